/*
 * A process-wide singleton that is also the ServiceConnection to the main-process command service.
 * It relays page commands to that service over AIDL and routes the replies back to an X5WebView.
 * dispatcherCommand does nothing until onServiceConnected has stored the binder interface. On
 * disconnect or binding death, the remembered web view binds again.
 */
package com.welmelia.webview.x5webview

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import com.zb.common.ICallbackFromMainToWebInterface
import com.zb.common.IWebToMainInterface

class WebViewCommandDispatcher private constructor() : ServiceConnection {

    private lateinit var mainBinderInterface: IWebToMainInterface

    companion object {
        val instance: WebViewCommandDispatcher by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            WebViewCommandDispatcher()
        }
    }

    private var webView: X5WebView? = null

    @Throws(RemoteException::class)
    fun dispatcherCommand(commandName: String, params: String, webView: X5WebView) {
        // Only the first web view to dispatch is kept, and it is used for rebinding. Replies
        // instead go to the web view passed in each call.
        if (null == this.webView) {
            this.webView = webView
        }

        // Commands that arrive before the service connects are dropped, not queued.
        if (!::mainBinderInterface.isInitialized) {
            return
        }
        // The Stub is a binder object, so the main process can call back across processes into the
        // web view captured here.
        mainBinderInterface.handleWebCommand(commandName, params, object :
            ICallbackFromMainToWebInterface.Stub() {

            override fun handleWebCallback(jsCallbackName: String?, result: String?) {
                webView.handleWebCallback(jsCallbackName, result)
            }
        })
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        mainBinderInterface = IWebToMainInterface.Stub.asInterface(service)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        webView?.bindMainProcessServiceAidl()
    }

    override fun onBindingDied(name: ComponentName?) {
        super.onBindingDied(name)
        webView?.bindMainProcessServiceAidl()
    }
}
