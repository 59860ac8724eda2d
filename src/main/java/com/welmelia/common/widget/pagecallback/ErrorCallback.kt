package com.welmelia.common.widget.pagecallback

import com.kingja.loadsir.callback.Callback
import com.zb.common.R

/**
 * Page state after a failed load: the message in error_text (set by setErrorText); a tap goes to
 * the page's reload listener, which retries.
 */
class ErrorCallback : Callback() {

    override fun onCreateView(): Int = R.layout.common_layout_error
}
