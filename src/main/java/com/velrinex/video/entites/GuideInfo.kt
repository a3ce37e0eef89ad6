package com.velrinex.video.entites

/**
 * One guide page: its picture, title and subtitle.
 */
data class GuideInfo(val imageRes: Int, val title: String, val subTitle: String)
