/*
 * Runs an Alipay payment on a pool thread, because payV2 blocks until the user is done, and
 * reports the outcome by calling success or failure.
 */
package com.zb.customer.ali

import android.app.Activity
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.welmelia.architecture.oss.ThreadPoolManager
import com.welmelia.architecture.viewmodel.utils.LogUtils

/**
 * Both callbacks run on the pool thread, so callers must switch to the main thread before touching
 * views.
 */
fun alyPay(orderInfo : String,context: Activity,  success:() -> Unit, failure:() -> Unit){
    ThreadPoolManager.getExecutor().execute(Runnable {
        val alipay = PayTask(context)

        val result = alipay.payV2(orderInfo, true)

        LogUtils.debugInfo(result.toString())

        val payResult = PayResult(result)

        val resultStatus= payResult.resultStatus

        // "9000" is the status of a successful payment
        if (TextUtils.equals(resultStatus, "9000")) {
           success()
        } else {
            failure()
        }

    })
}
