/*
 * The contract for routing a named native action along with its string params.
 */
package com.welmelia.webview.nativeaction

interface NativeActionInterface {
    fun dispatcherActions(name: String?, params: String?)
}
