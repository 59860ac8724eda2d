/*
 * Entry point for ad jumps. A lazily created singleton takes a jump response and forwards it,
 * keyed by its code, to the shared PigAdvertiseCommandAdManager.
 */
package com.welmelia.common.advertise

import com.welmelia.common.model.response.AdvertiseJumpResponse

/**
 * 跳转命令分发
 */
class AdvertiseDispatcher {
    private val iAdvertiseInterface: IAdvertiseInterface = PigAdvertiseCommandAdManager.getInstance()

    fun dispatcherAdvertiseCommand(data: AdvertiseJumpResponse?) {
        // Nothing is dispatched when the response or its code is null.
        data?.run {
            code?.let {
                iAdvertiseInterface.handleAdvertiseEvent(it, this)
            }
        }
    }

    companion object {
        private var singleInstance: AdvertiseDispatcher? = null

        private fun getSingleInstance(): AdvertiseDispatcher? {
            if (singleInstance == null) {
                singleInstance = AdvertiseDispatcher()
            }
            return singleInstance
        }

        /**
         * Synchronized so that concurrent first calls create only one instance, since the private
         * helper has no lock of its own.
         */
        @Synchronized
        fun getInstance(): AdvertiseDispatcher {
            return getSingleInstance()!!
        }

        /**
         * Property form of getInstance, renamed on the JVM so its getter does not clash with
         * getInstance().
         */
        val instance: AdvertiseDispatcher
            @JvmName("instanceValue") get() = getInstance()
    }
}
