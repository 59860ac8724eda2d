/*
 * Sets an activity's status bar colour, darkened by an optional alpha.
 */
package com.welmelia.common.utils

import android.app.Activity
import android.graphics.Color
import android.view.WindowManager

/**
 * 状态栏颜色
 */
object StatusBarUtil {
    /**
     * Colours the status bar; statusBarAlpha (0..255) darkens the colour, 0 keeps it as it is.
     */
    fun setColor(activity: Activity, color: Int, statusBarAlpha: Int) {
        val window = activity.window
        // The status bar colour only shows when system bar backgrounds are drawn and translucency
        // is off.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = calculateStatusColor(color, statusBarAlpha)
    }

    private fun calculateStatusColor(color: Int, alpha: Int): Int {
        if (alpha == 0) return color
        // Each channel is scaled by 1 - alpha/255 and rounded; for example, alpha 51 gives 0.8, so
        // red 200 becomes 160, and the result is fully opaque.
        val a = 1 - alpha / 255f
        val red = (Color.red(color) * a + 0.5).toInt()
        val green = (Color.green(color) * a + 0.5).toInt()
        val blue = (Color.blue(color) * a + 0.5).toInt()
        return Color.rgb(red, green, blue)
    }
}
