/*
 * Lets layouts load a loadUrl attribute into a WebView; a null url leaves the view untouched,
 * otherwise JavaScript is enabled first.
 */
package com.welmelia.webview.pigweb.bindingadapter

import android.webkit.WebView

import androidx.databinding.BindingAdapter

object WebBindingAdapter {
    @JvmStatic
    @BindingAdapter("loadUrl")
    fun webLoadUrl(webView: WebView, url: String?) {
        if (url == null) return
        webView.settings.javaScriptEnabled = true
        webView.loadUrl(url)
        webView.loadUrl("javascript:window.location.reload( true )")
    }
}
