/*
 * Lays out every adapter item at once as a grid of square cells whose column count, cell size and
 * gap depend only on the item count. One item gets a single 220dp cell. Two or four items get two
 * columns of 120dp cells with 8dp gaps. Any other count gets three columns of 83dp cells with a
 * gap derived from screen width. onLayoutChildren scraps the current children and calls fill,
 * which creates, adds, measures and places a view for every position.
 */
package com.welmelia.common.widget.recyclerview

import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welmelia.common.utils.DisplayUtil

class TopicPictureLayoutManager : RecyclerView.LayoutManager() {

    /**
     * These values serve both as item counts matched in fill's when and as the column counts
     * chosen for those counts.
     */
    companion object {
        val single = 1
        val doubles = 2
        val other = 3
    }

    private var mItemRects: SparseArray<Rect>? = null

    // vertical offset applied to the cached item rects
    private var mVerticalOffset: Int = 0
    // first visible position in adapter
    private var mFirstVisiblePos: Int = 0
    // last visible position in adapter
    private var mLastVisiblePos = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    /**
     * With auto-measure the RecyclerView sizes itself from the bounds of the children laid out
     * here, so a wrap-content RecyclerView takes the grid's height.
     */
    override fun isAutoMeasureEnabled(): Boolean {
        return true
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Nothing to lay out for an empty data set; pictures shown before are taken away
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            return
        }
        if (itemCount == 0 && state.isPreLayout) {
            return
        }

        // Scrapping first lets fill take the same views back from the recycler and re-add them
        // without duplicating children.
        detachAndScrapAttachedViews(recycler)

        // All items are laid out at once
        mLastVisiblePos = itemCount
        fill(recycler, state, 0)
    }

    private fun fill(recycler: RecyclerView.Recycler, state: RecyclerView.State,
                     dy: Int) {
        if (dy >= 0) {//第一次计算
            // Views for all positions are gathered before any is added; the list is indexed by
            // position when each view is placed below.
            val list = ArrayList<View>()
            val endValue = itemCount
            for (i in 0 until endValue) {
                val view = recycler.getViewForPosition(i)
                list.add(view)
            }

            for (view in list) {
                addView(view)
                measureChildWithMargins(view, 0, 0)
            }
            val spanCount: Int
            val itemHeight: Int
            val space: Int
            // Example: 5 items fall to else, giving 3 columns of 83dp cells. 4 items use 2 columns
            // of 120dp cells, so they form a 2 by 2 grid.
            when (itemCount) {
                single -> {
                    spanCount = single
                    itemHeight = DisplayUtil.dp2Px(220f).toInt()
                    space = 0
                }
                doubles -> {
                    spanCount = doubles
                    itemHeight = DisplayUtil.dp2Px(120f).toInt()
                    space = DisplayUtil.dp2Px(8f).toInt()
                }
                4 -> {
                    spanCount = doubles
                    itemHeight = DisplayUtil.dp2Px(120f).toInt()
                    space = DisplayUtil.dp2Px(8f).toInt()
                }
                else -> {
                    spanCount = other
                    itemHeight = DisplayUtil.dp2Px(83f).toInt()
                    // The gap is half of what is left after taking 340dp from the screen width,
                    // one share for each of the two gaps between three columns.
                    space = ((DisplayUtil.getScreenWidth() - DisplayUtil.dp2Px(340f)) / 2).toInt()
                }
            }

            for (index in 0 until itemCount) {
                val xIndex = index % spanCount
                val nextIndex = xIndex + 1

                // Cells are square because itemHeight is used as the width too. For columns after
                // the first, column 1 gives left = space + itemHeight.
                val left = if (xIndex == 0) itemHeight * xIndex + space * xIndex else xIndex * space + itemHeight * xIndex

                // Right is one itemHeight past left, so every cell is itemHeight wide; xIndex 1
                // gives right = 2·itemHeight + space.
                val right = itemHeight * nextIndex + space * xIndex

                val yIndex = index / spanCount

                val top = yIndex * itemHeight + yIndex * space

                // Each rect is itemHeight + space tall, so the gap under a row belongs to that
                // row. In a 3-column grid, index 4 has xIndex 1 and yIndex 1, so its top equals
                // its left: itemHeight + space.
                val bottom = (yIndex + 1) * itemHeight + (yIndex + 1) * space

                layoutDecoratedWithMargins(list[index], left, top, right, bottom)

            }
        } else {//是否显示移出屏幕的Item
            var i = itemCount - 1
            mFirstVisiblePos = 0

            if (childCount > 0) {
                val itemView = getChildAt(0)
                i = getPosition(itemView!!) - 1
            }

            while (i >= mFirstVisiblePos) {
                val rect = mItemRects!!.get(i)

                //移出屏幕
                if (rect.bottom - mVerticalOffset - dy < paddingTop) {
                    mFirstVisiblePos = i + 1
                    break
                } else {
                    //将顶部Item显示出来
                    val child = recycler.getViewForPosition(i)
                    addView(child, 0)
                    measureChildWithMargins(child, 0, 0)
                    layoutDecoratedWithMargins(child, rect.left, rect.top - mVerticalOffset, rect.right, rect.bottom - mVerticalOffset)
                }
                i -= 1
            }
        }
    }
}
