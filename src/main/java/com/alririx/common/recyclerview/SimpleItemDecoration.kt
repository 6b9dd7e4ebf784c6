package com.alririx.common.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Separates the rows of a vertical list: topBottom pixels between two rows (none above the first
 * or below the last) and leftRight pixels on both sides of every row.
 */
class SimpleItemDecoration(private val leftRight: Int, private val topBottom: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = leftRight
        outRect.right = leftRight
        outRect.top = if (position > 0) topBottom else 0
    }
}
