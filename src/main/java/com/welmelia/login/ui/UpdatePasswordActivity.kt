/*
 * Password-change screen that only binds its layout to UpdatePasswordViewModel, with enableToolbar
 * and enableBarBlack both true; it registers no observers and sets up no views here, so its
 * behavior lies in the layout and view model.
 */
package com.welmelia.login.ui

import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseActivity
import com.welmelia.login.BR
import com.welmelia.login.R
import com.welmelia.login.bridge.UpdatePasswordViewModel

class UpdatePasswordActivity : BaseActivity<UpdatePasswordViewModel>() {
    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.activity_update_password, mViewModel)
    override fun getBR() = BR.vm
    override fun enableToolbar(): Boolean =  true
    override fun enableBarBlack() = true
    override fun createViewModel(): UpdatePasswordViewModel = getActivityViewModel(UpdatePasswordViewModel::class.java)
    override fun createObserver() {
    }
    override fun initViews() {
    }
}
