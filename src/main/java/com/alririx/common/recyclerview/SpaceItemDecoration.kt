package com.alririx.common.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Surrounds every row with space: leftRight pixels on both sides, topBottom pixels below each row
 * and above the first, so the rows keep equal gaps to each other and to the list's edges.
 */
class SpaceItemDecoration(private val leftRight: Int, private val topBottom: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = leftRight
        outRect.right = leftRight
        outRect.bottom = topBottom
        outRect.top = if (parent.getChildAdapterPosition(view) == 0) topBottom else 0
    }
}
