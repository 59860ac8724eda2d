/*
 * Shows a WebView in a fragment at the "url" argument as given, with no added user or location
 * parameters. Only a WebViewClient is installed, with no chrome client. Both pull-to-refresh and
 * the load service reload the page. pageFinished clears the loading state, and the other
 * WebViewCallback methods, openAlbum included, do nothing here.
 */
package com.welmelia.webview.pigweb

import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.architecture.viewmodel.utils.LogUtils
import com.welmelia.common.base.BaseFragment
import com.welmelia.common.custom.LoadServiceInit
import com.welmelia.common.custom.init
import com.welmelia.common.widget.pagecallback.LoadingCallback
import com.welmelia.webview.BR
import com.welmelia.webview.R
import com.welmelia.webview.databinding.FragmentWebviewBinding
import com.welmelia.webview.pigweb.bridge.callback.WebViewCallback
import com.welmelia.webview.pigweb.bridge.state.WebViewModel
import com.welmelia.webview.webview.webclient.WebViewClient
import com.kingja.loadsir.core.LoadService

class WebViewFragment : BaseFragment<WebViewModel>(), WebViewCallback {
    private lateinit var loadSir: LoadService<Any>

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_webview, mViewModel)
    }

    override fun createViewModel(): WebViewModel {
        return getFragmentViewModel(WebViewModel::class.java)
    }

    override fun initViews() {
        // The lambda reads loadSir, which has been assigned by the time it runs.
        loadSir = getCurrentBinding().swipeRefresh.LoadServiceInit {
            loadSir.showCallback(LoadingCallback::class.java)
            getCurrentBinding().webView.reload()
        }
        //init SwipeRefreshLayout
        getCurrentBinding().swipeRefresh.init {
            getCurrentBinding().webView.reload()
        }
        getCurrentBinding().webView.webViewClient = WebViewClient(this)
        var bundle = arguments
        // Null arguments or a missing "url" key set the address to null.
        mViewModel.url.set(bundle?.getString("url"))
    }

    private fun getCurrentBinding(): FragmentWebviewBinding {
        return getBind() as FragmentWebviewBinding
    }

    override fun getBR(): Int = BR.vm
    override fun lazyLoadData() {

    }

    override fun createObserver() {

    }


    override fun openAlbum(type: String) {

    }

    override fun pageFinished(url: String) {
        // Here success is shown when loading finishes, and the refresh spinner started by a swipe
        // is stopped.
        loadSir.showSuccess()
        getCurrentBinding().swipeRefresh.isRefreshing = false
        LogUtils.debugInfo("页面加载成功。。。")
    }

    override fun pageStarted(url: String) {

    }

    override fun updateTitle(title: String) {

    }

    override fun onError() {

    }
}
