/*
 * Implements MeService by opening MeOrderDetailActivity on top of the current activity. The order
 * id is put in a Bundle under "order_id", and the Bundle is passed under "bind_data", the two keys
 * that MeOrderDetailActivity reads back.
 */
package com.welmelia.me.service

import android.os.Bundle
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.service.MeService
import com.welmelia.me.ui.MeOrderDetailActivity

class MeServiceImpl : MeService {
    override fun orderDetailActivity(id: Long) {
        val bundle = Bundle()
        bundle.putLong("order_id", id)
        (ActivityManager.getInstance().lastActivityFromStack as BaseActivity<*>).startActivity(
            MeOrderDetailActivity::class.java,
            bundle,
            "bind_data"
        )
    }

    /**
     * Has an empty body, so calling it does nothing.
     */
    override fun <C : BaseActivity<*>> startActivity(ctx: C) {

    }
}
