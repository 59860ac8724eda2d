/*
 * Holds the process-wide network state as LiveData in a lazily built, synchronized singleton,
 * seeded with NetState(true).
 */
package com.welmelia.architecture.api.network.manager

import android.os.Looper
import com.welmelia.architecture.viewmodel.brige.livedata.UnPeekLiveData

class NetworkStateManager {
    val mNetworkStateCallback = UnPeekLiveData<NetState>()

    init {
        if (mNetworkStateCallback.value == null || !mNetworkStateCallback.value!!.isSuccess) {
            // LiveData allows a direct set only on the main thread; elsewhere the value stays null
            // until the main loop runs the post.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                mNetworkStateCallback.value = NetState(true)
            } else {
                mNetworkStateCallback.postValue(NetState(true))
            }
        }
    }

    companion object {
        val instant: NetworkStateManager by lazy (mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkStateManager()
        }
    }
}
