/*
 * Gives one lazily created LoginManger whose init stores the context and login filter into the
 * shared LoginHelper. init must run before any code reads LoginHelper's fields, because both are
 * lateinit.
 */
package com.welmelia.common.loginintercepter

import android.content.Context

class LoginManger {

    private constructor() {}

    companion object {

        private var singleInstance: LoginManger? = null
            get() {
                if (field == null) {
                    field = LoginManger()
                }
                return field
            }

        @Synchronized
        fun getInstance(): LoginManger {
            return singleInstance!!
        }
    }


    fun init(context: Context, iLoginFilter: ILoginFilter) {
        LoginHelper.getInstance().applicationContext = context
        LoginHelper.getInstance().iLoginFilter = iLoginFilter
    }
}
