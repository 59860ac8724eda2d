/*
 * A fixed-height scroll view of text rows, padded with one blank row above and one below so the
 * first and last items can reach the middle row. onScrollChanged tracks which item sits in the
 * middle of the window and recolours the rows. Each scroll event re-posts the settle runnable,
 * which first snaps the scroll onto that item and then reports it once, when a later run finds it
 * aligned. setSeletion records the index and leaves the actual scroll to onLayout, because the
 * container has no height before layout.
 */
package com.welmelia.common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.welmelia.common.utils.DisplayUtil

/**
 * Vertical wheel of text items: three rows show, the middle one is the selection. When a scroll
 * comes to rest the wheel snaps to the nearest item and reports it to its listener.
 */
class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    /** Receives the item the wheel settled on. */
    open class OnWheelViewListener {
        open fun onSelected(selectedIndex: Int, item: String) {}
    }

    /**
     * offset blank rows pad each end; displayCount is the number of visible rows, 3 when offset is
     * 1.
     */
    private val offset = 1
    private val displayCount = offset * 2 + 1
    private val itemHeight = DisplayUtil.dp2Px(40f).toInt()
    private val container = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var items: List<String> = emptyList()
    private var listener: OnWheelViewListener? = null

    /** Index of the item in the middle row. */
    private var seletedIndex = 0
    /**
     * The last index given to the listener, so the same item is not reported twice; -1 means
     * nothing has been reported yet.
     */
    private var reportedIndex = -1
    private var pendingScroll = false

    private val settle = Runnable {
        val target = seletedIndex * itemHeight
        // scrollTo calls onScrollChanged, which posts settle again; the next run finds the
        // position aligned and reports the item.
        if (scrollY != target) {
            scrollTo(0, target)
        } else if (reportedIndex != seletedIndex && seletedIndex in items.indices) {
            reportedIndex = seletedIndex
            listener?.onSelected(seletedIndex, items[seletedIndex])
        }
    }

    init {
        isVerticalScrollBarEnabled = false
        overScrollMode = View.OVER_SCROLL_NEVER
        addView(container)
    }

    fun setItems(list: List<String>) {
        items = ArrayList(list)
        container.removeAllViews()
        repeat(offset) { container.addView(createItem("")) }
        items.forEach { container.addView(createItem(it)) }
        repeat(offset) { container.addView(createItem("")) }
        refreshColors()
    }

    /** Selects the item at position without reporting it to the listener. */
    fun setSeletion(position: Int) {
        // Clamped to the items; with an empty list it becomes 0.
        seletedIndex = position.coerceIn(0, (items.size - 1).coerceAtLeast(0))
        reportedIndex = seletedIndex
        pendingScroll = true
        refreshColors()
        requestLayout()
    }

    fun setOnWheelViewListener(listener: OnWheelViewListener) {
        this.listener = listener
    }

    private fun createItem(text: String) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight)
    }

    private fun refreshColors() {
        for (i in 0 until container.childCount) {
            (container.getChildAt(i) as TextView).setTextColor(
                if (i - offset == seletedIndex) Color.parseColor("#222222") else Color.parseColor("#BBBBBB")
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is forced to exactly three rows whatever the parent asks for; for example,
        // 40dp rows give a 120dp wheel.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * displayCount, MeasureSpec.EXACTLY))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (pendingScroll && container.height > 0) {
            pendingScroll = false
            scrollTo(0, seletedIndex * itemHeight)
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (items.isEmpty()) return
        // Rounds to the nearest row: with 40px rows, t 59 gives (59+20)/40 = 1, and t 60 gives 2.
        val index = ((t + itemHeight / 2) / itemHeight).coerceIn(0, items.size - 1)
        if (index != seletedIndex) {
            seletedIndex = index
            refreshColors()
        }
        // Snap and report once the scrolling has stopped for a moment.
        removeCallbacks(settle)
        // 50 ms without another scroll event counts as the wheel being at rest.
        postDelayed(settle, 50)
    }
}
