/*
 * Alipay channel for the payment dispatcher. It casts the payload to AliPayResponse and passes its
 * data field to the app service's aliPay call, along with the current activity. The result arrives
 * later through the success and failure callbacks.
 */
package com.welmelia.webview.pay

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.ServiceLoader
import com.welmelia.architecture.utils.ResourcesUtil
import com.welmelia.common.model.response.AliPayResponse
import com.welmelia.common.service.AppService
import com.welmelia.webview.R

class AliPay:PayTypeInterFace {
    override fun payOrder(data: Any) {
        // If the service lookup returns null, nothing happens: no payment starts and no message is
        // shown.
        ServiceLoader.load(AppService::class.java)?.apply {
            // The failure toast is posted to the main thread. Success looks up the current activity
            // again when the result arrives.
            aliPay((data as AliPayResponse).data, ActivityManager.context() as Activity,success={
                ServiceLoader.load(AppService::class.java)?.handlePayResult(ActivityManager.context() as Activity)
            }, failure = {
                Handler(Looper.getMainLooper()).post { Toast.makeText(
                    ActivityManager.context() as Context,
                    ResourcesUtil.getString(ActivityManager.context() as Context,R.string.web_pay_failed),
                    Toast.LENGTH_SHORT
                ).show() }
            })
        }
    }

    /**
     * This is the key PigPayOrderManger stores this channel under, and it sends AliPayResponse
     * payloads here.
     */
    override fun type(): String {
        return PigPayOrderManger.ALI
    }
}
