/*
 * Draws its stickers in code rather than loading them from resources. stickers paints four 200 px
 * ARGB bitmaps, and onViewCreated places each in a 72 dp ImageView in the layout's row. A tap
 * hands that same bitmap to the StickerListener and then dismisses the sheet. The bitmaps are
 * drawn anew each time the view is created.
 */
package com.calnobex.tiny.video.layer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.calnobex.tiny.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A row of stickers drawn as solid shapes; a tap passes the bitmap to the listener and closes
 * the sheet.
 */
class StickerBSFragment : BottomSheetDialogFragment() {

    interface StickerListener {
        fun onStickerClick(bitmap: Bitmap)
    }

    /**
     * Null until set; a tap made without a listener only closes the sheet.
     */
    private var stickerListener: StickerListener? = null

    fun setStickerListener(stickerListener: StickerListener) {
        this.stickerListener = stickerListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layer_sticker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<LinearLayout>(R.id.layer_sticker_list)
        // This is only the display size: each bitmap stays 200 px and is scaled into the square.
        val size = (72 * resources.displayMetrics.density).toInt()
        stickers().forEach { bitmap ->
            val imageView = ImageView(requireContext())
            imageView.setImageBitmap(bitmap)
            imageView.setOnClickListener {
                stickerListener?.onStickerClick(bitmap)
                dismiss()
            }
            list.addView(imageView, LinearLayout.LayoutParams(size, size).apply { marginEnd = size / 4 })
        }
    }

    /**
     * A red circle, a blue square, a green triangle and a yellow star, 200 px each.
     */
    private fun stickers(): List<Bitmap> {
        val size = 200f
        val star = Path()
        // Ten points alternating between the outer and inner radius, starting straight up.
        for (i in 0 until 10) {
            // Outer radius 100 and inner radius 40, so the outer points reach the bitmap's edges.
            val radius = if (i % 2 == 0) size / 2 else size / 5
            // Steps of 36 degrees starting at -90: i = 0 is the top point at (100, 0), and i = 1
            // lies at -54 degrees on the inner ring.
            val angle = Math.PI / 5 * i - Math.PI / 2
            val x = size / 2 + radius * Math.cos(angle).toFloat()
            val y = size / 2 + radius * Math.sin(angle).toFloat()
            if (i == 0) star.moveTo(x, y) else star.lineTo(x, y)
        }
        star.close()
        // Apex at the top centre and base along the bottom edge, so the triangle spans the
        // bitmap's full width and height.
        val triangle = Path().apply {
            moveTo(size / 2, 0f)
            lineTo(size, size)
            lineTo(0f, size)
            close()
        }
        // The index picks the shape, so the colour list and the when branches must stay in step.
        return listOf(Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW).mapIndexed { index, color ->
            val bitmap = Bitmap.createBitmap(size.toInt(), size.toInt(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // The paint keeps its default fill style, so each shape is drawn solid.
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
            when (index) {
                0 -> canvas.drawCircle(size / 2, size / 2, size / 2, paint)
                1 -> canvas.drawRect(0f, 0f, size, size, paint)
                2 -> canvas.drawPath(triangle, paint)
                else -> canvas.drawPath(star, paint)
            }
            bitmap
        }
    }
}
