package com.welmelia.common.widget.pagecallback

import com.kingja.loadsir.callback.Callback
import com.zb.common.R

/**
 * Page state of a list with nothing in it; a tap reloads.
 */
class EmptyCallback : Callback() {

    override fun onCreateView(): Int = R.layout.common_layout_empty
}
