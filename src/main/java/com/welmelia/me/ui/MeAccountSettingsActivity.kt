/*
 * Account settings screen bound to MeAccountSettingsViewModel through the layout's vm variable. On
 * every resume, including the first, it copies the shared logged-in user into the view model, so
 * the screen shows current data when the user returns to it.
 */
package com.welmelia.me.ui

import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseActivity
import com.welmelia.me.BR
import com.welmelia.me.R
import com.welmelia.me.bridge.MeAccountSettingsViewModel

class MeAccountSettingsActivity : BaseActivity<MeAccountSettingsViewModel>() {
    override fun createViewModel() = getActivityViewModel(MeAccountSettingsViewModel::class.java)
    override fun getDataBindingConfig() = DataBindingConfig(R.layout.me_activity_account_settings, mViewModel)
    override fun initViews() {
    }

    override fun onResume() {
        super.onResume()
        // postValue delivers the value on the main thread later, not during this call; a null
        // loginUser is passed on as null.
        mViewModel.userData.postValue(shareViewModel.loginUser.value)
    }

    override fun getBR() = BR.vm

    override fun createObserver() {

    }

    override fun enableBarBlack() = true

    override fun enableToolbar() = true
}
