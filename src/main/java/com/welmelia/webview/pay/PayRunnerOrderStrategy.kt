/*
 * Handles the goErrandsPay action with the runner_order type. It parses PayParams, creates the
 * order, and in the creation callback notifies payOrderData, then passes the callback value to
 * PigPayOrderManger.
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
*跳转跑腿支付
 */
class PayRunnerOrderStrategy :NativeActionStrategy{
    override fun takeNativeAction(params: String?) {
        val payParams = Gson().fromJson(params, PayParams::class.java)
        if (payParams != null) {
            OrderFactory.instance().createOrder("runner_order",payParams){
                // Unlike the join and leaflet beans, this one carries errandsCode as its second
                // argument.
                val orderPaySuccessBean=OrderPaySuccessBean("runner_order",payParams.errandsCode)
                App.instance.getAppViewModelProvide(ActivityManager.context() as Activity).get<ShareViewModel>(ShareViewModel::class.java).payOrderData.postValue(orderPaySuccessBean)
                PigPayOrderManger.instance.pay(it)
            }
        }
    }

    override fun name(): String = "goErrandsPay"
}
