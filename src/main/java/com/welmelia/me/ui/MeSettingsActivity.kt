/*
 * Shows settings with the app version and the current login state taken from the shared view
 * model.
 */
package com.welmelia.me.ui

import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.utils.getAppVersionName
import com.welmelia.me.BR
import com.welmelia.me.R
import com.welmelia.me.bridge.MeSettingViewModel

class MeSettingsActivity : BaseActivity<MeSettingViewModel>() {
    override fun enableBarBlack() = true
    override fun enableToolbar() = true
    override fun createViewModel(): MeSettingViewModel {
        return getActivityViewModel(MeSettingViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.me_activity_settings, mViewModel)
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on each resume, so changes to the shared login state made while this screen
        // was in the background show up when it returns.
        mViewModel.userData.postValue(shareViewModel.loginUser.value)
        mViewModel.isLogin.set(shareViewModel.isLogin.value)
    }

    override fun initViews() {
        // Example: a version name of 1.2.0 gives 当前版本v1.2.0.
        mViewModel.version.set("当前版本v${getAppVersionName(this)}")
    }

    override fun getBR() = BR.vm
    override fun createObserver() {}

}
