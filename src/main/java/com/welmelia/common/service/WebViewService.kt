/*
 * Declares a WebView contract, separate from IBaseService, for opening a URL with optional native
 * refresh and for initializing WebView.
 */
package com.welmelia.common.service

import android.content.Context

interface WebViewService {

    /**
     * 启动Activity
     */
    fun startWebViewActivity(url: String ,enableNativeRefresh: Boolean = false)

    /**
     * 初始化WebView
     */
    fun initWebView(context: Context,mainProcess:Boolean)
}
