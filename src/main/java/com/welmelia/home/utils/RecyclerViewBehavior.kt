/*
 * Extends the scrolling view behavior so that a touch starting above the child's top edge halts
 * any scroll in the first RecyclerView inside the child. That RecyclerView is found depth-first
 * and cached for later touches. Interception itself is always left to the parent behavior.
 */
package com.welmelia.home.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

/**
 * 按下位置在 child 上方时，停止内部 RecyclerView 的滚动
 */
class RecyclerViewBehavior(context: Context?, attrs: AttributeSet?) :
    AppBarLayout.ScrollingViewBehavior(context, attrs) {
    private var mRecyclerView: RecyclerView? = null

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: View,
        ev: MotionEvent
    ): Boolean {
        // 在if语句中mRecyclerView进行了赋值
        if (ev.action == MotionEvent.ACTION_DOWN && !onTouchedSelf(child, ev)) {
            // The cached view is reused, so the child tree is searched only until a RecyclerView
            // has been found.
            val recyclerView = mRecyclerView ?: getNestedScrollingChild(child)
            if (recyclerView != null) {
                recyclerView.stopNestedScroll()
                recyclerView.stopScroll()
                //赋值
                mRecyclerView = recyclerView
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev)
    }

    //触摸点是否在 view 顶部以下
    private fun onTouchedSelf(view: View, ev: MotionEvent): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // With the child's top at 400, a press at rawY 350 counts as outside and stops scrolling,
        // while 401 counts as on the child.
        return ev.rawY > location[1]
    }

    private fun getNestedScrollingChild(parentView: View): RecyclerView? {
        if (parentView is RecyclerView) {
            return parentView
        }
        if (parentView is ViewGroup) {
            val parentViewGroup = parentView
            var i = 0
            val count = parentViewGroup.childCount
            while (i < count) {
                val rv =
                    getNestedScrollingChild(parentViewGroup.getChildAt(i++) as? ViewGroup ?: continue)
                if (rv != null) {
                    return rv
                }
            }
        }
        return null
    }
}
