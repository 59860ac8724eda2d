/*
 * WeChat channel. It registers with WeChat using the current context, then starts payment with the
 * ResponseOrderPayResult payload. If the WeChat app is absent, it shows a toast asking the user to
 * install it.
 */
package com.welmelia.webview.pay

import android.content.Context
import android.widget.Toast
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.utils.ResourcesUtil
import com.welmelia.common.model.response.ResponseOrderPayResult
import com.welmelia.common.utils.WxManger
import com.welmelia.webview.R

class WxPay : PayTypeInterFace {

    override fun payOrder(data: Any) {
        val iWxManger =
            WxManger.registerToWx(ActivityManager.context() as Context)
        // The check runs before the cast, so a missing WeChat app never reaches WxManger.wxPay.
        if (iWxManger.isWXAppInstalled) {
            WxManger.wxPay(data as ResponseOrderPayResult, iWxManger)
        } else {
            Toast.makeText(
                ActivityManager.context() as Context,
                ResourcesUtil.getString(
                    ActivityManager.context() as Context,
                    R.string.web_please_install_wx
                ), Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun type(): String {
        return PigPayOrderManger.WX
    }
}
