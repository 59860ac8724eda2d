/*
 * Single-method listener receiving the new and previous vertical scroll values.
 */
package com.welmelia.webview.bridge

interface OnScrollChangedListener {
    fun onScrollChanged(newY: Int, oldY:Int)
}
