/*
 * Receives WeChat's callbacks after a login request. onCreate and onNewIntent both hand the intent
 * to the WeChat API, which calls back onReq or onResp, and an intent it cannot handle closes the
 * page at once. A successful auth response passes its code to WxViewModel for the token exchange,
 * and a failed one has WxViewModel send a null result. After an auth response the page stays open
 * until the WX_LOGIN local broadcast reaches loginDone, which finishes it. Any other request or
 * response type closes the page straight away.
 */
package com.zb.customer.wxapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.welmelia.common.utils.WxManger
import com.zb.customer.bridge.WxViewModel

/**
 * Where WeChat delivers its answers to login and share requests. A login code is exchanged for
 * the user (WxViewModel), whose result goes out as the local broadcast com.zb.customer.WXLogin;
 * the page closes once that broadcast is out.
 */
class WXEntryActivity : ComponentActivity(), IWXAPIEventHandler {

    /**
     * This receiver is the only thing that closes the page after an auth response.
     */
    private val loginDone = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the first intent is handled, so a result broadcast sent quickly after
        // the exchange is not missed.
        LocalBroadcastManager.getInstance(this).registerReceiver(loginDone, IntentFilter(WX_LOGIN))
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent() pointing at the newest WeChat callback when the existing page is
        // reused.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        if (!WxManger.registerToWx(this).handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // Scoped to this page, so repeated responses share one view model instance.
        val viewModel = ViewModelProvider(this)[WxViewModel::class.java]
        if (resp?.type == ConstantsAPI.COMMAND_SENDAUTH) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // A COMMAND_SENDAUTH response is a SendAuth.Resp, and the cast gives access to the
                // one-time code to trade for a token.
                viewModel.getAccessToken(WX_APP_ID, WX_APP_SECRET, (resp as SendAuth.Resp).code)
            } else {
                viewModel.sendResultBroadCast(null)
            }
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // Unregistered here so the local broadcast manager holds no reference to a destroyed page.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginDone)
        super.onDestroy()
    }

    companion object {
        const val WX_LOGIN = "com.zb.customer.WXLogin"
        const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
        const val WX_APP_SECRET = "YOUR_WECHAT_APP_SECRET"
    }
}
