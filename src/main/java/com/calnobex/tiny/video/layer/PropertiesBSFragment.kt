/*
 * Builds the brush properties sheet from its layout. The colour row is filled by addColorViews,
 * and both seek bars get listeners from seekBarListener; every change goes straight to the
 * Properties set through setPropertiesChangeListener. The addColorViews extension and the
 * layerColors palette are shared with the text editor dialog.
 */
package com.calnobex.tiny.video.layer

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import com.calnobex.tiny.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Brush properties: a row of colours, an opacity bar (0 to 100) and a brush size bar.
 */
class PropertiesBSFragment : BottomSheetDialogFragment() {

    interface Properties {
        fun onColorChanged(colorCode: Int)
        fun onOpacityChanged(opacity: Int)
        fun onBrushSizeChanged(brushSize: Int)
    }

    /**
     * Null until setPropertiesChangeListener is called; changes made before then are dropped.
     */
    private var properties: Properties? = null

    fun setPropertiesChangeListener(properties: Properties) {
        this.properties = properties
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layer_properties, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<LinearLayout>(R.id.layer_color_list).addColorViews {
            properties?.onColorChanged(it)
        }
        view.findViewById<SeekBar>(R.id.layer_opacity_bar).setOnSeekBarChangeListener(seekBarListener {
            properties?.onOpacityChanged(it)
        })
        view.findViewById<SeekBar>(R.id.layer_size_bar).setOnSeekBarChangeListener(seekBarListener {
            properties?.onBrushSizeChanged(it)
        })
    }

    /**
     * Reports every progress change, whether it comes from the user or from code, and ignores the
     * start and end of a drag.
     */
    private fun seekBarListener(onChange: (Int) -> Unit) = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = onChange(progress)
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }
}

/**
 * One palette serves both the brush and the text colour rows, and its order is the order shown.
 */
internal val layerColors = intArrayOf(
    Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA
)

/**
 * Fills this row with one square per colour; a tap passes that colour to onPick.
 */
internal fun LinearLayout.addColorViews(onPick: (Int) -> Unit) {
    // 36 dp squares spaced a quarter of their size apart: at a density of 2 that is 72 px squares
    // with an 18 px margin.
    val size = (36 * resources.displayMetrics.density).toInt()
    layerColors.forEach { color ->
        val colorView = View(context)
        colorView.setBackgroundColor(color)
        colorView.setOnClickListener { onPick(color) }
        addView(colorView, LinearLayout.LayoutParams(size, size).apply { marginEnd = size / 4 })
    }
}
