/*
 * Draws the theme's list divider after each RecyclerView child, one strip below it and one to its
 * right, and reserves that room through item offsets. The drawable is read once from
 * android.R.attr.listDivider when the decoration is built. onDraw then runs drawHorizontal and
 * drawVertical over the children currently attached, so dividers are drawn only for laid-out
 * items.
 */
package com.welmelia.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil

class GridDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val ATTRS = intArrayOf(android.R.attr.listDivider)
    private var mDivider: Drawable? = null
    init {
        val typeArray = context.obtainStyledAttributes(ATTRS)
        // Null if the theme defines no list divider; every later use dereferences it with !!, so
        // the theme must provide one.
        mDivider = typeArray.getDrawable(0)
        typeArray.recycle()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        drawHorizontal(c, parent)
        drawVertical(c, parent)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = mDivider!!
        // Each item gets right and bottom space equal to the divider's intrinsic width and height,
        // matching where the two draw methods place the strips. Nothing is reserved on the left or
        // top.
        outRect.set(0, 0, divider.intrinsicWidth, divider.intrinsicHeight)
    }

    private fun getSpanCount(parent: RecyclerView): Int {
        var spanCount = -1
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            spanCount = layoutManager.spanCount
        }
        return spanCount
    }

    fun drawHorizontal(c: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val left = child.left - params.leftMargin
            val right = child.right + params.rightMargin
            val divider = mDivider!!

            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight
            // The right edge is widened by the divider width so the bottom strip also covers the
            // corner under the right strip. For example, a child spanning 0..100 with a 2 px
            // divider gets a bottom strip from 0 to 102.
            divider.setBounds(left, top, right + divider.intrinsicWidth, bottom)
            divider.draw(c)
        }
    }

    fun drawVertical(c: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.top - params.topMargin
            val bottom = child.bottom + params.bottomMargin
            // The strip starts just past the child's right margin and spans the child's height,
            // including its vertical margins.
            val left = child.right + params.rightMargin
            val divider = mDivider!!

            val right = left + divider.intrinsicWidth
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }

    private fun isLastRow(itemPosition: Int, parent: RecyclerView): Boolean {
        val spanCount = getSpanCount(parent)
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            val count: Int = parent.adapter!!.itemCount
            val rowsTotal = ceil(count / spanCount.toDouble())
            val nowRow = ceil((itemPosition + 1) / spanCount.toDouble())
            if (nowRow < rowsTotal) return false
        }
        return true
    }

    private fun isLastColum(itemPosition: Int, parent: RecyclerView): Boolean {
        val layoutManager = parent.layoutManager
        return if (layoutManager is GridLayoutManager) {
            val spanCount = getSpanCount(parent)
            (itemPosition + 1) % spanCount == 0
        } else false
    }
}
