/*
 * Handles the goPay action for group orders. When isPay is set, it creates the order and pays with
 * the callback value. Otherwise it pays the existing orderCode directly. Either way, the success
 * bean with orderId is posted at once rather than from a callback.
 */
package com.welmelia.webview.pay

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.common.base.App
import com.welmelia.common.bridge.state.ShareViewModel
import com.welmelia.common.model.bean.OrderPaySuccessBean
import com.welmelia.webview.nativeaction.NativeActionStrategy
import com.welmelia.webview.nativeaction.OrderFactory
import com.welmelia.webview.pigweb.model.bean.PayParams

/*
*跳转拼单支付
 */
class PayOrderStrategy : ViewModel(), NativeActionStrategy {
    override fun takeNativeAction(params: String?) {
        val payParams = Gson().fromJson(params, PayParams::class.java)
        if (payParams != null) {
            // Only this branch goes through OrderFactory. The else branch skips order creation and
            // reuses an existing order code.
            if (payParams.isPay) {
                OrderFactory.instance()
                    .createOrder("group_order",payParams) {
                        PigPayOrderManger.instance.pay(it)
                    }
            } else {
                // PigPayOrderManger routes this by runtime class: anything but the two response
                // types goes to the zero channel.
                PigPayOrderManger.instance.pay(payParams.orderCode)
            }
            // This runs in both branches right after the pay request is issued. It does not wait
            // for the order to be created or paid.
            val orderPaySuccessBean=OrderPaySuccessBean("group_order", orderId = payParams.orderId)
            App.instance.getAppViewModelProvide(ActivityManager.context() as Activity).get<ShareViewModel>(ShareViewModel::class.java).payOrderData.postValue(orderPaySuccessBean)
        }
    }

    override fun name(): String = "goPay"

}
