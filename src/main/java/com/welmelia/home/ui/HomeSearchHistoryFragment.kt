/*
 * Shows search history and hot words. A hot word emitted by its view model is passed to the host
 * activity's search, and a clear action is posted to shareViewModel.cleanHistory. It also copies
 * shareViewModel.historyList into its own view model for display.
 */
package com.welmelia.home.ui

import androidx.fragment.app.Fragment
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseFragment
import com.welmelia.home.BR
import com.welmelia.home.R
import com.welmelia.home.bridge.HomeSearchHistoryViewModel

class HomeSearchHistoryFragment : BaseFragment<HomeSearchHistoryViewModel>() {

    companion object {
        fun newInstance(): Fragment = HomeSearchHistoryFragment()
    }

    override fun createViewModel(): HomeSearchHistoryViewModel = getFragmentViewModel(HomeSearchHistoryViewModel::class.java)

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.home_fragment_history_search, mViewModel)

    override fun createObserver() {
        mViewModel.hotWord.observe(this) {
            // The search only runs when the host is HomeSearchActivity; in any other host the hot
            // word is ignored.
            if(mActivity is HomeSearchActivity){
                (mActivity as HomeSearchActivity).searchEvent(it)
            }
        }
        mViewModel.cleanHistoryState.observe(this) {
            shareViewModel.cleanHistory.postValue(true)
        }
    }
    override fun lazyLoadData() {
        // Cleared history also arrives here, after the activity empties the list and republishes
        // it.
        shareViewModel.historyList.observe(this) {
            mViewModel.historyList.postValue(it)
        }
    }
    override fun getBR(): Int = BR.vm

   override fun initViews() {

    }
}
