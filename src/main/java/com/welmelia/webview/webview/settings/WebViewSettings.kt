/*
 * Applies one fixed set of android.webkit settings to a given WebView through a shared instance.
 * setSettings turns on JavaScript, DOM and database storage, wide-viewport layout and zoom without
 * on-screen controls. It also points the database and app cache paths at a private app directory.
 * The settings object last configured is kept in a field.
 */
package com.welmelia.webview.webview.settings

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView

//WebView的设置
class WebViewSettings {

    companion object {
        val instance = WebViewSettings()
    }

    private lateinit var mWebSettings: WebSettings

    private fun isNetWork(context: Context): Boolean {
        val connectivityManager: ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.run {
            return true
        }
    }

    fun setSettings(webView: WebView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Makes the engine draw the whole document rather than only the visible part; the call
            // exists only from API 21.
            WebView.enableSlowWholeDocumentDraw()
        }
        mWebSettings = webView.settings
        mWebSettings.run {
            // 设置WebView是否支持JS
            javaScriptEnabled = true
            //是否支持缩放，默认支持
            setSupportZoom(true)
            //设置是否支持变焦
            builtInZoomControls = false

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Pages loaded over HTTPS will not load HTTP subresources.
                setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
            }
            // Fixes text scaling at 100 percent.
            textZoom = 100
            databaseEnabled = true
            //开启应用程序缓存
            setAppCacheEnabled(true)
            setLoadsImagesAutomatically(true)

            // 是否允许多窗体
            setSupportMultipleWindows(false)

            setBlockNetworkImage(false)

            // 允许应用程序访问本地存储文件，需要配置
            allowFileAccess = true
            // File URLs may be opened, but their scripts cannot read other file URLs or content
            // from other origins.
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false

            //允许JS弹窗
            javaScriptCanOpenWindowsAutomatically = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
            } else {
                setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL)
            }

            // Keeps passwords and form input out of the WebView's saved data.
            setSavePassword(false)
            setSaveFormData(false)
            setLoadWithOverviewMode(true)
            setUseWideViewPort(true)
            setDomStorageEnabled(true)
            setNeedInitialFocus(true)
            setDefaultTextEncodingName("utf-8")
            setDefaultFontSize(16)
            setMinimumFontSize(10)
            setGeolocationEnabled(true)
            setUseWideViewPort(true)

            // getDir creates the private directory if it is missing and returns it; the same path
            // serves both the database and the app cache.
            webView.context.getDir(
                "cache",
                Context.MODE_PRIVATE
            ).path.apply {
                setDatabasePath(this)
                setAppCachePath(this)
                //设置 Application Caches 缓存目录的最大空间
                setAppCacheMaxSize((80 * 1024 * 1024).toLong())
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // This flag is process-wide, so remote DevTools inspection stays off for every
                // WebView in the app, not just this one.
                WebView.setWebContentsDebuggingEnabled(false)
            }
        }
    }
}
