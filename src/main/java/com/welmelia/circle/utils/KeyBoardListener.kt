package com.welmelia.circle.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells whether the soft keyboard is shown by watching how much of the decor view stays visible:
 * a loss of more than a quarter of its height counts as a keyboard of that height.
 */
class KeyBoardListener(activity: Activity) {

    interface OnKeyBoardChangeListener {
        fun OnKeyBoardChange(isShow: Boolean, keyBoardHeight: Int)
    }

    private val decorView: View = activity.window.decorView
    private var listener: OnKeyBoardChangeListener? = null
    private var shown = false

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        val height = decorView.rootView.height
        val keyBoardHeight = height - rect.bottom
        val isShow = height > 0 && keyBoardHeight > height / 4
        if (isShow != shown) {
            shown = isShow
            listener?.OnKeyBoardChange(isShow, if (isShow) keyBoardHeight else 0)
        }
    }

    init {
        decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun setOnKeyBoardChangeListener(listener: OnKeyBoardChangeListener) {
        this.listener = listener
    }

    fun destroy() {
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        listener = null
    }
}
