/*
 * Gives each RecyclerView item a bottom gap of the divider_height dimension and paints that gap
 * grey. The context constructor loads the height and the paint. getItemOffsets reserves the space
 * and onDraw fills it.
 */
package com.welmelia.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zb.common.R
import kotlin.properties.Delegates

/**
 * Function: Divider
 */
class DividerDecoration : RecyclerView.ItemDecoration {

    private var mDividerHeight by  Delegates.notNull<Float>()
    private lateinit var mDividerPaint: Paint

    constructor()

    constructor(context: Context) : this() {

        mDividerHeight = context.resources.getDimension(R.dimen.divider_height)

        mDividerPaint = Paint()
        mDividerPaint.color = Color.parseColor("#C6C6C6")

    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Truncates the height, so a 1.5 px divider reserves 1 px while onDraw still paints 1.5
        // px.
        outRect.bottom = mDividerHeight.toInt()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val childCount = parent.childCount
        val left = parent.paddingLeft.toFloat()
        val right = parent.width.toFloat() - parent.paddingRight


        // Stops one short, so the last visible child keeps its reserved gap but gets no painted
        // line.
        for (i in 0 until childCount - 1) {
            val childAt = parent.getChildAt(i)
            val top = childAt.bottom.toFloat()
            val bot = top + mDividerHeight
            c.drawRect(left, top, right, bot, mDividerPaint)
        }


    }

}
