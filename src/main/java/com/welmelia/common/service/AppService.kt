/*
 * Declares payment hooks: aliPay with success and failure lambdas, pay-result handling, and a
 * pay-success screen.
 */
package com.welmelia.common.service

import android.app.Activity

interface AppService{

    /**
     * 阿里支付
     */
    fun aliPay(data: String?, ctx: Activity, success: () -> Unit, failure: () -> Unit)

    /**
     * 处理回调结果
     */
    fun handlePayResult(context: Activity)

    /**
     * 支付成功Activity
     */
    fun paySuccessActivity()
}
