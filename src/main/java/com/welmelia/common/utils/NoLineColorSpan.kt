/*
 * Base for clickable text spans drawn in one fixed color with no underline; subclasses supply
 * onClick.
 */
package com.welmelia.common.utils

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * 无下划线、固定颜色的可点击文本
 */
abstract class NoLineColorSpan : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#3F7FFC")
        ds.isUnderlineText = false
    }
}
