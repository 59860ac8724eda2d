/*
 * Handles "appJumpPage": parses the JSON params into an AdvertiseJumpResponse and passes it to the
 * advertise dispatcher. Null params or a null parse result do nothing.
 */
package com.welmelia.webview.nativeaction

import com.google.gson.Gson
import com.welmelia.common.advertise.AdvertiseDispatcher
import com.welmelia.common.model.response.AdvertiseJumpResponse

class AdvertiseJumpPageStrategy : NativeActionStrategy {
    override fun takeNativeAction(params: String?) {
        params?.let {
            val response = Gson().fromJson(it, AdvertiseJumpResponse::class.java)
            response?.let {
                AdvertiseDispatcher.instance.dispatcherAdvertiseCommand(it)
            }
        }
    }

    override fun name(): String {
        return "appJumpPage"
    }
}
