package com.calnobex.tiny.video.layer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The layer drawn over the video. Its first child is the brush surface; PhotoEditor adds the
 * text, emoji and image views above it.
 */
class GraffitiView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    internal val drawingView = BrushDrawingView(context)

    init {
        addView(drawingView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
