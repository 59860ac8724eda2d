/*
 * Lets other modules open the web page screen and set up WebViewManager. Screens are started from
 * whatever activity ActivityManager reports as last on its stack.
 */
package com.welmelia.webview.service

import android.content.Context
import android.os.Bundle

import com.welmelia.architecture.base.ActivityManager
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.service.WebViewService
import com.welmelia.webview.WebViewManager
import com.welmelia.webview.ui.WebViewActivity

class WebViewServiceImpl : WebViewService {
    
    override fun startWebViewActivity(url: String, enableNativeRefresh: Boolean) {
        // The cast throws if the stack is empty or its last activity is not a BaseActivity.
        val lastActivityFromStack = ActivityManager.getInstance().getLastActivityFromStack() as BaseActivity<*>
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putBoolean("can_native_refresh", enableNativeRefresh)
        // The bundle goes under "bind_data", which is the key WebViewActivity.initViews unwraps.
        lastActivityFromStack.startActivity(WebViewActivity::class.java, bundle = bundle, "bind_data")
    }
    
    override fun initWebView(context: Context, mainProcess: Boolean) {
        WebViewManager.init(context,mainProcess)
    }
}
