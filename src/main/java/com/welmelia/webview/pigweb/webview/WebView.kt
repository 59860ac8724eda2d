/*
 * A WebView subclass that applies the shared settings and exposes itself to page JavaScript under
 * the name "ZbWebView". A page calls takeNativeAction with a JSON string. The string is parsed on
 * the main thread into JsParams, and its name and re-serialised param are handed to
 * PigNativeStrategyManger.
 */
package com.welmelia.webview.pigweb.webview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.webkit.JavascriptInterface

import com.google.gson.Gson
import com.welmelia.webview.nativeaction.PigNativeStrategyManger
import com.welmelia.webview.pigweb.model.bean.JsParams
import com.welmelia.webview.webview.settings.WebViewSettings

class WebView(context: Context, attrs: AttributeSet) : android.webkit.WebView(context, attrs) {
    init {
        WebViewSettings.instance.setSettings(this)
        // This runs before the property initialisers below, because Kotlin runs initialisers in
        // declaration order. The bridge only uses those fields when a page calls in, which happens
        // after construction.
        addJavascriptInterface(this, "ZbWebView")
    }

    private var iNativeActionInterface: PigNativeStrategyManger = PigNativeStrategyManger.getInstance()
    private val gson = Gson()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * WebView runs bridge methods on a background thread, not the UI thread, so the work is posted
     * to mainHandler. A null argument is ignored.
     */
    @JavascriptInterface
    fun takeNativeAction(jsParams: String?) {
        Log.d("jsbridge", "takeNativeAction: ${jsParams}")
        jsParams?.let { params ->
            mainHandler.post {
                // A message that is not JSON is dropped instead of crashing the main thread.
                runCatching { gson.fromJson(params, JsParams::class.java) }.getOrNull()?.let { jsParam ->
                    iNativeActionInterface.dispatcherActions(jsParam.name, gson.toJson(jsParam.param))
                }
            }
        }
    }
}
