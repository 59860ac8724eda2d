package com.zb.customer.wxapi

import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseActivity
import com.zb.customer.BR
import com.zb.customer.R
import com.zb.customer.bridge.PayResultViewModel
import com.zb.customer.databinding.ActivityPayResultBinding

/**
 * 支付成功页: started by handlePayResultPage for group orders (payOrderData is set before) and by
 * AppService.paySuccessActivity. The layout draws its own top bar.
 */
class PayResultActivity : BaseActivity<PayResultViewModel>() {
    override fun createViewModel() = getActivityViewModel(PayResultViewModel::class.java)
    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_pay_result, mViewModel)
    override fun getBR() = BR.vm
    override fun getFullScreen() = true

    override fun initViews() {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        (bind as ActivityPayResultBinding).appViewPayTop.layoutParams.height =
            if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    override fun createObserver() {}

    /**
     * Back does what the back arrow does: back to the main page.
     */
    override fun onBackPressed() {
        mViewModel.backHome().onClick(null)
    }
}
