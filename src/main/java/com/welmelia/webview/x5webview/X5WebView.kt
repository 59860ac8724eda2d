/*
 * A Tencent X5 WebView that binds to MainCommandService on creation, using the shared dispatcher
 * as its connection, and applies default settings. Pages call takeNativeAction on the registered
 * JavaScript object with a JSON string. The string is parsed into JsParams and forwarded as a
 * command name plus re-serialised params. Replies return through handleWebCallback, which calls
 * global.callback in the page. Scroll changes go to an optional listener.
 */
package com.welmelia.webview.x5webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.RemoteException
import android.text.TextUtils
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.welmelia.architecture.viewmodel.utils.LogUtils
import com.welmelia.webview.bean.JsParams
import com.welmelia.webview.bridge.OnScrollChangedListener
import com.welmelia.webview.main.MainCommandService
import com.welmelia.webview.utils.WebViewPool
import com.welmelia.webview.x5webview.settings.WebViewDefaultSettings
import com.tencent.smtt.sdk.WebView

@SuppressLint("SetJavaScriptEnabled")
class X5WebView(context: Context) : WebView(context) {

    /**
     * The attribute set is ignored, so inflated views get the same setup as views built in code.
     */
    constructor(context: Context, attributeSet: AttributeSet) : this(context)

    private var jsonObjectName: String? = null

    init {
        // Binding through the application context keeps the connection independent of any
        // activity; every instance reuses the same singleton connection.
        bindMainProcessServiceAidl()
        WebViewDefaultSettings.getInstance().settings(this)
    }

    fun bindMainProcessServiceAidl() {
        val intent = Intent(context.applicationContext, MainCommandService::class.java)
        context.applicationContext.bindService(
            intent,
            WebViewCommandDispatcher.instance,
            Context.BIND_AUTO_CREATE
        )
    }


    /**
     * 添加JS接口
     */
    fun registerJsInterface(name: String) {
        // Empty names are ignored. The name is stored so destroy can remove the same interface.
        if (!TextUtils.isEmpty(name)) {
            jsonObjectName = name
            addJavascriptInterface(this, name)
        }
    }

    private val gson = Gson()

    @JavascriptInterface
    @Throws(RemoteException::class)
    fun takeNativeAction(jsParams: String?) {
        if (null == jsParams) return
        LogUtils.debugInfo(jsParams)
        val params: JsParams = try {
            gson.fromJson(jsParams, JsParams::class.java)
        } catch (e: JsonSyntaxException) {
            LogUtils.debugInfo(e.toString())
            return
        }
        // params.param is serialised again; for example, {"name":"x","param":{"a":1}} dispatches
        // "x" with "{\"a\":1}".
        WebViewCommandDispatcher.instance.dispatcherCommand(params.name,
            gson.toJson(params.param),
            this)
    }


    fun handleWebCallback(callbackName: String?, response: String?) {
        if (!TextUtils.isEmpty(callbackName)) {
            // Replies arrive on a binder thread, so evaluation is posted to the view's thread.
            post {
                // The name is quoted, but the response is inserted as a raw JavaScript expression;
                // for example, "cb1" and {"ok":true} give
                // javascript:global.callback('cb1',{"ok":true}).
                val callback = "javascript:global.callback(" + "'" + callbackName + "'," + response + ")"
                LogUtils.debugInfo(callback)
                evaluateJavascript(callback) {

                }
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    fun injectJsCode(jsCode: String?) {
        if (!jsCode.isNullOrEmpty()) {
            post {
                // A javascript: URL runs its script in the current page instead of navigating.
                loadUrl(jsCode)
            }
        }
    }

    fun injectJsCode() {
        // Forces the root element's overflow to visible.
        injectJsCode("javascript:(function(){document.documentElement.style.overflow='visible';})()")
    }


    override fun destroy() {
        stopLoading()
        if (!TextUtils.isEmpty(jsonObjectName)) {
            removeJavascriptInterface(jsonObjectName)
        }
        // While WebViewPool holds views, the native view is only stopped and unhooked from the
        // JavaScript interface, not destroyed.
        if (WebViewPool.instance.isEmpty()) {
            super.destroy()
        }
    }


    private var onScrollChangedListener: OnScrollChangedListener? = null

    fun setOnScrollChangedListener(onScrollChangedListener: OnScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // Only vertical positions reach the listener, new position first, then old.
        onScrollChangedListener?.onScrollChanged(t, oldt)
        super.onScrollChanged(l, t, oldl, oldt)
    }

}
