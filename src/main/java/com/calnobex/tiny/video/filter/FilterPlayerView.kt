/*
 * Sets the filter on an EPlayerView preview: a blank path gives a plain GlFilter, and any other
 * path opens that asset as a GlToneCurveFilter.
 */
package com.calnobex.tiny.video.filter

import android.content.Context
import com.daasuu.epf.EPlayerView
import com.daasuu.epf.filter.GlFilter
import com.daasuu.epf.filter.GlToneCurveFilter

fun EPlayerView.setFilter(context: Context, filterPath: String) {
    if (filterPath.isBlank()) {
        glFilter = GlFilter()
        return
    }
    context.assets.open(filterPath).let {
        glFilter = GlToneCurveFilter(it)
    }
}
