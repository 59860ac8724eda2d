/*
 * Forwards page start and finish events, each with its URL, to a WebViewCallback. URL overriding
 * and resource loading keep the platform's default behaviour.
 */
package com.welmelia.webview.webview.webclient

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.welmelia.webview.pigweb.bridge.callback.WebViewCallback
import java.util.Objects

class WebViewClient(callback: WebViewCallback) : android.webkit.WebViewClient() {

    private var mWebViewCallback: WebViewCallback? = callback

    /**
     * WebView 开始加载
     */
    override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
        Objects.requireNonNull(mWebViewCallback, "WebViewCallback is not initialization")
        if (mWebViewCallback == null) return
        mWebViewCallback?.pageStarted(url)
    }


    /**
     * WebView 加载完毕
     */
    override fun onPageFinished(view: WebView?, url: String) {
        Objects.requireNonNull(mWebViewCallback, "WebViewCallback is not initialization")
        mWebViewCallback?.run {
            pageFinished(url)
        }
    }


    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {

        // The base implementation returns false, so every navigation loads inside this WebView
        // instead of being handed to another app.
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
    }

}
