package com.welmelia.circle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText

/**
 * The comment input of a post: one line whose IME action sends.
 */
class CommonEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {
    init {
        isSingleLine = true
        imeOptions = EditorInfo.IME_ACTION_SEND
    }
}
