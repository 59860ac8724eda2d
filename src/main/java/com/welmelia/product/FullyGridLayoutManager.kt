package com.welmelia.product

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid for the picked-media cells of the publish page: all cells are laid out at full size within
 * the page, so the grid itself never scrolls.
 */
class FullyGridLayoutManager(
    context: Context,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    override fun canScrollVertically(): Boolean = false
}
