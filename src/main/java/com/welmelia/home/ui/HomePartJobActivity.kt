/*
 * Part-time job activity that turns on the toolbar with a dark bar and binds its layout to an
 * activity-scoped view model under BR.vm. Its observer and view setup hooks do nothing.
 */
package com.welmelia.home.ui

import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseActivity
import com.welmelia.home.BR
import com.welmelia.home.R
import com.welmelia.home.bridge.HomeParJobMainViewModel
import com.welmelia.home.databinding.HomeActivityPartJobBinding

class HomePartJobActivity : BaseActivity<HomeParJobMainViewModel>() {
    override fun enableToolbar(): Boolean = true
    override fun enableBarBlack(): Boolean = true

    /**
     * Uses getActivityViewModel, which scopes the view model to this activity, unlike fragments
     * that use getFragmentViewModel.
     */
    override fun createViewModel(): HomeParJobMainViewModel {
        return getActivityViewModel(HomeParJobMainViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.home_activity_part_job, vm = getMViewModel())
    }

    override fun getBR(): Int = BR.vm
    private fun getCurrentBinding(): HomeActivityPartJobBinding = getBind() as HomeActivityPartJobBinding

    override fun createObserver() {
    }

    override fun initViews() {
    }

}
