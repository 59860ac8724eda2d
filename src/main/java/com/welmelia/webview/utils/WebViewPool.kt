/*
 * Keeps a small stack of pre-built X5WebView instances that callers can take instead of building
 * one on demand. prepare pushes at most two, and getX5WebView pops one or creates a fresh view
 * when the stack is empty. Each view wraps the application context in a MutableContextWrapper so
 * its base context can be reset on reuse. A lazily created singleton gives every caller the same
 * stack.
 */
package com.welmelia.webview.utils

import android.content.Context
import android.content.MutableContextWrapper
import com.welmelia.webview.x5webview.X5WebView
import java.util.Stack

class WebViewPool private constructor() {
    private val webViewCacheStack = Stack<X5WebView>()

    fun prepare(context: Context) {
        // Caps the pool; with two views already cached, another prepare call creates nothing.
        if (webViewCacheStack.size < CACHE_WEB_VIEW_MAN_NUM) {
            webViewCacheStack.push(createX5WebView(context))
        }
    }

    private fun createX5WebView(context: Context): X5WebView {
        // The mutable wrapper is what lets getX5WebView later swap a pooled view's base context.
        return X5WebView(MutableContextWrapper(context.applicationContext))
    }

    fun getX5WebView(context: Context): X5WebView {
        if (webViewCacheStack.isEmpty()) {
            val x5WebView = createX5WebView(context)
            return x5WebView
        } else {
            // Popping removes the view from the pool, so each cached instance is handed out only
            // once.
            val x5WebView = webViewCacheStack.pop()
            (x5WebView.context as MutableContextWrapper).baseContext =
                context.applicationContext
            return x5WebView
        }
    }

    fun isEmpty(): Boolean {
        return webViewCacheStack.isEmpty()
    }

    fun size(): Int {
        return webViewCacheStack.size
    }

    companion object {

        private const val CACHE_WEB_VIEW_MAN_NUM = 2

        private var singleInstant: WebViewPool? = null

        val instance: WebViewPool
            /**
             * The synchronized getter keeps concurrent first calls from building two pools.
             */
            @Synchronized get() {
                if (singleInstant == null) {
                    singleInstant = WebViewPool()

                }
                return singleInstant as WebViewPool
            }
    }
}
