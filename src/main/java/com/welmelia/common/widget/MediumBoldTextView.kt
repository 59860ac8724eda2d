/*
 * Draws its text slightly heavier than normal by stroking the glyph outlines as well as filling
 * them.
 */
package com.welmelia.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MediumBoldTextView(context: Context, attributeSet: AttributeSet) :
    AppCompatTextView(context, attributeSet) {
    override fun onDraw(canvas: Canvas) {
        val paint = paint
        // Stroke width in pixels widens each glyph a little.
        paint.strokeWidth = 0.8F
        paint.style = Paint.Style.FILL_AND_STROKE
        super.onDraw(canvas)
    }

}
