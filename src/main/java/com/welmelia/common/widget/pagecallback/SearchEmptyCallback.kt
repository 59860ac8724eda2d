package com.welmelia.common.widget.pagecallback

import com.kingja.loadsir.callback.Callback
import com.zb.common.R

/**
 * Page state of a search that found nothing; a tap reloads.
 */
class SearchEmptyCallback : Callback() {

    override fun onCreateView(): Int = R.layout.common_layout_search_empty
}
