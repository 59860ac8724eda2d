package com.welmelia.common.widget

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.welmelia.common.utils.DisplayUtil
import kotlin.math.hypot

/**
 * Lets a badge be dragged off its place: released far enough away it "explodes" (onBoom is called
 * and the badge returns to its spot for the caller to hide); released near, it springs back.
 */
object DragBoomView {

    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun attachToView(view: View, onBoom: (View?) -> Unit) {
        val boomDistance = DisplayUtil.dp2Px(60f)
        var downX = 0f
        var downY = 0f
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    v.parent?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    v.translationX = event.rawX - downX
                    v.translationY = event.rawY - downY
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val far = hypot(v.translationX, v.translationY) >= boomDistance
                    v.translationX = 0f
                    v.translationY = 0f
                    v.parent?.requestDisallowInterceptTouchEvent(false)
                    if (far && event.actionMasked == MotionEvent.ACTION_UP) {
                        onBoom(v)
                    }
                }
            }
            true
        }
    }
}
