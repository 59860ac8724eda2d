/*
 * Handles the goJoinPay web action. It parses the page's JSON into PayParams and asks OrderFactory
 * to create a join_order. In the creation callback it posts an OrderPaySuccessBean to
 * ShareViewModel, then hands the callback value to PigPayOrderManger to pay.
 */
package com.welmelia.webview.pay

import android.app.Activity
import com.google.gson.Gson
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.common.base.App
import com.welmelia.common.bridge.state.ShareViewModel
import com.welmelia.common.model.bean.OrderPaySuccessBean
import com.welmelia.webview.nativeaction.NativeActionStrategy
import com.welmelia.webview.nativeaction.OrderFactory
import com.welmelia.webview.pigweb.model.bean.PayParams

class PayJoinOrderStrategy :NativeActionStrategy{
    override fun takeNativeAction(params: String?) {
        // Gson returns null for null or empty input, which the check below skips; malformed JSON
        // throws instead.
        val payParams = Gson().fromJson(params, PayParams::class.java)
        if (payParams != null) {
            OrderFactory.instance().createOrder("join_order",payParams){
                val orderPaySuccessBean=OrderPaySuccessBean("join_order")
                App.instance.getAppViewModelProvide(ActivityManager.context() as Activity).get<ShareViewModel>(ShareViewModel::class.java).payOrderData.postValue(orderPaySuccessBean)
                PigPayOrderManger.instance.pay(it)
            }
        }
    }

    override fun name(): String = "goJoinPay"
}
