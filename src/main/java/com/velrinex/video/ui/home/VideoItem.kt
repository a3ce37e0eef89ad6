package com.velrinex.video.ui.home

/**
 * A video of the home list; id is the broatcast_id the server knows it by.
 */
data class VideoItem(val id: String, val title: String, val cover: Int)
