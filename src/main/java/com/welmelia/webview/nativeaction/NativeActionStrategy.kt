package com.welmelia.webview.nativeaction

interface NativeActionStrategy {

    fun takeNativeAction(params: String?)

    fun name(): String
}
