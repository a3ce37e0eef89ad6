/*
 * Plain data holder pairing an image resource id, a name and a picker type.
 */
package com.velrinex.video.ui.home

data class FunItem(val imageRes: Int, val name: String, val pickerType: Int)
