/*
 * Declares login-screen launchers; each takes a BaseActivity subtype as its starting context, and
 * updateMobile also takes an isUpdate flag.
 */
package com.welmelia.common.service

import com.welmelia.common.base.BaseActivity

interface LoginService:IBaseService {
    /**
     * 启动登录界面
     *
     * **/
    fun <T:BaseActivity<*>> goLoginActivity(ctx: T)

    /**
     * 启动MobileActivity
     */
    fun <T:BaseActivity<*>> updateMobile(ctx: T, isUpdate: Boolean)

    /**
     * 启动UpdatePassActivity
     */
    fun <T:BaseActivity<*>> updatePass(ctx: T)
}
