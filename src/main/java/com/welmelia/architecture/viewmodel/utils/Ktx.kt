package com.welmelia.architecture.viewmodel.utils

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.IntentFilter
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import com.welmelia.architecture.api.network.manager.NetWorkReceiver
import com.welmelia.architecture.viewmodel.lifecycle.KtxLifeCycleCallBack

/**
 * Created by the system before Application.onCreate (declared as a provider in the manifest):
 * keeps the Application in Ktx.app, tracks activities and listens for network changes.
 */
class Ktx : ContentProvider() {

    companion object {
        lateinit var app: Application
    }

    override fun onCreate(): Boolean {
        val application = context!!.applicationContext as Application
        app = application
        application.registerActivityLifecycleCallbacks(KtxLifeCycleCallBack())
        @Suppress("DEPRECATION")
        application.registerReceiver(NetWorkReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
