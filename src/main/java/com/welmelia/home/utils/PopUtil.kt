/*
 * Builds a focusable, full-width popup holding the score radio group, sized to the screen height
 * minus the given height.
 */
package com.welmelia.home.utils

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioGroup
import com.welmelia.home.R

fun initPopWindow(context: Context,height:Int,changeListener: RadioGroup.OnCheckedChangeListener):PopupWindow{
    val contentView = View.inflate(context, R.layout.home_pop_score, null)
    val window = PopupWindow(
        contentView,
        ViewGroup.LayoutParams.MATCH_PARENT,
        context.resources.displayMetrics.heightPixels -height,
        true
    )

    window.isOutsideTouchable = false
    window.setBackgroundDrawable(BitmapDrawable())
    window.setOnDismissListener {

    }
    // Picking an option closes the popup first and then passes the group and checked id on to the
    // caller's listener.
    contentView.findViewById<RadioGroup>(R.id.home_radio_group_score).setOnCheckedChangeListener { group, checkedId ->
        window.dismiss()
        changeListener.onCheckedChanged(group,checkedId)
    }
    return window
}
