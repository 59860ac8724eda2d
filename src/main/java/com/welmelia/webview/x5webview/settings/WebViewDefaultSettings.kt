/*
 * Configures a WebView in one pass: settings() wipes the view's cache, form data and history, then
 * applies fixed options for scripting, zoom, storage, file access, layout and fonts, and points
 * the database and app-cache paths at a private "cache" directory. The WebSettings of the last
 * view passed in is kept, and getWebSettings() hands it back, so settings() must run before
 * getWebSettings(). A shared instance comes from getInstance(), which creates it on first use.
 */
package com.welmelia.webview.x5webview.settings

import android.os.Build
import com.welmelia.architecture.viewmodel.utils.LogUtils
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import java.util.Objects

class WebViewDefaultSettings : IWebViewSettings {

    companion object {

        // Created lazily on first access
        private var singleInstant: WebViewDefaultSettings? = null
            get() {
                if (field == null) {
                    field = WebViewDefaultSettings()
                }
                return field
            }

        @Synchronized
        fun getInstance(): WebViewDefaultSettings {
            // The getter of singleInstant fills the field before returning it, so this assertion
            // cannot fail; @Synchronized stops two threads from each creating an instance.
            return singleInstant!!
        }
    }

    /**
     * Null until settings() runs, and replaced by the newest view's settings on each later call.
     */
    private var webViewSettings: WebSettings? = null
    override fun settings(webView: WebView) {

        LogUtils.debugInfo("initial settings")
        webViewSettings = webView.settings
        // Passing true also removes cached files on disk, not only the in-memory cache.
        webView.clearCache(true)
        webView.clearFormData()
        webView.clearHistory()

        webViewSettings?.run {

            setJavaScriptEnabled(true)
            setSupportZoom(true)
            builtInZoomControls = false
            val currentApiVersion = Build.VERSION.SDK_INT
            // Mixed-content mode is only set from API 21 onward; older levels keep their default.
            if (currentApiVersion >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            // A zoom of 100 percent keeps page text at its own size.
            textZoom = 100

            setDatabaseEnabled(true)
            setAppCacheEnabled(true)
            setLoadsImagesAutomatically(true)
            setSupportMultipleWindows(false)
            blockNetworkImage = false

            allowFileAccess = true
            setAllowFileAccessFromFileURLs(false)
            setAllowUniversalAccessFromFileURLs(false)
            setJavaScriptCanOpenWindowsAutomatically(true)

            // SINGLE_COLUMN is chosen from API 19 onward, and NORMAL below that.
            if (Build.VERSION.SDK_INT >= 19) {
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            } else {
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            }
            isSavePassword = false
            isSaveFormData = false
            loadWithOverviewMode = true
            useWideViewPort = true
            domStorageEnabled = true
            needInitialFocus = true
            defaultTextEncodingName = "utf-8"
            defaultFontSize = 16
            minimumFontSize = 10
            setGeolocationEnabled(true)

            this.useWideViewPort = true

            // getDir with mode 0 (private) opens or creates app_cache under the app's data
            // directory, and that one path serves both the database and the app cache.
            val dir = webView.context.getDir("cache", 0).path
            this.databasePath = dir
            this.setAppCachePath(dir)
            // 80L * 1024 * 1024 = 83,886,080 bytes; the L keeps the product in Long.
            this.setAppCacheMaxSize(80L * 1024 * 1024)
            if (Build.VERSION.SDK_INT >= 19) {
                // This static platform call turns off remote debugging for every platform WebView
                // in the process, not just this one.
                android.webkit.WebView.setWebContentsDebuggingEnabled(false)
            }
        }
    }

    fun getWebSettings(): WebSettings {
        // Throws NullPointerException with this message if settings() has not run, so the !! below
        // cannot fail.
        Objects.requireNonNull(webViewSettings, "not have call setSettings() method")
        return webViewSettings!!
    }

}
