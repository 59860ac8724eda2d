/*
 * Opens the web page screen or builds a web page fragment for callers of IWebViewService. The
 * activity methods put the address under "url" and the action bar flag under "show_action_bar" in
 * a Bundle. That Bundle is nested in the Intent as the "bundle" extra, so the receiving screen has
 * to unwrap it before reading either key. The fragment factory puts only "url" into the fragment
 * arguments. IntentOptions reads and writes "url" directly on the Intent's own extras.
 */
package com.welmelia.webview.pigweb.service

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.welmelia.common.base.BaseActivity
import com.welmelia.common.service.IWebViewService
import com.welmelia.webview.pigweb.WebViewActivity
import com.welmelia.webview.pigweb.WebViewFragment

class WebViewServiceImpl : IWebViewService {

    override fun startActivity(ctx: Context, url: String, showBar: Boolean, params: String?) {
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putBoolean("show_action_bar", showBar)
        val intent = Intent(ctx, WebViewActivity::class.java)
        // The values sit inside the nested "bundle" extra rather than on the Intent itself, so
        // Intent.url below does not see them.
        intent.putExtra("bundle", bundle)
        ctx.startActivity(intent)
    }

    /**
     * No extras are attached here, so the started screen receives no address.
     */
    override fun <C : BaseActivity<*>> startActivity(ctx: C) {
        ctx.startActivity(Intent(ctx, WebViewActivity::class.java))
    }

    override fun <T : BaseActivity<*>> startTestActivityWeb(ctx: T) {

    }

    /**
     * Builds the same Intent as the four-argument startActivity: same keys, same nesting, same
     * target.
     */
    override fun startActivityToWebRuler(ctx: Context, url: String, isShowBar: Boolean) {
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putBoolean("show_action_bar", isShowBar)
        val intent = Intent(ctx, WebViewActivity::class.java)
        intent.putExtra("bundle", bundle)
        ctx.startActivity(intent)
    }

    override fun getNewInstanceFragment(url: String): Fragment {
        val fragment = WebViewFragment()
        val bundle = Bundle()
        bundle.putString("url", url)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * 【Bundle】Intent 中的常量key和传入/传出参数
     */
    object IntentOptions {
        /**
         * Uses top-level extras only, so it does not see a "url" that was put into the nested
         * "bundle" extra.
         */
        var Intent.url: String?
            get() = getStringExtra("url")
            set(url) {
                putExtra("url", url)
            }
    }
}
