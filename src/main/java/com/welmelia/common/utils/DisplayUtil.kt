/*
 * Converts between dp and pixels and reports the screen width, all from the system Resources'
 * display metrics rather than from an app context.
 */
package com.welmelia.common.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * 尺寸换算与屏幕尺寸 (by the device's display metrics)
 */
object DisplayUtil {

    /**
     * dp to px
     */
    fun dp2Px(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

    /**
     * px to dp
     */
    fun px2dip(px: Float): Int = (px / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun getWidth(): Int = getScreenWidth()

    val width: Int
        /**
         * JvmName keeps this getter from clashing with getWidth() on the JVM.
         */
        @JvmName("widthValue") get() = getWidth()
}
