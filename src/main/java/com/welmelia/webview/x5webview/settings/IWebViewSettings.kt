/*
 * Contract for objects that apply a configuration to a given WebView.
 */
package com.welmelia.webview.x5webview.settings

import com.tencent.smtt.sdk.WebView

interface IWebViewSettings {
    fun settings(webView: WebView)
}
