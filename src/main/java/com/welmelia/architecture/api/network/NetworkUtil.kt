/*
 * Reports whether the device currently has a connected network.
 */
package com.welmelia.architecture.api.network

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {

    /**
     * True when the device has a connected network.
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        // Returns false when the service is missing or there is no active network.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
