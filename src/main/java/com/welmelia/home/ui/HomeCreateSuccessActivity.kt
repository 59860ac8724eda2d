/*
 * Shows the result after a shop is created. Both the toolbar close action and the back key go to
 * mViewModel.home(), so leaving this screen is always handled by the view model.
 */
package com.welmelia.home.ui

import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.custom.initClose
import com.welmelia.home.BR
import com.welmelia.home.R
import com.welmelia.home.bridge.HomeCreateSuccessViewModel

/**
 * 创建成功
 */
class HomeCreateSuccessActivity : BaseActivity<HomeCreateSuccessViewModel>() {

    override fun createViewModel(): HomeCreateSuccessViewModel {
        return getActivityViewModel(HomeCreateSuccessViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.home_activity_create_suucess, mViewModel)
    }

    override fun initToolbar(title: CharSequence?) {
        toolbar?.initClose(title.toString()) {
            mViewModel.home()
        }
    }

    /**
     * super is not called, so the default back handling that would finish the activity is skipped.
     * Leaving the screen depends entirely on home().
     */
    override fun onBackPressed() {
        mViewModel.home()
    }

    override fun getBR(): Int {
        return BR.vm
    }

    override fun createObserver() {
        //do nothing
    }

    override fun initViews() {
        //do nothing
    }

    override fun enableBarBlack(): Boolean {
        return true
    }

    override fun enableToolbar(): Boolean {
        return true
    }

}
