/*
 * Order detail screen bound to MeOrderDetailViewModel. When it starts, it loads the order whose id
 * MeServiceImpl placed under "order_id" inside the "bind_data" bundle.
 */
package com.welmelia.me.ui

import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseActivity
import com.welmelia.me.BR
import com.welmelia.me.R
import com.welmelia.me.bridge.MeOrderDetailViewModel

class MeOrderDetailActivity : BaseActivity<MeOrderDetailViewModel>() {
    override fun createViewModel() = getActivityViewModel(MeOrderDetailViewModel::class.java)
    override fun getDataBindingConfig() = DataBindingConfig(R.layout.me_activity_order_detail, mViewModel)
    override fun initViews() {
        // Without the "bind_data" bundle, nothing is loaded; if the bundle lacks "order_id",
        // getLong returns 0 and that id is requested.
        intent.getBundleExtra("bind_data")?.let {
            mViewModel.getOrderDetail(it.getLong("order_id"))
        }
    }

    override fun getBR() = BR.vm

    override fun createObserver() {

    }

    override fun enableBarBlack() = true

    override fun enableToolbar() = true
}
