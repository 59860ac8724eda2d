/*
 * Builds web URLs and query strings: goWeb appends extra parameters and asks the loaded web view
 * service to open the page from the top activity.
 */
package com.welmelia.common.utils

import com.amap.api.location.AMapLocation
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.ServiceLoaders
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.model.response.LoginResponse
import com.welmelia.common.service.IWebViewService

object JsParams {
    /**
     * 跳转到web
     */
    fun goWeb(url: String, otherParams: String = "") {
        var goUrl = url
        // Adds a "?" only when the URL lacks a trailing one, so "a.com" becomes "a.com?" before
        // the parameters are appended.
        if (!goUrl.endsWith("?")) {
            goUrl += "?"
        }
        goUrl += handleJsParams(otherParams)
        ServiceLoaders.load(IWebViewService::class.java)?.startActivityToWebRuler(
            ActivityManager.instance.lastActivityFromStack as BaseActivity<*>,
            goUrl,
            false
        )
    }

    fun handleJsParams(otherParams: String = ""): String {
        return otherParams
    }

    //处理用户登录参数

    fun handleUserParams(user: LoginResponse?, location: AMapLocation?): String {
        // Both user and location must be non-null; if either is null the filtered list has fewer
        // than two items and the result is an empty string.
        return arrayOf(user, location).filterNotNull().takeIf {
            it.size == 2
        }?.run {
            "mid=${user!!.mid}&from=from_zb_user&regSource=ZB&sysNo=ZB&token=${user.token ?: ""}&ev=1&channel=1&clientVersion=1.0&areaCode=${location!!.adCode}&longitude=" +
                    "${location.longitude}&latitude=${location.latitude}&isBindWx=${user.userInfo?.isBindWx}"
        } ?: ""
    }
}
