/*
 * Receives WeChat's payment answer. The intent goes to the WeChat API, which calls onResp. A paid
 * order is routed through handlePayResultPage, while a cancel or a failure only shows a toast.
 * Other response types are ignored, and the page finishes after every response.
 */
package com.zb.customer.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.welmelia.common.utils.WxManger
import com.zb.customer.R
import com.zb.customer.handlePayResultPage

/**
 * Where WeChat delivers the answer to a payment. A plain Activity, kept out of ActivityManager's
 * stack, so that the routing after a paid order (handlePayResultPage) closes the page that paid.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        if (!WxManger.registerToWx(this).handleIntent(intent, this)) finish()
    }

    /**
     * Requests from WeChat are ignored, and the page is left as it is.
     */
    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                // Routing runs before finish(), so handlePayResultPage still gets a live Activity.
                BaseResp.ErrCode.ERR_OK -> handlePayResultPage(this)
                BaseResp.ErrCode.ERR_USER_CANCEL ->
                    Toast.makeText(this, R.string.customer_pay_cancel, Toast.LENGTH_SHORT).show()
                else -> Toast.makeText(this, R.string.customer_pay_failed, Toast.LENGTH_SHORT).show()
            }
        }
        // Reached for every response, paid, cancelled, failed or of another type, so the page
        // never outlives WeChat's answer.
        finish()
    }
}
