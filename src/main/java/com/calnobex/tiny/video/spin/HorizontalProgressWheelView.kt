package com.calnobex.tiny.video.spin

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A row of tick lines that turns like a wheel. Dragging sideways changes angle by one degree for
 * every pixelsPerDegree pixels, and every change is reported to the listener.
 */
class HorizontalProgressWheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {

    private val density = resources.displayMetrics.density
    private val pixelsPerDegree = 4 * density
    private val lineSpacing = 10 * density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = 2 * density
    }
    private val middlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.YELLOW
        strokeWidth = 3 * density
    }

    private var onAngleChange: ((Float) -> Unit)? = null
    private var lastX = 0f

    /**
     * Degrees, positive when dragged to the left.
     */
    var angle: Float = 0f
        private set

    fun setOnAngleChange(listener: (Float) -> Unit) {
        onAngleChange = listener
    }

    fun changeAngle(delta: Float) {
        angle += delta
        onAngleChange?.invoke(angle)
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> lastX = event.x
            MotionEvent.ACTION_MOVE -> {
                val distance = lastX - event.x
                lastX = event.x
                if (distance != 0f) changeAngle(distance / pixelsPerDegree)
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The ticks shift with the angle, wrapping every lineSpacing, so they seem to roll.
        val offset = (angle * pixelsPerDegree) % lineSpacing
        val top = height / 4f
        val bottom = height * 3 / 4f
        var x = -offset - lineSpacing
        while (x < width + lineSpacing) {
            canvas.drawLine(x, top, x, bottom, linePaint)
            x += lineSpacing
        }
        canvas.drawLine(width / 2f, 0f, width / 2f, height.toFloat(), middlePaint)
    }
}
