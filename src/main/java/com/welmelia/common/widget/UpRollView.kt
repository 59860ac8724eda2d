/*
 * A ViewFlipper that cycles its children every 4.5 seconds with the view_in and view_out
 * animations, and starts flipping as soon as setViews supplies children.
 */
package com.welmelia.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ViewFlipper
import com.zb.common.R

class UpRollView(context: Context, attributeSet: AttributeSet) : ViewFlipper(context, attributeSet) {

    private var interval = 4500
    init {
        setInAnimation(context,R.anim.view_in)
        setOutAnimation(context,R.anim.view_out)
        flipInterval = interval
    }

    fun setViews(views:List<View>?){
        // A null or empty list leaves the current children and flipping state as they are.
        if (views == null || views.size == 0) return
        removeAllViews()
        for (index in 0 until views.size){
            views[index].setOnClickListener {  }
            addView(views[index])
        }
        startFlipping()
    }
}
