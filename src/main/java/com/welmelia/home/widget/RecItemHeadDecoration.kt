/*
 * Reserves space above each row that starts a new group in the city list and paints a labelled
 * background strip into that space. headerAt decides for each adapter position, from the list
 * given to setCitiList. getItemOffsets pushes such rows down by headHeight, and onDraw fills the
 * gap behind the children.
 */
package com.welmelia.home.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welmelia.home.R
import com.welmelia.home.model.CityListBean

/**
 * Group headers of the city list: the first row of each [CityListBean.tage] group gets a header
 * strip above it with the group's letter, `indexList[tage - 1]`.
 */
class RecItemHeadDecoration(context: Context, private val indexList: ArrayList<String>) :
    RecyclerView.ItemDecoration() {

    private var cityList: ArrayList<CityListBean> = ArrayList()
    private val density = context.resources.displayMetrics.density
    private val headHeight = (30 * density).toInt()
    private val textPadding = 16 * density
    private val bgPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.home_bg)
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.home_text_sub)
        textSize = 13 * density
    }

    /**
     * Keeps the caller's list reference and requests no layout, so new headers appear only on the
     * next layout pass.
     */
    fun setCitiList(list: ArrayList<CityListBean>) {
        cityList = list
    }

    /**
     * Example with tage values [1, 1, 2] and indexList [A, B]: position 0 gives A, and position 1
     * gives null because the row before it shares tage 1. Position 2 gives B. NO_POSITION (-1) and
     * a tage outside indexList also give null.
     */
    private fun headerAt(position: Int): String? {
        if (position < 0 || position >= cityList.size) return null
        val tage = cityList[position].tage
        if (position > 0 && cityList[position - 1].tage == tage) return null
        return indexList.getOrNull(tage - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (headerAt(parent.getChildAdapterPosition(view)) != null) {
            outRect.top = headHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val header = headerAt(parent.getChildAdapterPosition(child)) ?: continue
            val bottom = child.top.toFloat()
            c.drawRect(parent.paddingLeft.toFloat(), bottom - headHeight, (parent.width - parent.paddingRight).toFloat(), bottom, bgPaint)
            // Example at density 2: headHeight is 60 and the text size is 26, so the baseline sits
            // 17 px above the row's top.
            c.drawText(header, parent.paddingLeft + textPadding, bottom - (headHeight - textPaint.textSize) / 2, textPaint)
        }
    }
}
