package com.welmelia.common.widget.dialog

import androidx.lifecycle.ViewModelProvider
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseActivity
import com.zb.common.BR
import com.zb.common.R

/** A bare page on the app's page base, to host what needs a BaseActivity. */
class CommonTestHostActivity : BaseActivity<BaseViewModel>() {

    override fun createViewModel(): BaseViewModel = ViewModelProvider(this).get(BaseViewModel::class.java)

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.common_activity_media_preview, mViewModel)

    override fun getBR(): Int = BR.vm

    override fun initViews() {}

    override fun createObserver() {}
}
