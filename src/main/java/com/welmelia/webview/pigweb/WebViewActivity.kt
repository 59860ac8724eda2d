/*
 * Hosts a WebView whose address comes from the "url" entry of the intent's "bundle" extra, with
 * user and location parameters added by handleParams and stored in mViewModel.url for the layout
 * binding. createObserver rebuilds that address whenever the shared login state emits, and passes
 * a view-model event on to the page's window.bindWxCallBack function. The activity acts as the
 * WebViewCallback for both its WebViewClient and its WebChromeClient. openAlbum asks for camera
 * permission behind a tip dialog and a one-day back-off, and the paths that skip takeAlbum answer
 * the page's file chooser with a cancelled result. Back presses step through the WebView history
 * before the page closes.
 */
package com.welmelia.webview.pigweb

import android.Manifest
import android.content.Intent
import android.os.Bundle
import com.amap.api.location.AMapLocation
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.architecture.viewmodel.utils.LogUtils
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.bridge.callback.RxPermissionsCallback
import com.welmelia.common.custom.LoadServiceInit
import com.welmelia.common.custom.showTipDialog
import com.welmelia.common.model.response.LoginResponse
import com.welmelia.common.utils.CacheUtil
import com.welmelia.common.utils.JsParams
import com.welmelia.common.utils.RxPermissions
import com.welmelia.common.utils.takeAlbum
import com.welmelia.common.widget.pagecallback.LoadingCallback
import com.welmelia.webview.BR
import com.welmelia.webview.R
import com.welmelia.webview.databinding.ActivityWebviewBinding
import com.welmelia.webview.pigweb.bridge.callback.WebViewCallback
import com.welmelia.webview.pigweb.bridge.state.WebViewModel
import com.welmelia.webview.webview.webchromeclient.WebChromeClient
import com.welmelia.webview.webview.webclient.WebViewClient
import com.kingja.loadsir.core.LoadService
import java.util.concurrent.TimeUnit

class WebViewActivity : BaseActivity<WebViewModel>(), WebViewCallback {
    private lateinit var loadSir: LoadService<Any>
    /**
     * Keeps the address without added parameters, so handleParams can run again after a login
     * change without adding the parameters a second time.
     */
    private var originUrl: String? = null
    private var location: AMapLocation? = null
    private var user: LoginResponse? = null
    /**
     * Set only in initViews, so cancelChooser and onActivityResult must not run before initViews.
     */
    private lateinit var webChromeClient: WebChromeClient
    override fun createViewModel(): WebViewModel {
        return getActivityViewModel(WebViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_webview, mViewModel)
    }

    /**
     * Appends the user and location query parameters to url. A trailing "?" or "&" is kept as the
     * separator; otherwise "&" is inserted when url already has a query and "?" when it has none,
     * so "page?id=1" becomes "page?id=1&" followed by the parameters.
     */
    private fun handleParams(url:String):String{
        return when {
            url.endsWith("?") -> {
                url.plus(JsParams.handleUserParams(user, location))
            }
            url.endsWith("&") -> {
                url.plus(JsParams.handleUserParams(user, location))
            }
            else -> {
                url.plus(if (url.contains("?")) "&" else "?").plus(JsParams.handleUserParams(user, location))
            }
        }
    }

    override fun initViews() {
        // Takes these values before handleParams reads them, so the first address carries the user
        // and location known at start.
        user = shareViewModel.loginUser.value
        location = shareViewModel.locationInfo.value
        val bundle: Bundle? = intent.getBundleExtra("bundle")
        bundle?.apply {
            originUrl = this.getString("url")
            originUrl?.let {
                // If the bundle or its "url" is missing, nothing is set here, and the debug log
                // prints whatever url already holds.
                mViewModel.url.set(handleParams(it))
            }
        }
        LogUtils.debugInfo(mViewModel.url.get())
        // A missing key gives false, but a missing bundle passes null to showActionBar.
        mViewModel.showActionBar.set(bundle?.getBoolean("show_action_bar", false))
        // The lambda reads loadSir, which is safe only because it runs after this assignment has
        // finished.
        loadSir = getCurrentBinding().swipeRefresh.LoadServiceInit {
            loadSir.showCallback(LoadingCallback::class.java)
            getCurrentBinding().webView.reload()
        }
        // Pull-to-refresh is turned off, so the load service lambda above is the only reload path
        // here.
        getCurrentBinding().swipeRefresh.isRefreshing = false
        getCurrentBinding().swipeRefresh.isEnabled = false
        getCurrentBinding().webView.webViewClient = WebViewClient(this)
        // also keeps this same instance in webChromeClient, so cancelChooser and onActivityResult
        // reach the client that the WebView uses.
        getCurrentBinding().webView.setWebChromeClient(WebChromeClient(this).also { webChromeClient = it })
    }

    override fun enableToolbar(): Boolean = true
    override fun enableBarBlack(): Boolean = true
    override fun getBR(): Int = BR.vm
    override fun updateTitle(title: String) {

    }


    override fun pageStarted(url: String) {
        // The load service switches to success when loading starts, not when it finishes.
        loadSir.showSuccess()
        getCurrentBinding().swipeRefresh.isRefreshing = false
        LogUtils.debugInfo("页面加载成功。。。")
    }


    override fun pageFinished(url: String) {

    }

    override fun onError() {

    }

    override fun createObserver() {
       // The emitted value is ignored, and each emission rebuilds the address from originUrl with
       // the current user and location.
       shareViewModel.isLogin().observe(this) {
           user = shareViewModel.loginUser.value
           location = shareViewModel.locationInfo.value
           originUrl?.let { mViewModel.url.set(handleParams(it)) }
       }
       mViewModel.bindWxCallBack.observe(this){
           // Calls the page's global bindWxCallBack function and discards its result.
           getCurrentBinding().webView.evaluateJavascript("javascript:window.bindWxCallBack()"){
           }
       }
    }

    override fun openAlbum(type: String) {
        val lastTime = CacheUtil.lastCameraTime
        // The dialog appears only if no denial is recorded, or if at least one day (86,400,000 ms)
        // has passed since the last one. Otherwise, and on a cancel or a denial, the page's chooser
        // is answered with no file.
        if (lastTime == null || (System.currentTimeMillis() - lastTime.toLong()) >= TimeUnit.DAYS.toMillis(1)) {
            showTipDialog(this, getString(R.string.web_camera_permission_des), confirm = getString(R.string.web_allow),
                    clickListener = {
                        RxPermissions.checkPermissions(Manifest.permission.CAMERA, this, object : RxPermissionsCallback {
                            override fun permissionsCallback(isPermission: Boolean) {
                                if (isPermission) {
                                    takeAlbum(type, this@WebViewActivity)
                                } else {
                                    CacheUtil.lastCameraTime = System.currentTimeMillis().toString()
                                    cancelChooser()
                                }
                            }
                        })
                    }, cancelClick = { cancelChooser() })
        } else {
            cancelChooser()
        }
    }

    /**
     * Sends request code 1, RESULT_CANCELED and no data, the same route a real activity result
     * takes.
     */
    private fun cancelChooser() = webChromeClient.onActivityResult(1, RESULT_CANCELED, null)

    //激活onActivityResult事件
    override
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every request code is passed on unfiltered, and webChromeClient decides which results
        // concern it.
        webChromeClient.onActivityResult(requestCode, resultCode, data)
    }

    private fun getCurrentBinding(): ActivityWebviewBinding {
        return getBind() as ActivityWebviewBinding
    }

    override fun onBackPressed() {
        // Steps back through the page history first and calls finishPage only when there is no
        // history left.
        if (getCurrentBinding().webView.canGoBack()) {
            getCurrentBinding().webView.goBack()
        } else {
            finishPage()
        }
    }
}
