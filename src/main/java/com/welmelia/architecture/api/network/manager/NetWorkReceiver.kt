/*
 * Reacts to connectivity-change broadcasts by updating the shared NetworkStateManager state. On
 * loss it shows a toast and posts NetState(false); on recovery it posts NetState(true). Each
 * change is posted only when the current value says otherwise, so repeated broadcasts don't emit
 * again.
 */
package com.welmelia.architecture.api.network.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.widget.Toast
import com.welmelia.architecture.api.network.NetworkUtil

class NetWorkReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            // A null context throws here.
            if (!NetworkUtil.isNetworkAvailable(context!!)) {
                // If no value has been set yet, for example while the seed posted from a
                // background thread is still pending, the broadcast changes nothing.
                NetworkStateManager.instant.mNetworkStateCallback.value?.let {
                    if (it.isSuccess) {
                        Toast.makeText(context, "网络不给力哦", Toast.LENGTH_SHORT).show()
                        NetworkStateManager.instant.mNetworkStateCallback.postValue(NetState(false))
                    }
                }
            } else {
                NetworkStateManager.instant.mNetworkStateCallback.value?.let {
                    if (!it.isSuccess) {
                        NetworkStateManager.instant.mNetworkStateCallback.postValue(NetState(true))
                    }
                }

            }
        }
    }
}
