/*
 * Turns a GraffitiView into an editing surface. Text, emoji and image views are added as children
 * above the brush surface, each with a touch listener that moves it and, when allowed, pinches it;
 * finished brush strokes arrive through the drawing view's onStroke callback. Views and strokes go
 * into one history list, so undo and redo walk them together in creation order, and any new item
 * empties the redo list. saveASFile renders the whole layer to a PNG sized to the video's upright
 * frame.
 */
package com.calnobex.tiny.video.layer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.media.MediaMetadataRetriever
import android.view.Gravity
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import java.io.File

/**
 * Edits a GraffitiView: brush strokes, text, emoji and images, with undo and redo over all of
 * them in the order they were made.
 */
class PhotoEditor private constructor(builder: Builder) {

    private val context: Context = builder.context
    private val graffitiView: GraffitiView = builder.graffitiView
    private val drawingView: BrushDrawingView = graffitiView.drawingView
    /**
     * Only text from addText follows this flag; emoji and images are always made scalable.
     */
    private val pinchTextScalable: Boolean = builder.pinchTextScalable

    /**
     * Added views and finished strokes, oldest first; undo moves the last one to redoHistory.
     */
    private val history = ArrayList<Any>()
    /**
     * Filled only by undo and emptied by addHistory, so redo works only until the next new stroke
     * or view.
     */
    private val redoHistory = ArrayList<Any>()

    init {
        // Set here so every finished stroke enters the shared history; a second PhotoEditor built
        // on the same view would replace this callback.
        drawingView.onStroke = { addHistory(it) }
    }

    class Builder(internal val context: Context, internal val graffitiView: GraffitiView) {
        internal var pinchTextScalable = true

        fun setPinchTextScalable(scalable: Boolean): Builder {
            pinchTextScalable = scalable
            return this
        }

        fun build(): PhotoEditor = PhotoEditor(this)
    }

    /**
     * Turning drawing on or off always leaves eraser mode, so brushEraser must be called again
     * afterwards to erase.
     */
    fun setBrushDrawingMode(brushDrawingMode: Boolean) {
        drawingView.drawingMode = brushDrawingMode
        drawingView.eraser = false
    }

    /**
     * Only strokes started afterwards change, because BrushDrawingView copies the colour into each
     * stroke's Paint when the stroke begins.
     */
    fun setBrushEraserColor(color: Int) {
        drawingView.color = color
    }

    /**
     * Percent, turned into alpha when a stroke starts: 50 gives 50 * 255 / 100 = 127.
     */
    fun setOpacity(opacity: Int) {
        drawingView.opacity = opacity
    }

    /**
     * One size serves both the brush and the eraser.
     */
    fun setBrushEraserSize(size: Int) {
        drawingView.size = size.toFloat()
    }

    /**
     * Eraser strokes clear only earlier strokes on the brush surface; text, emoji and image views
     * are separate children and stay.
     */
    fun brushEraser() {
        drawingView.drawingMode = true
        drawingView.eraser = true
    }

    fun addText(text: String, styleBuilder: TextStyleBuilder) {
        val textView = TextView(context)
        textView.text = text
        // The 24 sp default is set before the style, so anything the style sets wins over it.
        textView.textSize = 24f
        styleBuilder.applyStyle(textView)
        addView(textView, pinchTextScalable)
    }

    fun addEmoji(emoji: String) {
        val textView = TextView(context)
        textView.text = emoji
        textView.textSize = 48f
        addView(textView, true)
    }

    fun addImage(bitmap: Bitmap) {
        val imageView = ImageView(context)
        imageView.setImageBitmap(bitmap)
        addView(imageView, true)
    }

    /**
     * Takes the newest item of either kind; a removed view keeps its translation and scale, so
     * redo brings it back unchanged.
     */
    fun undo() {
        if (history.isEmpty()) return
        val item = history.removeAt(history.size - 1)
        when (item) {
            is View -> graffitiView.removeView(item)
            is BrushDrawingView.Stroke -> {
                drawingView.strokes.remove(item)
                drawingView.invalidate()
            }
        }
        redoHistory.add(item)
    }

    fun redo() {
        if (redoHistory.isEmpty()) return
        val item = redoHistory.removeAt(redoHistory.size - 1)
        when (item) {
            // The view keeps its layout params, so it returns to where it was.
            is View -> graffitiView.addView(item)
            is BrushDrawingView.Stroke -> {
                drawingView.strokes.add(item)
                drawingView.invalidate()
            }
        }
        history.add(item)
    }

    /**
     * Removes the selection border from every added view.
     */
    fun clearHelperBox() {
        // The brush surface is skipped; every other child loses its border.
        for (i in 0 until graffitiView.childCount) {
            val child = graffitiView.getChildAt(i)
            if (child !== drawingView) child.background = null
        }
    }

    /**
     * Draws the layer, scales it to the video's displayed size and writes it as a PNG in the
     * cache directory. Returns the file's path.
     */
    fun saveASFile(video: String): String {
        // The view must already be laid out, since a zero width or height makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(graffitiView.width, graffitiView.height, Bitmap.Config.ARGB_8888)
        graffitiView.draw(Canvas(bitmap))

        val mmr = MediaMetadataRetriever()
        mmr.setDataSource(video)
        // Falls back to the bitmap's own size when the metadata is missing.
        var width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: bitmap.width
        var height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: bitmap.height
        val rotate = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.toInt() ?: 0
        mmr.release()
        // The frames are overlaid upright, so a quarter turn swaps the stored size.
        if (rotate == 90 || rotate == 270) {
            // Swaps the two values: for a 1920x1080 video with rotation 90 this gives width 1080
            // and height 1920.
            width = height.also { height = width }
        }

        // The timestamp gives each save its own file name in the cache directory.
        val file = File(context.cacheDir, "graffiti_${System.currentTimeMillis()}.png")
        file.outputStream().use {
            // The scale ignores the aspect ratio, so a 1080x1800 layer written for a 1080x1920
            // video is stretched vertically; PNG is lossless, so the quality value has no effect.
            Bitmap.createScaledBitmap(bitmap, width, height, true).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        return file.absolutePath
    }

    private fun addView(view: View, scalable: Boolean) {
        // Each added view starts centred at its content size; the border then marks it as
        // selected, and history records it so undo can remove it.
        graffitiView.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        view.setOnTouchListener(MultiTouchListener(view, scalable))
        showHelperBox(view)
        addHistory(view)
    }

    private fun addHistory(item: Any) {
        // After an undo, any new item clears redo, so the undone item cannot come back.
        history.add(item)
        redoHistory.clear()
    }

    private fun showHelperBox(view: View) {
        // Clearing first keeps the border on one view at a time.
        clearHelperBox()
        view.background = GradientDrawable().apply {
            setStroke((2 * context.resources.displayMetrics.density).toInt(), Color.WHITE)
        }
    }

    /**
     * One finger moves the view; two fingers scale it when scalable.
     */
    private inner class MultiTouchListener(private val view: View, scalable: Boolean) : View.OnTouchListener {

        /**
         * Multiplies the current scale, so factors compound across gestures; a null detector means
         * pinches are ignored.
         */
        private val scaleDetector: ScaleGestureDetector? = if (!scalable) null else ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                view.scaleX *= detector.scaleFactor
                view.scaleY *= detector.scaleFactor
                return true
            }
        })
        private var lastX = 0f
        private var lastY = 0f

        /**
         * Raw screen coordinates are used because event.x is relative to the view, which moves as
         * it is translated and would distort the delta.
         */
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            scaleDetector?.onTouchEvent(event)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> showHelperBox(view)
                // Moves only with one finger, so a pinch does not also drag the view.
                MotionEvent.ACTION_MOVE -> if (event.pointerCount == 1) {
                    view.translationX += event.rawX - lastX
                    view.translationY += event.rawY - lastY
                }
            }
            // Updated on every event, DOWN included, so the first move is measured from where the
            // finger landed.
            lastX = event.rawX
            lastY = event.rawY
            return true
        }
    }
}
