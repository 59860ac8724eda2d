/*
 * Completes a WeChat login: getAccessToken trades an authorization code for an access token and
 * openid, then fetches the user's profile with them inside viewModelScope. The outcome goes out as
 * a local broadcast with action com.zb.customer.WXLogin, carrying a ResponseWxUser under wx_result
 * on success, or no extra when the token or profile request fails.
 */
package com.zb.customer.bridge

import android.app.Application
import android.content.Intent
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.common.api.PartRequest
import com.welmelia.common.model.response.ResponseWxUser
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WxViewModel(application : Application ) : BaseViewModel(application) {

    /**
     * Returns the launched Job, which is cancelled along with the view model's scope.
     */
    fun getAccessToken(wxAppId : String, appSecret : String, code : String, grant_type : String = "authorization_code") = viewModelScope.launch {

        // runCatching turns any thrown exception, network errors included, into a failed Result
        // instead of ending the coroutine with an error.
        val result = runCatching {
            PartRequest.getInstance().getAccessToken(mapOf(
                "appid" to wxAppId,
                "secret" to appSecret,
                "code" to code,
                "grant_type" to grant_type))
        }

        if(result.isFailure){
            sendResultBroadCast(null)
            return@launch
        }

        // A successful call that yields null ends the coroutine with no broadcast, so listeners
        // hear nothing.
        val data = result.getOrNull() ?: return@launch

        val info = runCatching {  PartRequest.getInstance().getWxUserInfo(data.access_token, data.openid)}

        // A failed profile request gives null here, so the broadcast carries no wx_result.
        sendResultBroadCast(info.getOrNull())

    }


    fun sendResultBroadCast(data: ResponseWxUser?){
        val loginIntent = Intent("com.zb.customer.WXLogin")

        if(data != null) {
            loginIntent.putExtra("wx_result", data)
        }

        // A local broadcast only reaches receivers registered in this app's process.
        LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(loginIntent)
    }
}
