/*
 * Handles "callPhone": parses a mobile number from the JSON params and checks the CALL_PHONE
 * permission. Only when the permission is granted does it show a tip dialog whose click places the
 * call. Null params, a null parse result, a null number or a denied permission all end the action
 * silently.
 */
package com.welmelia.webview.nativeaction

import android.Manifest
import com.google.gson.Gson
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.utils.ResourcesUtil
import com.welmelia.common.bridge.callback.RxPermissionsCallback
import com.welmelia.common.custom.showTipDialog
import com.welmelia.common.utils.RxPermissions
import com.welmelia.common.utils.callPhone
import com.welmelia.webview.pigweb.model.bean.MobileParams
import com.welmelia.webview.R

class CallPhoneStrategy : NativeActionStrategy {
    override fun takeNativeAction(params: String?) {
        params?.let {
            val mobileParams = Gson().fromJson(it, MobileParams::class.java)
            mobileParams?.let {
                it.mobile?.let { mobile ->
                    RxPermissions.checkPermissions(Manifest.permission.CALL_PHONE, ActivityManager.context(), object : RxPermissionsCallback {
                        override fun permissionsCallback(granted: Boolean) {
                            if (granted) {
                                // The message is the web_call_phone resource formatted with the
                                // number. The call is made only from the dialog's click listener,
                                // so closing the dialog any other way places no call.
                                showTipDialog(
                                    ActivityManager.context(),
                                    String.format(ResourcesUtil.getString(ActivityManager.context(), R.string.web_call_phone), mobile),
                                    clickListener = {
                                        mobile.callPhone()
                                    }
                                )
                            }
                        }
                    })
                }
            }
        }

    }

    override fun name(): String {
        return "callPhone"
    }
}
