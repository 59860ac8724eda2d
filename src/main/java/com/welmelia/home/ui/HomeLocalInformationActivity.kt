/*
 * Hosts the local information screen: it binds home_activity_local_information to an
 * activity-scoped HomeLocalViewModel exposed as vm, and turns on the toolbar with dark bar
 * styling. It asks for banner data once views are set up and registers no observers.
 */
package com.welmelia.home.ui

import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseActivity
import com.welmelia.home.BR
import com.welmelia.home.R
import com.welmelia.home.bridge.HomeLocalViewModel
import com.welmelia.home.databinding.HomeActivityLocalInformationBinding

class HomeLocalInformationActivity : BaseActivity<HomeLocalViewModel>() {

    override fun createViewModel() = getActivityViewModel(HomeLocalViewModel::class.java)
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.home_activity_local_information, getMViewModel())

    override fun enableToolbar() = true
    override fun initViews() {
        getMViewModel().getBannerData()
    }

    override fun getBR() = BR.vm
    private fun getCurrentBinding() =
        getBind() as HomeActivityLocalInformationBinding

    override fun createObserver() {
        
    }

    override fun enableBarBlack(): Boolean {
        return true
    }
}
