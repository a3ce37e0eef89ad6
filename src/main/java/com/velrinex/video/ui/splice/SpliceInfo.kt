/*
 * Pairs a video file path with the thumbnail bitmap shown in the splice list.
 */
package com.velrinex.video.ui.splice

import android.graphics.Bitmap

data class SpliceInfo(val path: String, val bitmap: Bitmap)
