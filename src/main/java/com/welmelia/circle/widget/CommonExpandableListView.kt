package com.welmelia.circle.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

/**
 * A comment list that scrolls with the page: nested scrolling on, so the app bar above it
 * collapses, and measured at full height when its parent leaves the height open.
 */
class CommonExpandableListView(context: Context, attrs: AttributeSet) : ExpandableListView(context, attrs) {
    init {
        isNestedScrollingEnabled = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightSpec = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED)
            MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
