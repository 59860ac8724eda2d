/*
 * Lays out one image view per URL in a grid of square cells. setList rebuilds the children and
 * hands each URL to Glide. onMeasure and onLayout both take the column count from childCount and
 * the cell edge from the width, so they agree on the grid. The click callback is read only when a
 * tap happens, so it may be set before or after setList.
 */
package com.welmelia.common.widget.circle

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.welmelia.common.utils.DisplayUtil

/**
 * Grid of a post's pictures: one picture shows large (two thirds of the width, square), four show
 * in two columns, any other count in rows of three. A tap on a picture reports it and its index.
 */
class MultiImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val gap = DisplayUtil.dp2Px(4f).toInt()
    private var list: List<String> = emptyList()
    private var onItemClick: ((View, Int) -> Unit)? = null

    fun setList(list: List<String>) {
        // Copied so that later changes to the caller's list do not reach this one.
        this.list = ArrayList(list)
        // The old images are removed first, so each child's index equals its list index.
        removeAllViews()
        this.list.forEachIndexed { index, url ->
            val imageView = AppCompatImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setBackgroundColor(0xFFE6E6E6.toInt())
                // Each image keeps its own index.
                setOnClickListener { onItemClick?.invoke(it, index) }
            }
            addView(imageView)
            Glide.with(context).load(url).centerCrop().into(imageView)
        }
        visibility = if (this.list.isEmpty()) GONE else VISIBLE
        requestLayout()
    }

    fun setOnItemClickListener(listener: (View, Int) -> Unit) {
        onItemClick = listener
    }

    private fun columns() = when (childCount) {
        1 -> 1
        2, 4 -> 2
        else -> 3
    }

    private fun cellSize(width: Int): Int {
        val columns = columns()
        // A single image gets two thirds of the width: width 300 gives a 200 cell. Otherwise the
        // gaps come off first: width 300, gap 6 and three columns give (300 - 12) / 3 = 96.
        return if (childCount == 1) width * 2 / 3 else (width - gap * (columns - 1)) / columns
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (childCount == 0) {
            setMeasuredDimension(width, 0)
            return
        }
        val cell = cellSize(width)
        val spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) getChildAt(i).measure(spec, spec)
        // Rounds up: five children in three columns make two rows, so the height is 2 * 96 + 6 =
        // 198.
        val rows = (childCount + columns() - 1) / columns()
        setMeasuredDimension(width, rows * cell + (rows - 1) * gap)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount == 0) return
        val cell = cellSize(r - l)
        val columns = columns()
        for (i in 0 until childCount) {
            // Cells fill row by row from the view's top-left corner; padding is not applied.
            val left = (i % columns) * (cell + gap)
            val top = (i / columns) * (cell + gap)
            getChildAt(i).layout(left, top, left + cell, top + cell)
        }
    }
}
