/*
 * Holds the application context and ILoginFilter in one lazily created shared helper that
 * LoginManger.init fills in. getInstance is synchronized, so concurrent first calls create one
 * helper; reading either field before init throws.
 */
package com.welmelia.common.loginintercepter

import android.content.Context

/**
 * @usage 登录帮助类
 */
class LoginHelper private constructor() {

    lateinit var applicationContext: Context
    lateinit var iLoginFilter: ILoginFilter


    companion object {

        private var singleInstance: LoginHelper? = null
            get() {
                if (field == null) {
                    field = LoginHelper()
                }
                return field
            }

        @Synchronized
        fun getInstance(): LoginHelper {
            return singleInstance!!
        }
    }
}
