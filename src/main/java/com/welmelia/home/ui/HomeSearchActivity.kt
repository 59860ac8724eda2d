/*
 * Hosts the search screen and relays state through the shared view model: keywords from
 * mViewModel.key go to shareViewModel.keyWordsEvent for the result fragments, and local history
 * changes go to shareViewModel.historyList for the history fragment.
 */
package com.welmelia.home.ui

import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseActivity
import com.welmelia.home.BR
import com.welmelia.home.R
import com.welmelia.home.bridge.HomeSearchViewModel
import com.welmelia.home.databinding.HomeActivitySearchBinding

class HomeSearchActivity : BaseActivity<HomeSearchViewModel>() {

    override fun createViewModel(): HomeSearchViewModel = getActivityViewModel(HomeSearchViewModel::class.java)

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.home_activity_search,mViewModel)

    override fun createObserver() {
        mViewModel.key.observe(this) {
            shareViewModel.keyWordsEvent.postValue(it)
        }

        mViewModel.historyChange.observe(this) {
            shareViewModel.historyList.postValue(it)
        }

        // A clear request empties the list in place and republishes it through historyChange, so
        // the emptied list also reaches shareViewModel.historyList via the observer above; if the
        // list is null, null is posted.
        shareViewModel.cleanHistory.observe(this){
            mViewModel.historyList?.clear()
            mViewModel.historyChange.postValue(mViewModel.historyList)
        }
    }

    override fun initViews() {
        mViewModel.initFragment()
        currentBinding.homeEtSearch.setOnKeyListener(mViewModel.onKeyListener())
    }

    override fun getBR(): Int = BR.vm


    fun searchEvent(key: String){
        mViewModel.searchContent.set(key)
        mViewModel.doSearch(key)
    }

    override fun enableToolbar(): Boolean = true

    override fun enableBarBlack(): Boolean  = true

    private val currentBinding get() = bind as HomeActivitySearchBinding
}
