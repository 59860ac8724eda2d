/*
 * Forwards page-load progress and title changes from the X5 engine to an optional WebViewCallback,
 * after running the superclass handling.
 */
package com.welmelia.webview.webchromeclient

import com.welmelia.webview.bridge.WebViewCallback
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.sdk.WebView

class WebChromeClient : com.tencent.smtt.sdk.WebChromeClient() {

    private var webViewCallback: WebViewCallback? = null

    /**
     * Returns this so the call can be chained; until it is called, progress and title events go
     * nowhere.
     */
    fun setWebViewCallback(webViewCallback: WebViewCallback): WebChromeClient {
        this.webViewCallback = webViewCallback
        return this
    }


    //设置网页加载的进度条
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        webViewCallback?.onLoadingProgress(newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // A null title becomes an empty string, so the callback never receives null.
        webViewCallback?.onUpdateTitle(title?:"")
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        return super.onConsoleMessage(consoleMessage)
    }
}
