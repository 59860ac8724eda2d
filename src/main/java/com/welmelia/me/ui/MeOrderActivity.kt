/*
 * Order list screen bound to MeOrderViewModel through the layout's vm variable. It replaces the
 * default toolbar with the common search bar and shows a status bar view. The back action finishes
 * the page.
 */
package com.welmelia.me.ui

import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.custom.initCommonSearchBar
import com.welmelia.me.BR
import com.welmelia.me.R
import com.welmelia.me.bridge.MeOrderViewModel

class MeOrderActivity : BaseActivity<MeOrderViewModel>() {
    override fun createViewModel() = getActivityViewModel(MeOrderViewModel::class.java)
    override fun getDataBindingConfig() = DataBindingConfig(R.layout.me_activity_order, mViewModel)
    /**
     * Runs only on a toolbar that exists, since the safe call skips a null toolbar; enableToolbar
     * returning true is what asks for one.
     */
    override fun initToolbar(title: CharSequence?) {
        // The first lambda is the search bar's action and has an empty body; the second handles
        // back.
        toolbar?.initCommonSearchBar({
        }, {
            finishPage()
        }, showStatusBarView = true)
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    override fun getBR() = BR.vm
    override fun initViews() {
    }

    override fun createObserver() {

    }

    override fun enableBarBlack() = true
}
