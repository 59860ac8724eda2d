/*
 * Implements the shared LoginService by opening this module's screens from whatever BaseActivity
 * is passed in. goLoginActivity and startActivity both open LoginActivity, and updateMobile is the
 * only call that sends extras along.
 */
package com.welmelia.login.service

import android.os.Bundle
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.service.LoginService
import com.welmelia.login.ui.BindMobileActivity
import com.welmelia.login.ui.LoginActivity
import com.welmelia.login.ui.UpdatePasswordActivity

class LoginServiceImpl : LoginService {
    override fun <T : BaseActivity<*>> updatePass(ctx: T) {
        ctx.startActivity(UpdatePasswordActivity::class.java)
    }

    override fun <T : BaseActivity<*>> updateMobile(ctx: T, isUpdate: Boolean) {
        // The flag travels in a Bundle under the extra key "bind_data", which BindMobileActivity
        // reads back to choose its title.
        val bundle = Bundle().apply {
            putBoolean("is_update",isUpdate)
        }
        ctx.startActivity(BindMobileActivity::class.java, bundle, "bind_data")
    }

    override fun <T : BaseActivity<*>> goLoginActivity(ctx: T) {
        ctx.startActivity(LoginActivity::class.java)
    }

    override fun <C : BaseActivity<*>> startActivity(ctx: C) {
        ctx.startActivity(LoginActivity::class.java)
    }
}
