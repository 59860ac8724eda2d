/*
 * Builds an X5WebView taken from WebViewPool, attaches it to a container and loads a URL or an
 * HTML string into it. Callers fill in a Builder through build and then call load, which runs the
 * private constructor. The constructor copies the URL fields, takes a pooled view, configures
 * clients and the JS bridge when both required options are set, adds the view to the container and
 * starts loading. The static init overloads apply TBS loader options and prepare the pool, and
 * they skip the main process unless asked.
 */
package com.welmelia.webview

import android.content.Context
import android.os.Process
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import com.welmelia.architecture.ext.notNull
import com.welmelia.architecture.viewmodel.utils.LogUtils
import com.welmelia.common.utils.getProcessName
import com.welmelia.webview.bridge.OnScrollChangedListener
import com.welmelia.webview.bridge.WebViewCallback
import com.welmelia.webview.utils.WebViewPool
import com.welmelia.webview.webchromeclient.WebChromeClient
import com.welmelia.webview.webclient.WebViewClient
import com.welmelia.webview.x5webview.X5WebView
import com.welmelia.webview.x5webview.settings.IWebViewSettings
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebView

/**
 * @Note  x5WebView 管理者
 */
class WebViewManager private constructor() {



    /**
     * Assigned in the builder constructor before any method reads it, because lateinit throws if
     * it is read earlier.
     */
    private lateinit var xWebView: X5WebView

    private var webUrl: String? = null
    private var baseUrl: String? = null
    private var paramsMap: Map<String, String>? = null

    companion object {
        /**
         * Only configures and returns the Builder, and nothing is created until load is called.
         */
        fun build(context: Context, block: Builder.() -> Unit): Builder {
            val builder = Builder(context)
            block.invoke(builder)
            return builder
        }

        /**
         * Applies the TBS classloader options and turns off WebView content debugging.
         */
        private fun init() {
            val map: MutableMap<String, Any> = ArrayMap()
            map.put("use_speedy_classloader", true)
            map.put("use_dexloader_service", true)
            QbSdk.initTbsSettings(map)

            //Debug下可以关闭
            WebView.setWebContentsDebuggingEnabled(false)
        }

        /**
         * 默认主进程不初始化，仅其他进程执行
         */
        fun init(context: Context) {
            // Defaults to skipping the main process.
            init(context, false)
        }

        /**
         * @param mainProcessNeed 主进程是否需要初始化
         */
        fun init(context: Context, mainProcessNeed: Boolean) {
            var processName: String? = getProcessName(Process.myPid())
            var packageName = context.applicationContext.packageName
            // The process whose name equals the package name is the main process, so it returns
            // early unless mainProcessNeed is true.
            if (mainProcessNeed.not() && TextUtils.equals(processName, packageName)) {
                //主进程过滤
                return
            }
            init()
            // The TBS settings are applied before the pool prepares its views.
            WebViewPool.instance.prepare(context)
        }
    }


    private constructor(builder: Builder) : this() {
        webUrl = builder.webUrl
        baseUrl = builder.baseUrl
        paramsMap = builder.paramsMap
        // The context is asserted non-null, and the view is reused from the pool.
        xWebView = WebViewPool.instance.getX5WebView(builder.context!!)
        // The software layer turns off hardware acceleration for this view only.
        xWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        val property = arrayOf<Any?>(builder.onScrollChangedListener, builder.jsObjectName).filterNotNull()
        // The settings, clients and JS interface are applied only when both the scroll listener
        // and jsObjectName are set, and otherwise the view keeps whatever setup it already had.
        if (property.size == 2) {
            xWebView.setOnScrollChangedListener(builder.onScrollChangedListener!!)
            builder.webSettings?.settings(xWebView)
            // A client supplied on the builder wins; otherwise a default one is built around
            // webViewCallback.
            xWebView.webViewClient = builder.webViewClient ?: createDefaultWebViewClient(builder)
            xWebView.webChromeClient =
                builder.webChromeClient ?: createDefaultWebChromeClient(builder)
            xWebView.registerJsInterface(builder.jsObjectName)
        }
        // The view is attached before loading starts, and loadUrl throws if webUrl was never set.
        addToParentView(builder)
        loadUrl()
    }

    private fun loadUrl() {

        val wUrl = webUrl?:throw NullPointerException("webUrl is not initialization ,please call setWebUrl() method")

        // Values starting with http or file load as URLs, while anything else, such as
        // "<p>hi</p>", is treated as HTML markup.
        if (wUrl.startsWith("http") || wUrl.startsWith("file")) {
            // When paramsMap is present, it is passed to loadUrl as extra request headers, and
            // otherwise the URL is logged and loaded without them.
            paramsMap.notNull({    xWebView.loadUrl(webUrl, paramsMap) },{
                LogUtils.debugInfo("webview $webUrl")
                xWebView.loadUrl(webUrl)
            })  // http
        } else {
            // The HTML is loaded as UTF-8 with baseUrl as the base for relative links.
            xWebView.loadDataWithBaseURL(baseUrl, webUrl, "text/html", "utf-8", null) //html
        }
    }

    private fun createDefaultWebViewClient(builder: Builder): WebViewClient {
       return builder.webViewCallback.notNull({
            WebViewClient().apply {
                setWebViewCallback(builder.webViewCallback!!)
            }
         },{
             WebViewClient()
       })
    }

    private fun createDefaultWebChromeClient(builder: Builder): WebChromeClient {
        return builder.webViewCallback.notNull({
            // The value returned by setWebViewCallback is what this branch returns.
            WebChromeClient().setWebViewCallback(builder.webViewCallback!!)
        },{
            WebChromeClient()
        })
    }

    /**
     * 添加到父布局当中
     */
    private fun addToParentView(builder: Builder) {
        // A missing container throws before anything is added.
        var webViewContainer = builder.webRootContainer?:throw NullPointerException("webViewContainer not initialization ,please call webRootContainer initialization ")
        // The view is detached from its current parent only on this default path, and it is then
        // given MATCH_PARENT in both directions.
        val layoutParams = builder.layoutParams ?: let {
            xWebView.parent?.apply {
                (this as ViewGroup).removeView(xWebView)
            }
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
        webViewContainer.addView(xWebView, layoutParams)
    }


    class Builder private constructor() {
        var context: Context? = null

        constructor(context: Context) : this() {
            this.context = context
        }

        var jsObjectName: String? = null

        var webSettings: IWebViewSettings? = null

        var webViewCallback: WebViewCallback? = null

        var webViewClient: WebViewClient? = null

        var webChromeClient: WebChromeClient? = null

        var baseUrl: String? = null

        var webUrl: String? = null

        var paramsMap: Map<String, String>? = null

        var onScrollChangedListener: OnScrollChangedListener? = null

        var layoutParams: LayoutParams? = null

        var webRootContainer: ViewGroup? = null

        /**
         * Builds a manager that is not kept anywhere, and only its configured view is returned.
         */
        fun load(): X5WebView = WebViewManager(this).xWebView

    }

}
