/*
 * Search placeholder fragment that binds its layout to a fragment-scoped view model through BR.vm;
 * it registers no observers, sets up no views and loads no data.
 */
package com.welmelia.home.ui

import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseFragment
import com.welmelia.home.BR
import com.welmelia.home.R
import com.welmelia.home.bridge.HomeSearchMainViewModel

class HomeSearchMainFragment : BaseFragment<HomeSearchMainViewModel>()  {

    companion object {
        fun newInstance(): HomeSearchMainFragment  = HomeSearchMainFragment()
    }

    override fun createViewModel(): HomeSearchMainViewModel = getFragmentViewModel(HomeSearchMainViewModel::class.java)

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.home_fragment_search, mViewModel)

    override fun getBR(): Int = BR.vm

    override fun createObserver() {

    }

    override fun initViews() {

    }

    override fun lazyLoadData() {

    }
}
