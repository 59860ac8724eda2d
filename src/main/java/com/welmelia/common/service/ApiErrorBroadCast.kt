/*
 * Logs the user out when an "api_error_exception" broadcast arrives. It reads the login flag from
 * the topmost activity's shareViewModel. If that flag is true, it clears the cached user and
 * alias, posts null and false to the view model, and resets the header interceptor with a
 * token-less LoginResponse.
 */
package com.welmelia.common.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.interceptor.HeadInterceptorChild
import com.welmelia.common.model.response.LoginResponse
import com.welmelia.common.utils.CacheUtil

/**
 * @Description 处理接口异常广播
 */
class ApiErrorBroadCast : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent != null && intent.action == "api_error_exception") { //接口异常广播
            // The cast assumes the top of the stack is a BaseActivity.
            val last = ActivityManager.getInstance().getLastActivityFromStack() as BaseActivity<*> //拿到activity做业务操作
            val isLogin = last.shareViewModel.isLogin().value
            // Once false has been posted, later broadcasts take the else branch, so the session is
            // cleared only once.
            if (isLogin!!) {//此处判断防止重复处理token过期数据
                CacheUtil.user = null
                CacheUtil.alias = false
                last.shareViewModel.loginUser.postValue(null)
                last.shareViewModel.isLogin().postValue(false)
                HeadInterceptorChild.getInstance().createInterceptor(LoginResponse(1, status = 0, token = null))
            } else {
                return
            }
        }
    }
}
