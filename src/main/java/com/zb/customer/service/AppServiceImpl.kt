/*
 * Connects the shared AppService interface to this module's payment code. An Alipay request, the
 * routing after a paid order and the pay-success screen each go to one local helper or page, so
 * other modules can reach them without depending on this one.
 */
package com.zb.customer.service

import android.app.Activity
import android.content.Intent
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.common.service.AppService
import com.zb.customer.ali.alyPay
import com.zb.customer.handlePayResultPage
import com.zb.customer.wxapi.PayResultActivity

/**
 * The app module's payment entry points, reached by the web pay strategies through ServiceLoader.
 */
class AppServiceImpl : AppService {
    override fun aliPay(data: String?, ctx: Activity, success: () -> Unit, failure: () -> Unit) {
        // A null order string is passed on as an empty string. The Alipay call always gets a
        // value, and the success and failure callbacks go through untouched.
        alyPay(data ?: "", ctx, success, failure)
    }

    override fun handlePayResult(context: Activity) {
        handlePayResultPage(context)
    }

    override fun paySuccessActivity() {
        // The method takes no Activity, so the success page is started from whatever context
        // ActivityManager returns.
        val context = ActivityManager.context()
        context.startActivity(Intent(context, PayResultActivity::class.java))
    }
}
