/*
 * Implements MainService by sending navigation to MainActivity or SplashActivity. Both launch
 * paths put the url under "start_data" in a Bundle carried as "bind_data", which SplashActivity
 * later reads back. mainActivity casts ActivityManager.context() to BaseActivity, so it needs the
 * current context to be one.
 */
package com.welmelia.main.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.service.MainService
import com.welmelia.main.ui.MainActivity
import com.welmelia.main.ui.SplashActivity

class MainServiceImpl : MainService {
    override val mainClass: String get() {
        return MainActivity::class.java.simpleName
    }

    override fun mainActivity(url: String?) {
        val bundle = Bundle()
        bundle.putString("start_data", url)
        (ActivityManager.context() as BaseActivity<*>).startActivity(MainActivity::class.java, bundle, "bind_data")
    }

    override fun splashActivity(context: Context, url: String?) {
        val i = Intent(context, SplashActivity::class.java)
        val bundle = Bundle()
        bundle.putString("start_data", url)
        // SplashActivity.initViews reads this bundle back through getBundleExtra("bind_data") when
        // it is not the first launch.
        i.putExtra("bind_data", bundle)
        context.startActivity(i)
    }

    override fun <C : BaseActivity<*>> startActivity(ctx: C) {
        ctx.startActivity(MainActivity::class.java)
    }

    override val mainClazz: Class<*> get() {
        return MainActivity::class.java
    }

}
