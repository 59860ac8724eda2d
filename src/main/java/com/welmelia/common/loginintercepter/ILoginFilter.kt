package com.welmelia.common.loginintercepter

import android.content.Context

/**
 * @usage 登录拦截的接口
 *
 * 需要实现该接口
 */
interface ILoginFilter {

    /**
     * @usage 是否登录
     * @return return true 表示已登录 false为未登录
     */
    fun isLogin(context: Context): Boolean

    /**
     * @usage 进行登录
     */
    fun login(context: Context, loginDefine: Int)

    /**
     * 清除登录状态
     */
    fun clearLoginStatus(context: Context)
}
