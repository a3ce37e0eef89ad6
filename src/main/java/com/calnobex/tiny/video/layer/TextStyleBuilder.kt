package com.calnobex.tiny.video.layer

import android.widget.TextView

/**
 * Style for text added through PhotoEditor.addText; unset values keep the TextView's own.
 */
class TextStyleBuilder {

    private var textColor: Int? = null

    fun withTextColor(color: Int) {
        textColor = color
    }

    internal fun applyStyle(textView: TextView) {
        textColor?.let { textView.setTextColor(it) }
    }
}
