/*
 * Shows one page in an X5WebView that WebViewManager.Builder creates inside this fragment's
 * LoadSir-wrapped layout. The lifecycle sets things up in order. onAttach keeps the activity,
 * onCreate reads the address and onCreateView registers LoadSir. onViewCreated then builds the web
 * view and hooks a gesture detector onto its touches. Page callbacks switch LoadSir between the
 * loading, error and success views. Scroll and load-finish events recompute whether the content is
 * taller than the view.
 */
package com.welmelia.webview.ui

import android.content.Context
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.welmelia.architecture.viewmodel.utils.LogUtils
import com.welmelia.common.widget.pagecallback.ErrorCallback
import com.welmelia.common.widget.pagecallback.LoadingCallback
import com.welmelia.webview.R
import com.welmelia.webview.WebViewManager
import com.welmelia.webview.bridge.OnScrollChangedListener
import com.welmelia.webview.bridge.WebViewCallback
import com.welmelia.webview.x5webview.X5WebView
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

class WebViewFragment : Fragment(), WebViewCallback, OnScrollChangedListener {

    /**
     * Set only between onAttach and onDetach. initWebView dereferences it with !!, so the view
     * must be built while attached.
     */
    private var activity: AppCompatActivity? = null

    /** 是否有下拉功能  */
    private var isCanScroll: Boolean = false

    /**
     * Set by onPageError during a load, then read and cleared by onPageFinished.
     */
    private var isError = false

    private lateinit var webContainer: ViewGroup

    /**
     * Stays uninitialised when there are no arguments, and initWebView then throws. The string
     * template turns a missing "url" into the text "null".
     */
    private lateinit var webUrl: String

    private lateinit var loadSir: LoadService<Any>

    private lateinit var webView: X5WebView

    /**
     * Holds -1 until the first onScrollChanged call.
     */
    private var scrollY = -1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as AppCompatActivity
    }

    override fun onDetach() {
        super.onDetach()
        activity = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            LogUtils.debugInfo("重新创建了fragment" + it.getString("url"))
            webUrl = "${it.getString("url")}"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.webview_fragment_main, container, false)
        // Tapping retry shows the loading view and reloads. That can only happen after
        // onViewCreated has assigned webView.
        loadSir = LoadSir.getDefault().register(root) {
            //点击重试时触发的操作
            loadSir.showCallback(LoadingCallback::class.java)
            webView.reload()
        }
        // The LoadSir wrapper is returned instead of root. onViewCreated therefore receives the
        // wrapper, and findViewById still reaches the container inside it.
        return loadSir.loadLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webContainer = view.findViewById(R.id.webViewContainer)
        initWebView()

        val gestureListener = GestureDetector(activity, OnGestureListenerImpl())
        // Returning false lets the web view handle every touch itself; the detector only watches.
        webView.setOnTouchListener { _, event ->
            gestureListener.onTouchEvent(event)
            return@setOnTouchListener false
        }
    }

    private fun initWebView() {//activity等于onAttach中的context
        // The builder is configured in apply, and load() returns the X5WebView that the rest of
        // the fragment uses.
        webView = WebViewManager.Builder(activity!!).apply {
            setWebRootContainer(webContainer)
            setJsObjectName(jsObjectName)
            setWebUrl(webUrl)
            setWebViewCallback(this@WebViewFragment)
            setOnScrollChangedListener(this@WebViewFragment)
        }.load()
        webView.injectJsCode()
    }

    override fun onScrollChanged(newY: Int, oldY: Int) {
        scrollY = newY
        heightCalculate()
    }

    override fun onLoadingProgress(progress: Int) {
    }

    override fun onUpdateTitle(title: String) {
    }

    override fun onPageStarted() {
        loadSir.showCallback(LoadingCallback::class.java)
    }

    /**
     * A load that reported an error ends on the error view. The flag is then cleared so the next
     * load starts clean.
     */
    override fun onPageFinished() {
        if (isError) {
            loadSir.showCallback(ErrorCallback::class.java)
        } else {
            loadSir.showSuccess()
        }
        isError = false
        heightCalculate()
    }

    override fun onPageError(stateCode: Int, error: String) {
        isError = true

    }

    private fun heightCalculate() {
        // Content height is multiplied by scale and truncated. For example, 1000 at scale 1.5
        // gives 1500. A view 1499 high gives delta 1 and isCanScroll false, while 1200 gives delta
        // 300 and true.
        val webViewHeight: Int = (webView.contentHeight * webView.scale).toInt()
        val delta: Int = webViewHeight - webView.height
        isCanScroll = delta != 0 && delta != 1
    }

    /**
     * Each callback only logs; the touch listener above discards the detector's result.
     */
    private inner class OnGestureListenerImpl : GestureDetector.SimpleOnGestureListener() {

        private val TAG = "OnGestureListenerImpl"

        override fun onShowPress(e: MotionEvent?) {
            LogUtils.debugInfo(TAG, "onShowPress")
        }

        override fun onSingleTapUp(e: MotionEvent?): Boolean {
            return false
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
            LogUtils.debugInfo(TAG, "onScroll" + " distanceY: " + distanceY)
            return true
        }

        override fun onDown(e: MotionEvent?): Boolean {
            LogUtils.debugInfo(TAG, "onDown")
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
            LogUtils.debugInfo(TAG, "onFling")
            return false
        }

        override fun onLongPress(e: MotionEvent?) {
            LogUtils.debugInfo(TAG, "onLongPress")
        }
    }

    companion object {
        const val TAG = "WebViewFragment"

        /**
         * Passed to the builder as the JS object name.
         */
        private val jsObjectName = "ZbWebView"

        fun newInstance(url: String, canNativeRefresh: Boolean): WebViewFragment {
            val arg = Bundle()
            arg.putString("url", url)
            arg.putBoolean("can_native_refresh", canNativeRefresh)
            val webViewFragment = WebViewFragment()
            webViewFragment.arguments = arg
            return webViewFragment
        }
    }
}
