/*
 * Draws one dot per page in a centred row and marks the current page's dot in a darker gray.
 * Changing count re-measures and redraws, since the row's width depends on it; changing current
 * only redraws.
 */
package com.velrinex.video.ui.home

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.velrinex.video.tools.px

/**
 * A row of page dots, centred; the dot of the current page is drawn darker.
 */
class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = 3.px.toFloat()
    private val gap = 6.px.toFloat()

    /** How many pages there are, one dot each. */
    var count = 0
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    /** The page whose dot is marked. */
    var current = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is count diameters plus count-1 gaps; with radius 6 and gap 12, three dots
        // take 3*12+2*12 = 60. The gap term is clamped so that a count of 0 gives 0.
        val width = (count * 2 * radius + (count - 1).coerceAtLeast(0) * gap).toInt()
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((2 * radius).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        // start is the first dot's centre: half the spare width, plus one radius.
        val start = (width - (count * 2 * radius + (count - 1) * gap)) / 2 + radius
        for (i in 0 until count) {
            paint.color = if (i == current) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(start + i * (2 * radius + gap), height / 2f, radius, paint)
        }
    }
}
