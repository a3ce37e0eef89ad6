package com.calnobex.tiny.video.crop

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Crop frame drawn over the video: the dimmed outside (a rectangle or a circle), the frame and
 * its grid. Mode 1 lets the frame be dragged freely; mode 2 keeps it at the target ratio.
 */
class OverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {

    private val cropRect = RectF()
    private val dimmedPath = Path()
    private val dimmedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    private var freestyleCropMode = 2
    /** The frame's width over its height while mode 2 holds it, square until set. */
    var targetAspectRatio = 1f
        private set
    private var circleDimmedLayer = false
    private var showCropFrame = true
    private var showCropGrid = true
    private var gridRowCount = 2
    private var gridColumnCount = 2

    /**
     * Edges held by the current drag; none of them means the whole frame moves.
     */
    private var dragLeft = false
    private var dragTop = false
    private var dragRight = false
    private var dragBottom = false
    private var lastX = 0f
    private var lastY = 0f
    private val touchSlop = 24 * resources.displayMetrics.density
    private val minSize = 48 * resources.displayMetrics.density

    /**
     * The frame in view coordinates, as a copy.
     */
    val cropViewRect: RectF
        get() = RectF(cropRect)

    init {
        dimmedPaint.color = Color.parseColor("#8c000000")
        framePaint.color = Color.WHITE
        gridPaint.color = Color.WHITE
        cornerPaint.color = Color.WHITE
    }

    fun setFreestyleCropMode(mode: Int) {
        freestyleCropMode = mode
    }

    fun setTargetAspectRatio(ratio: Float) {
        targetAspectRatio = ratio
        setupCropBounds()
    }

    fun setDimmedColor(color: Int) {
        dimmedPaint.color = color
        invalidate()
    }

    fun setCircleDimmedLayer(circle: Boolean) {
        circleDimmedLayer = circle
        invalidate()
    }

    fun setShowCropFrame(show: Boolean) {
        showCropFrame = show
        invalidate()
    }

    fun setCropFrameColor(color: Int) {
        framePaint.color = color
        invalidate()
    }

    fun setCropFrameStrokeWidth(width: Int) {
        framePaint.strokeWidth = width.toFloat()
        cornerPaint.strokeWidth = width * 3f
        invalidate()
    }

    fun setShowCropGrid(show: Boolean) {
        showCropGrid = show
        invalidate()
    }

    fun setCropGridRowCount(count: Int) {
        gridRowCount = count
        invalidate()
    }

    fun setCropGridColumnCount(count: Int) {
        gridColumnCount = count
        invalidate()
    }

    fun setCropGridColor(color: Int) {
        gridPaint.color = color
        invalidate()
    }

    fun setCropGridCornerColor(color: Int) {
        cornerPaint.color = color
        invalidate()
    }

    fun setCropGridStrokeWidth(width: Int) {
        gridPaint.strokeWidth = width.toFloat()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setupCropBounds()
    }

    /**
     * Lays the largest frame of the target ratio centred in the view. For a 1000x500 view and
     * ratio 1 it is 500x500 from x = 250.
     */
    private fun setupCropBounds() {
        val viewWidth = (width - paddingLeft - paddingRight).toFloat()
        val viewHeight = (height - paddingTop - paddingBottom).toFloat()
        if (viewWidth <= 0 || viewHeight <= 0) return
        var frameWidth = viewWidth
        var frameHeight = viewWidth / targetAspectRatio
        if (frameHeight > viewHeight) {
            frameHeight = viewHeight
            frameWidth = viewHeight * targetAspectRatio
        }
        val left = paddingLeft + (viewWidth - frameWidth) / 2
        val top = paddingTop + (viewHeight - frameHeight) / 2
        cropRect.set(left, top, left + frameWidth, top + frameHeight)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Even-odd filling leaves the frame (or its inscribed circle) undimmed.
        dimmedPath.reset()
        dimmedPath.fillType = Path.FillType.EVEN_ODD
        dimmedPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        if (circleDimmedLayer) {
            dimmedPath.addOval(cropRect, Path.Direction.CW)
        } else {
            dimmedPath.addRect(cropRect, Path.Direction.CW)
        }
        canvas.drawPath(dimmedPath, dimmedPaint)

        if (showCropGrid) {
            // Row and column counts are the inner lines, so 2 and 2 split the frame in thirds.
            for (i in 1..gridRowCount) {
                val y = cropRect.top + cropRect.height() * i / (gridRowCount + 1)
                canvas.drawLine(cropRect.left, y, cropRect.right, y, gridPaint)
            }
            for (i in 1..gridColumnCount) {
                val x = cropRect.left + cropRect.width() * i / (gridColumnCount + 1)
                canvas.drawLine(x, cropRect.top, x, cropRect.bottom, gridPaint)
            }
        }

        if (showCropFrame) {
            canvas.drawRect(cropRect, framePaint)
            // Short thick marks at the four corners.
            val length = minSize / 2
            for (x in arrayOf(cropRect.left, cropRect.right)) {
                for (y in arrayOf(cropRect.top, cropRect.bottom)) {
                    val dx = if (x == cropRect.left) length else -length
                    val dy = if (y == cropRect.top) length else -length
                    canvas.drawLine(x, y, x + dx, y, cornerPaint)
                    canvas.drawLine(x, y, x, y + dy, cornerPaint)
                }
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (freestyleCropMode != 1) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A press near an edge holds that edge, near a corner both of its edges.
                dragLeft = Math.abs(event.x - cropRect.left) < touchSlop
                dragRight = !dragLeft && Math.abs(event.x - cropRect.right) < touchSlop
                dragTop = Math.abs(event.y - cropRect.top) < touchSlop
                dragBottom = !dragTop && Math.abs(event.y - cropRect.bottom) < touchSlop
                lastX = event.x
                lastY = event.y
                val held = dragLeft || dragRight || dragTop || dragBottom
                return held || cropRect.contains(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - lastX
                val dy = event.y - lastY
                lastX = event.x
                lastY = event.y
                if (dragLeft || dragRight || dragTop || dragBottom) {
                    // An edge stays inside the view and at least minSize from its opposite edge.
                    if (dragLeft) cropRect.left = minOf(maxOf(cropRect.left + dx, 0f), cropRect.right - minSize)
                    if (dragRight) cropRect.right = maxOf(minOf(cropRect.right + dx, width.toFloat()), cropRect.left + minSize)
                    if (dragTop) cropRect.top = minOf(maxOf(cropRect.top + dy, 0f), cropRect.bottom - minSize)
                    if (dragBottom) cropRect.bottom = maxOf(minOf(cropRect.bottom + dy, height.toFloat()), cropRect.top + minSize)
                } else {
                    // Moving keeps the size and stops at the view's sides.
                    cropRect.offset(
                        dx.coerceIn(-cropRect.left, width - cropRect.right),
                        dy.coerceIn(-cropRect.top, height - cropRect.bottom)
                    )
                }
                invalidate()
            }
        }
        return true
    }
}
