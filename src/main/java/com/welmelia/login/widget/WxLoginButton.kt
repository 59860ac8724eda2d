/*
 * Builds a horizontal, centered row in code from an image and a white text view, with no XML
 * layout; no text is assigned to the label here.
 */
package com.welmelia.login.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.welmelia.login.R

class WxLoginButton(ctx: Context, attributes: AttributeSet) : LinearLayout(ctx, attributes) {

    init {
        initViews()
    }

    private fun initViews() {
        layoutParams =  LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        addView(AppCompatImageView(context).apply {
            setImageResource(R.mipmap.login_delete)
        })
        addView(TextView(context).apply {
            setTextColor(Color.WHITE)
            // A plain float textSize is read as sp, so the label is 16sp.
            textSize = 16f

        })
    }
}
