/*
 * Picks what happens after a payment from the order held in the app-wide ShareViewModel. Runner
 * orders open an errand detail web page and close the top page, join and leaflet orders just close
 * it, group orders start PayResultActivity, and any other type or a missing order does nothing.
 */
package com.zb.customer

import android.app.Activity
import android.content.Intent
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.common.base.App
import com.welmelia.common.bridge.state.ShareViewModel
import com.welmelia.common.utils.JsParams
import com.zb.customer.wxapi.PayResultActivity

fun handlePayResultPage(context : Activity){
    // The cast throws if the application is not an App.
    val product = (context.applicationContext as App).getAppViewModelProvide(context).get(ShareViewModel::class.java)
    val payData = product.payOrderData.value
    when(payData?.orderType){
        "runner_order"->{
            // orderCode is appended as the query, so code 123 gives errandsCode=123.
            JsParams.goWeb("https://api.errands.example/h5/app/#/errandDetails?", "errandsCode=${payData?.orderCode}")
            ActivityManager.getInstance().finishTopPage()
        }
        "join_order"->{
            ActivityManager.getInstance().finishTopPage()
        }
        "leaflet_order"->{
            ActivityManager.getInstance().finishTopPage()
        }
        "group_order"->{
            val intent = Intent(context, PayResultActivity::class.java)
            context.startActivity(intent)
        }
    }
}
