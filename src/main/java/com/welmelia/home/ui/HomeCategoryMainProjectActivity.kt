/*
 * Binds the home_activity_main_project layout to an activity-scoped
 * HomeCategoryMainProjectViewModel under the vm variable, and turns on the toolbar and black bar
 * options. initViews and createObserver are empty, so this activity adds no view setup or
 * observers of its own.
 */
package com.welmelia.home.ui

import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseActivity
import com.welmelia.home.BR
import com.welmelia.home.R
import com.welmelia.home.bridge.HomeCategoryMainProjectViewModel

class HomeCategoryMainProjectActivity:BaseActivity<HomeCategoryMainProjectViewModel>() {
    override fun initViews() {

    }

    override fun createViewModel(): HomeCategoryMainProjectViewModel? {
        return getActivityViewModel(HomeCategoryMainProjectViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
       return DataBindingConfig(R.layout.home_activity_main_project,getMViewModel())
    }

    override fun getBR(): Int {
        return BR.vm
    }

    override fun enableBarBlack(): Boolean =true
    override fun enableToolbar(): Boolean = true

    override fun createObserver() {

    }
}
