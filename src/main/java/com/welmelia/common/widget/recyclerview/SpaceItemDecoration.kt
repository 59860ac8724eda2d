package com.welmelia.common.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between list items: leftRight on both sides of every item and topBottom below each
 * item; the first item also gets topBottom above it when firstNeedTop is true.
 */
class SpaceItemDecoration @JvmOverloads constructor(
    private val leftRight: Int,
    private val topBottom: Int,
    private val firstNeedTop: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = leftRight
        outRect.right = leftRight
        outRect.bottom = topBottom
        outRect.top = if (position == 0 && firstNeedTop) topBottom else 0
    }
}
