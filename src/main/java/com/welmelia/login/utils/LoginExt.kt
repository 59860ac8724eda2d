/*
 * Completes a login: a null response shows an error toast and stops, otherwise the response is
 * tagged, given to the header interceptor and the cache, then posted to the shared view model of
 * the top activity. That activity must be a BaseActivity, or the cast throws ClassCastException.
 */
package com.welmelia.login.utils

import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.interceptor.HeadInterceptorChild
import com.welmelia.common.model.response.LoginResponse
import com.welmelia.common.utils.CacheUtil
import com.welmelia.login.R

/**
 * Stores the logged-in user, publishes it to the shared view model and
 * closes the top page when [isLogin] is set.
 */
fun BaseViewModel.handleUserInfoResult(loginResponse: LoginResponse?, isLogin: Boolean = false){
    if (loginResponse == null){
        showShortToast(getString(R.string.login_login_error))
        return
    }
    loginResponse.apply {
        // Both fields are overwritten on every call before caching, so the cached user always
        // carries them; channel becomes 1.
        from = "from_zb_user"
        channel = "1".toInt()
        HeadInterceptorChild.getInstance().createInterceptor(this)
        CacheUtil.setUser(this)
        CacheUtil.setIsLogin(true)
    }

    (ActivityManager.getInstance().lastActivityFromStack as BaseActivity<*>).shareViewModel.loginUser.postValue(loginResponse)
    (ActivityManager.getInstance().lastActivityFromStack as BaseActivity<*>).shareViewModel.isLogin().postValue(true)
    // Only the page on top of the stack is closed, after both live-data posts have been queued.
    if (isLogin){
        ActivityManager.getInstance().finishTopPage()
    }
}
