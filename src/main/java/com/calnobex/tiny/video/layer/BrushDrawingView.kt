package com.calnobex.tiny.video.layer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.MotionEvent
import android.view.View

/**
 * Draws finger strokes while drawingMode is on. Each finished stroke is kept in strokes and
 * handed to onStroke.
 */
internal class BrushDrawingView(context: Context) : View(context) {

    class Stroke(val path: Path, val paint: Paint)

    val strokes = ArrayList<Stroke>()
    var onStroke: ((Stroke) -> Unit)? = null

    var drawingMode = false
    var eraser = false
    var color = Color.WHITE
    /**
     * Percent, 0 to 100.
     */
    var opacity = 100
    var size = 25f

    private var current: Stroke? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The strokes share one layer, so eraser strokes clear earlier strokes only, not the
        // pixels beneath this view.
        val count = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        strokes.forEach { canvas.drawPath(it.path, it.paint) }
        current?.let { canvas.drawPath(it.path, it.paint) }
        canvas.restoreToCount(count)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!drawingMode) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                current = Stroke(Path().apply { moveTo(event.x, event.y) }, newPaint())
            }
            MotionEvent.ACTION_MOVE -> current?.path?.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP -> current?.let {
                it.path.lineTo(event.x, event.y)
                strokes.add(it)
                current = null
                onStroke?.invoke(it)
            }
        }
        invalidate()
        return true
    }

    private fun newPaint(): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = size
        if (eraser) {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        } else {
            color = this@BrushDrawingView.color
            // Setting the colour resets alpha, so opacity is applied after it.
            alpha = opacity * 255 / 100
        }
    }
}
