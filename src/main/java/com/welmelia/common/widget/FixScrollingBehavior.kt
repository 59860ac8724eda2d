/*
 * Extends the scrolling-view behavior so that each time the app bar moves, the scrolling child's
 * bottom padding equals the part of the app bar that can still scroll away. The first dependency
 * seen is cached and reused on later calls.
 */
package com.welmelia.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class FixScrollingBehavior(context:Context, attrs:AttributeSet):AppBarLayout.ScrollingViewBehavior(context, attrs){

    private var appBarLayout: AppBarLayout? = null

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        if (appBarLayout == null) {
            appBarLayout = dependency as AppBarLayout
        }
        val retVal = super.onDependentViewChanged(parent, child, dependency)
        // The padding is totalScrollRange plus top. With a 200 px range and the bar scrolled up 50
        // px (top -50), the padding is 150; fully collapsed (top -200), it is 0.
        val bottom = calculateBottomPadding(appBarLayout)
        val changed = bottom != child.paddingBottom
        if (changed) {
            child.setPadding( child.paddingLeft,  child.paddingTop,  child.paddingRight, bottom)
            child.requestLayout()
        }
        // True whenever the padding changed, telling CoordinatorLayout the child was altered even
        // if the base class moved nothing.
        return changed || retVal
    }

    private fun calculateBottomPadding(appBarLayout: AppBarLayout?): Int {
        return appBarLayout!!.totalScrollRange + appBarLayout.top
    }
}
