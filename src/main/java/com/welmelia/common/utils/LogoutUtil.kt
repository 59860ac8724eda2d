/*
 * Logs the user out through the current activity's shared view model. It starts a request to clear
 * the registered id, then wipes the cached login state and disconnects the chat client. It then
 * publishes an empty user and a false login flag, and opens the login screen.
 */
package com.welmelia.common.utils

import android.app.Activity
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.ServiceLoader
import com.welmelia.architecture.ext.request
import com.welmelia.common.api.NetRequest
import com.welmelia.common.base.App
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.bridge.state.ShareViewModel
import com.welmelia.common.model.response.LoginResponse
import com.welmelia.common.service.LoginService
import io.rong.imkit.RongIM

fun logout() {
    ActivityManager.context().run {
        (App.instance.getAppViewModelProvide(this as Activity).get(ShareViewModel::class.java) as ShareViewModel).run {
            // The cleanup below does not use the request's result, since both callbacks are empty.
            request(
                {
                    // loginUser must hold a value here, because its mid is read with !!.
                    NetRequest.instance.cleanRegisterId(
                        mapOf(
                            "userId" to loginUser.value!!.mid.toString(),
                            "from" to "from_zb_user"
                        )
                    )
                },
                {

                },
                {

                }
            )
            CacheUtil.user = null
            CacheUtil.isLogin = false
            CacheUtil.alias = false
            RongIM.getInstance().disconnect()
            loginUser.postValue(LoginResponse(1, null, null, null, 0, null, null, null, null))
            isLogin.postValue(false)
            ServiceLoader.load(LoginService::class.java)?.goLoginActivity(
                ActivityManager.instance.lastActivityFromStack as BaseActivity<*>
            )
        }
    }

}
