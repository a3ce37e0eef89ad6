/*
 * Pairs a filter's display name and thumbnail drawable with its tone-curve asset path.
 */
package com.calnobex.tiny.video.filter

data class PreviewFilter(val name: String, val imageRes: Int, val filterPath: String)
