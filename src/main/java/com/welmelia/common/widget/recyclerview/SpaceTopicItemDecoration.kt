package com.welmelia.common.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the topic catalogue: leftRight beside each item and topBottom between items, with no
 * space below the last one; the first item gets topBottom above it when firstNeedTop is true.
 */
class SpaceTopicItemDecoration(
    private val leftRight: Int,
    private val topBottom: Int,
    private val firstNeedTop: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = leftRight
        outRect.right = leftRight
        outRect.top = if (position == 0 && firstNeedTop) topBottom else 0
        outRect.bottom = if (position == last) 0 else topBottom
    }
}
