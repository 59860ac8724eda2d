package com.welmelia.architecture.viewmodel.utils

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.welmelia.architecture.api.network.manager.NetWorkReceiver
import com.welmelia.architecture.viewmodel.lifecycle.KtxLifeCycleCallBack

/**
 * Holds the Application for code without a context (network cache and cookies). Set up by
 * BaseApplication.onCreate, which also starts the activity tracking and the network listener.
 */
object Ktx {

    lateinit var app: Application

    fun init(application: Application) {
        app = application
        application.registerActivityLifecycleCallbacks(KtxLifeCycleCallBack())
        @Suppress("DEPRECATION")
        application.registerReceiver(NetWorkReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }
}
