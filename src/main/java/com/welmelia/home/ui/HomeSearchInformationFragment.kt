/*
 * Shows paged information results for the keyword in shareViewModel.keyWordsEvent, reading results
 * from searchShopData. Retry, pull-to-refresh and keyword changes call getGoodsData with true to
 * start over, and the list footer calls it with false for the next page. Each result sets the page
 * state and the adapter contents.
 */
package com.welmelia.home.ui

import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseFragment
import com.welmelia.common.custom.LoadServiceInit
import com.welmelia.common.custom.init
import com.welmelia.common.custom.initFooter
import com.welmelia.common.custom.setErrorText
import com.welmelia.common.widget.pagecallback.EmptyCallback
import com.welmelia.common.widget.pagecallback.ErrorCallback
import com.welmelia.common.widget.pagecallback.LoadingCallback
import com.welmelia.home.BR
import com.welmelia.home.R
import com.welmelia.home.bridge.HomeSearchInformationViewModel
import com.welmelia.home.databinding.HomeFragmentSearchInformationBinding
import com.kingja.loadsir.core.LoadService

class HomeSearchInformationFragment : BaseFragment<HomeSearchInformationViewModel>(){

    override fun createViewModel(): HomeSearchInformationViewModel = getActivityViewModel(HomeSearchInformationViewModel::class.java)

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.home_fragment_search_information,mViewModel)

    override fun createObserver() {
        mViewModel.searchShopData.observe(this) {
            currentBinding.homeSearchSwipeRefresh.isRefreshing = false
            currentBinding.homeSearchRecycleView.loadMoreFinish(it.isEmpty, it.hasMore)
            if (it.isSuccess) {
                // A successful first page with no items shows the empty page, because isFirstEmpty
                // is checked before isRefresh. A non-empty refresh replaces the adapter data, and
                // any later page is appended to the end.
                when {
                    it.isFirstEmpty -> {
                        loadSir.showCallback(EmptyCallback::class.java)
                    }
                    it.isRefresh -> {
                        loadSir.showSuccess()
                        mViewModel.adapter.setNewInstance(it.listData)
                    }
                    else -> {
                        mViewModel.adapter.addData(it.listData)
                    }
                }
            } else {
                // A failed refresh replaces the whole page with the error view and message, while
                // a failed next-page load only marks the list footer and keeps the items already
                // shown.
                if (it.isRefresh) {
                    loadSir.setErrorText(it.errMessage)
                    loadSir.showCallback(ErrorCallback::class.java)
                } else {
                    currentBinding.homeSearchRecycleView.loadMoreError(0, it.errMessage)
                }
            }
        }
    }

    override fun lazyLoadData() {
        // loadSir has to be assigned here before searchShopData first delivers, because the
        // observer above uses it. Its callback shows the loading page and then reloads from the
        // first page with the current keyword.
        loadSir = LoadServiceInit(currentBinding.homeSearchSwipeRefresh) { loadSir.showCallback(LoadingCallback::class.java)
            mViewModel.getGoodsData(true, shareViewModel.keyWordsEvent.value.toString())
        }

        currentBinding.homeSearchSwipeRefresh.init {
            mViewModel.getGoodsData(true, shareViewModel.keyWordsEvent.value.toString())
        }

        currentBinding.homeSearchRecycleView.initFooter {
            mViewModel.getGoodsData(false, shareViewModel.keyWordsEvent.value.toString())
        }

        shareViewModel.keyWordsEvent.observe(this) {
            mViewModel.getGoodsData(true, it)
        }
    }

    override fun initViews() {

    }


    override fun getBR(): Int = BR.vm

    private lateinit var loadSir: LoadService<Any>

    private val currentBinding get() = bind as HomeFragmentSearchInformationBinding
}
