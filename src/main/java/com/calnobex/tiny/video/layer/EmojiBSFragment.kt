/*
 * Shows a bottom sheet whose grid is filled from a fixed emoji list through an ArrayAdapter. A
 * tapped cell's position indexes the same list, and the chosen string goes to the listener set by
 * setEmojiListener before the sheet dismisses itself.
 */
package com.calnobex.tiny.video.layer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.GridView
import com.calnobex.tiny.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A grid of emoji; a tap passes the emoji to the listener and closes the sheet.
 */
class EmojiBSFragment : BottomSheetDialogFragment() {

    private val emojis = listOf(
        "😀", "😂", "😍", "😎", "😭", "😡", "👍", "👏",
        "🙏", "❤", "🔥", "🎉", "🌹", "⭐", "🐱", "🐶"
    )

    /**
     * Null until setEmojiListener is called; a tap made without a listener still closes the sheet.
     */
    private var emojiListener: ((emoji: String) -> Unit)? = null

    fun setEmojiListener(listener: (emoji: String) -> Unit) {
        emojiListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layer_emoji, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val gridView = view.findViewById<GridView>(R.id.layer_emoji_grid)
        gridView.adapter = ArrayAdapter(requireContext(), R.layout.layer_emoji_item, emojis)
        // The position is the index in emojis because the adapter was built from that same list in
        // the same order.
        gridView.setOnItemClickListener { _, _, position, _ ->
            emojiListener?.invoke(emojis[position])
            dismiss()
        }
    }
}
