/*
 * Handles "bindWx": registers through WxManger with the application context, then passes the
 * result to wxLogin; params are ignored.
 */
package com.welmelia.webview.nativeaction

import com.welmelia.architecture.base.ActivityManager
import com.welmelia.common.utils.WxManger

class BindWxStrategy : NativeActionStrategy {
    override fun takeNativeAction(params: String?) {
        ActivityManager.context().applicationContext?.apply {
            WxManger.wxLogin(WxManger.registerToWx(this))
        }
    }

    override fun name(): String {
        return "bindWx"
    }
}
