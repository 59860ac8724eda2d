/*
 * Central place for theme colours, the list animation mode and loading-page tinting. The theme
 * getters resolve to R.color.app_them through getAppThemColor. setLoadingColor registers a LoadSir
 * callback that searches the loading view for its first ProgressBar and tints it.
 */
package com.welmelia.common.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.kingja.loadsir.core.LoadService
import com.welmelia.common.widget.pagecallback.LoadingCallback
import com.zb.common.R

/**
 * 主题色与列表设置
 */
object SettingUtil {
    /**
     * Adapter animation: 0 = none, 1..5 = BaseQuickAdapter.AnimationType in order.
     */
    var listMode: Int = 0

    /**
     * App theme colour
     */
    fun getAppThemColor(context: Context): Int = ContextCompat.getColor(context, R.color.app_them)

    /**
     * Colour of the toolbar and the status bar
     */
    fun getColor(context: Context): Int = getAppThemColor(context)

    fun getWhiteColor(context: Context): Int = Color.WHITE

    fun getGrayColor(context: Context): Int = Color.parseColor("#999999")

    fun getOneColorStateList(context: Context): ColorStateList = getOneColorStateList(getAppThemColor(context))

    fun getOneColorStateList(color: Int): ColorStateList = ColorStateList.valueOf(color)

    /**
     * Tints the progress bar of the loading page in color.
     */
    fun setLoadingColor(color: Int, loadsir: LoadService<Any>) {
        // The block receives the loading callback's view; a view that contains no ProgressBar is
        // left unchanged.
        loadsir.setCallBack(LoadingCallback::class.java) { _, view ->
            findProgressBar(view)?.indeterminateTintList = getOneColorStateList(color)
        }
    }

    /**
     * Depth-first search that returns the first ProgressBar in child order, or null when the view
     * is null or holds none.
     */
    private fun findProgressBar(view: View?): ProgressBar? {
        if (view is ProgressBar) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findProgressBar(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
