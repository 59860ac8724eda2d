/*
 * Hosts a single WebViewFragment. initViews copies the address, native refresh flag and JS object
 * name from the "bind_data" extra into WebViewModel's observable fields. It then adds a fragment
 * built from the address and flag into fragment_web_view.
 */
package com.welmelia.webview.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.architecture.viewmodel.utils.LogUtils
import com.welmelia.common.base.BaseActivity
import com.welmelia.webview.BR
import com.welmelia.webview.R
import com.welmelia.webview.bridge.WebViewModel

class WebViewActivity : BaseActivity<WebViewModel>(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.webivew_activity_main)
    }
    
    override fun createViewModel() = getActivityViewModel(WebViewModel::class.java)

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.webivew_activity_main, mViewModel)

    override fun getBR() = BR.vm

    fun getContext(): AppCompatActivity = this
    
    override fun createObserver() {
        
    }

    override fun initViews() {
        intent.getBundleExtra("bind_data")?.let {
            LogUtils.debugInfo("打印url【】" + it.getString("url"))
            with(mViewModel) {
                this.url.set(it.getString("url"))
                // If the key is missing, the flag defaults to false.
                this.enableNativeRefresh.set(it.getBoolean("can_native_refresh", false))
                // The JS object name stays in the view model; the fragment below receives only the
                // address and refresh flag.
                this.jsObjectName.set(it.getString("js_object_name"))
            }
        }
        // The !! throws when the "bind_data" extra or its "url" is absent. Comparing with == true
        // turns a null flag into false.
        supportFragmentManager.beginTransaction()
                .add(R.id.fragment_web_view, WebViewFragment.newInstance(mViewModel.url.get()!!, mViewModel.enableNativeRefresh.get() == true))
                .commit()
    }
}
