package com.welmelia.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.welmelia.common.utils.DisplayUtil

/**
 * Page indicator: one dot per page in a centred row, the current page's dot drawn in the selected
 * colour. With a count of 0 (or 1 left unset) nothing is drawn.
 */
class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = DisplayUtil.dp2Px(3f)
    private val spacing = DisplayUtil.dp2Px(8f)

    private val normalColor = Color.parseColor("#66FFFFFF")
    private val selectedColor = Color.WHITE

    /** Number of dots. */
    var indicatorCount = 0
        private set

    /** Index of the highlighted dot; a value outside 0 until indicatorCount highlights none. */
    var currentIndicator = 0
        private set

    fun setIndicatorCount(count: Int) {
        indicatorCount = count
        invalidate()
    }

    fun setCurrentIndicator(position: Int) {
        currentIndicator = position
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (indicatorCount <= 0) return
        val rowWidth = indicatorCount * 2 * radius + (indicatorCount - 1) * spacing
        var cx = (width - rowWidth) / 2f + radius
        val cy = height / 2f
        for (i in 0 until indicatorCount) {
            paint.color = if (i == currentIndicator) selectedColor else normalColor
            canvas.drawCircle(cx, cy, radius, paint)
            cx += 2 * radius + spacing
        }
    }
}
