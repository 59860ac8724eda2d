package com.welmelia.common.bridge.callback

/**
 * Click on an item of a list; a listener overrides the form it needs. An item click reports
 * through onAdapterClickListener, which also passes the position on to onClick.
 */
interface OnAdapterOnClickListener {
    fun onClick(position: Int) {}

    fun onAdapterClickListener(item: Any, pos: Int) {
        onClick(pos)
    }
}
