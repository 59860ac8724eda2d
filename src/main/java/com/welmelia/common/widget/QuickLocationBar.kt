/*
 * Draws the letters A to Z in equal-height cells down the view and maps the y position of a touch
 * to one of them. touchedIndex links the two: touch handling sets it and calls the listener only
 * when the letter changes, and drawing highlights that cell until the finger lifts, when the index
 * resets to -1.
 */
package com.welmelia.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.welmelia.common.utils.DisplayUtil

/**
 * Vertical letter bar beside a city list: touching or sliding over it reports the letter under
 * the finger, so the list can jump to that letter's section.
 */
class QuickLocationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val letters: List<String> = ('A'..'Z').map { it.toString() }

    private var onLetterChanged: ((String) -> Unit)? = null
    private var touchedIndex = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = DisplayUtil.dp2Px(11f)
        textAlign = Paint.Align.CENTER
    }

    fun setOnLetterChangedListener(listener: (String) -> Unit) {
        onLetterChanged = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (letters.isEmpty()) return
        val cellHeight = height.toFloat() / letters.size
        letters.forEachIndexed { i, letter ->
            paint.color = if (i == touchedIndex) Color.parseColor("#FF6A1F") else Color.parseColor("#666666")
            // The baseline is the cell centre minus half of ascent plus descent, which centres
            // each glyph vertically in its cell.
            canvas.drawText(letter, width / 2f, cellHeight * i + cellHeight / 2 - (paint.ascent() + paint.descent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (letters.isEmpty() || height == 0) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // y is scaled to 26 cells and clamped; for example, height 520 and y 105 give
                // 5.25, which becomes 5, the letter F, and a drag above or below the bar stays on
                // A or Z.
                val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
                if (index != touchedIndex) {
                    touchedIndex = index
                    onLetterChanged?.invoke(letters[index])
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchedIndex = -1
                invalidate()
            }
        }
        return true
    }
}
