package com.velrinex.video.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space between the items of a list laid out in orientation (RecyclerView.HORIZONTAL or
 * VERTICAL); the first item gets none before it.
 */
class SpacesItemDecoration(private val space: Int, private val orientation: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) return
        if (orientation == RecyclerView.HORIZONTAL) outRect.left = space else outRect.top = space
    }
}
