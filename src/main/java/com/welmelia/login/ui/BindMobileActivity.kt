/*
 * Screen for binding or changing a mobile number; initViews copies the launch bundle into the view
 * model, and the title shown later depends on the flag copied there.
 */
package com.welmelia.login.ui

import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.model.response.ResponseWxUser
import com.welmelia.login.BR
import com.welmelia.login.R
import com.welmelia.login.bridge.BindMobileViewModel

class BindMobileActivity : BaseActivity<BindMobileViewModel>() {
    override fun getDataBindingConfig(): DataBindingConfig  = DataBindingConfig(R.layout.activity_bind_mobile, mViewModel)
    override fun getBR() = BR.vm
    override fun enableToolbar(): Boolean =  true
    override fun enableBarBlack() = true
    override fun createObserver() { }

    override fun createViewModel(): BindMobileViewModel = getActivityViewModel(BindMobileViewModel::class.java)

    override fun initViews() {
        // Without a bundle, isUpdate and wxUser keep the view model's defaults;
        // LoginServiceImpl.updateMobile never puts "wx_user", so on that path wxUser becomes null.
        val bundle = intent.getBundleExtra("bind_data")
        bundle?.apply {
            mViewModel.isUpdate.set(getBoolean("is_update",false))
            mViewModel.wxUser = getParcelable<ResponseWxUser>("wx_user")
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The title is set here, after initViews has filled isUpdate; a null flag counts as false
        // and gives the bind title.
        onTitleChanged(getString(if (mViewModel.isUpdate.get() == true) R.string.login_update_mobile else R.string.bind_mobile), 0)
    }
}
