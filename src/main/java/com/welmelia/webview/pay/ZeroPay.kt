/*
 * Channel for payloads that are neither WeChat nor Alipay responses. It sends the payload's
 * toString() to NetRequest.callbackPay and, on success, asks the app service to open its
 * pay-success screen.
 */
package com.welmelia.webview.pay

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.ServiceLoader
import com.welmelia.common.api.NetRequest
import com.welmelia.common.base.App
import com.welmelia.common.bridge.state.ShareViewModel
import com.welmelia.common.service.AppService
import kotlinx.coroutines.launch

class ZeroPay : PayTypeInterFace {
    override fun payOrder(data: Any) {
       // The coroutine runs in ShareViewModel's viewModelScope, so it is cancelled when that view
       // model is cleared.
       App.instance.getAppViewModelProvide(ActivityManager.context() as Activity)
           .get<ShareViewModel>(ShareViewModel::class.java).viewModelScope.launch {
               NetRequest.instance.callbackPay(data.toString()).apply {
                   // A failed result is dropped without any message to the user.
                   if (isSuccess){
                       ServiceLoader.load(AppService::class.java)?.apply {
                           paySuccessActivity()
                       }
                   }
                }
           }
    }

    override fun type(): String {
        return PigPayOrderManger.ZERO
    }
}
