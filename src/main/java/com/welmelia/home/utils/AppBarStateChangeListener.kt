/*
 * Fades a toolbar from transparent to opaque white as its AppBarLayout collapses. Once the fade
 * passes a threshold, it also swaps the search box background, the location text colour and the
 * location icon. Views and drawables are looked up on the first offset change and kept for later
 * calls.
 */
package com.welmelia.home.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.welmelia.home.R

open class AppBarStateChangeListener(toolbar: Toolbar) : AppBarLayout.OnOffsetChangedListener {
    private val bar: Toolbar = toolbar
    private var textview: TextView? = null
    private var tvLocation: TextView? = null
    private var whiteRes: Drawable? = null
    private var blackRes: Drawable? = null
    private var lastOffset: Int? = null

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The app bar reports its offset on every layout pass; restyling for an unchanged offset
        // would request another layout (setCompoundDrawables) and relayout the bar every frame.
        if (verticalOffset == lastOffset) return
        lastOffset = verticalOffset
        // Offset is 0 when expanded and grows negative as the bar collapses. At -300, scale is 0.5
        // and alpha 0.5, giving background alpha 127. At -600 or beyond, scale is clamped to 0 and
        // the bar is fully white.
        val scale = (verticalOffset + 600) / 600f
        val alpha = 1.0f - scale.coerceAtLeast(0.0f)
        bar.setBackgroundColor(Color.argb((255 * alpha).toInt(), 255, 255, 255) )
        if (textview == null) {
            textview = bar.rootView.findViewById(R.id.home_tv_search)
        }
        if (tvLocation == null){
            tvLocation = bar.rootView.findViewById(R.id.home_tv_location)
        }
        if (whiteRes == null){
            whiteRes = bar.context.resources.getDrawable(R.mipmap.home_select_address_white)
        }
        if (blackRes == null){
            blackRes = bar.context.resources.getDrawable(R.mipmap.home_select_address)
        }
        // setCompoundDrawables draws with the drawable's own bounds, so without these the icons
        // would have zero size.
        whiteRes?.apply {
            this.setBounds(0, 0,this.minimumWidth,this.minimumHeight)
        }
        blackRes?.apply {
            this.setBounds(0, 0,this.minimumWidth,this.minimumHeight)
        }
        // The dark styling starts only past an offset of -510, where alpha exceeds 0.85.
        if (alpha > 0.85) {
            textview?.setBackgroundResource(R.drawable.common_search_input_bg)
            tvLocation?.setTextColor(Color.parseColor("#101A2E"))
            tvLocation?.setCompoundDrawables(null,null,blackRes,null)
        } else {
            textview?.setBackgroundResource(R.drawable.home_search_input_bg)
            tvLocation?.setTextColor(Color.WHITE)
            tvLocation?.setCompoundDrawables(null,null,whiteRes,null)
        }
    }
}
