/*
 * Handles "goLogin": loads the LoginService and opens login from the last activity on the stack.
 * That activity is cast to BaseActivity, so any other type throws. If no service is loaded,
 * nothing happens.
 */
package com.welmelia.webview.nativeaction

import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.ServiceLoaders
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.service.LoginService

class LoginStrategy : NativeActionStrategy {
    override fun takeNativeAction(params: String?) {
        ServiceLoaders.load(LoginService::class.java)
            ?.goLoginActivity(ActivityManager.instance.getLastActivityFromStack() as BaseActivity<*>)
    }

    override fun name(): String {
        return "goLogin"
    }
}
