/*
 * Handles the goLeafletPay action with the leaflet_order type. It parses PayParams, creates the
 * order, and in the callback notifies payOrderData before starting payment with the created value.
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

/*
*跳转传单支付
 */
class PayLeafletOrderStrategy :NativeActionStrategy{
    override fun takeNativeAction(params: String?) {
        val payParams = Gson().fromJson(params, PayParams::class.java)
        if (payParams != null) {
            OrderFactory.instance().createOrder("leaflet_order",payParams){
                val orderPaySuccessBean=OrderPaySuccessBean("leaflet_order")
                // postValue delivers the bean to observers on the main thread later, so they can
                // see it after pay has already begun.
                App.instance.getAppViewModelProvide(ActivityManager.context() as Activity).get<ShareViewModel>(ShareViewModel::class.java).payOrderData.postValue(orderPaySuccessBean)
                PigPayOrderManger.instance.pay(it)
            }
        }
    }

    override fun name(): String = "goLeafletPay"
}
