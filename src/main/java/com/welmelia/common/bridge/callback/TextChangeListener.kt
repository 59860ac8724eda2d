/*
 * Callback that receives the new text of an input field as a plain string.
 */
package com.welmelia.common.bridge.callback

/**
 * 输入框文字变化
 */
interface TextChangeListener {
    fun textChangeListener(s: String)
}
