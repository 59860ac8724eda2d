/*
 * Drives a paged shop search tab through HomeSearchShopViewModel. Reload, pull-to-refresh, footer
 * paging and keyword changes all call getGoodsData with the current shared keyword. The
 * searchShopData observer then updates the swipe layout, the footer, the LoadService page and the
 * adapter. Before its handler can run, lazyLoadData must have assigned loadSir.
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
import com.welmelia.home.bridge.HomeSearchShopViewModel
import com.welmelia.home.databinding.HomeFragmentSearchShopBinding
import com.kingja.loadsir.core.LoadService

class HomeSearchShopFragment : BaseFragment<HomeSearchShopViewModel>() {


    /**
     * Each access recasts getBind(), so a binding of another type fails here with
     * ClassCastException.
     */
    private val currentBinding: HomeFragmentSearchShopBinding
        get() = getBind() as HomeFragmentSearchShopBinding

    /**
     * lateinit: the createObserver handler reads it too, so lazyLoadData must assign it first.
     */
    private lateinit var loadSir: LoadService<Any>


    override fun initViews() {
    }

    override fun lazyLoadData() {
        // Reloading from a status page first shows LoadingCallback, then requests with true.
        loadSir = LoadServiceInit(currentBinding.homeSearchSwipeRefresh) {
            loadSir.showCallback(LoadingCallback::class.java)
            mViewModel.getGoodsData(true, shareViewModel.keyWordsEvent.value.toString())
        }
        currentBinding.homeSearchSwipeRefresh.init {
            mViewModel.getGoodsData(true, shareViewModel.keyWordsEvent.value.toString())
        }
        // Only the footer asks with false, which is how results come back with isRefresh false and
        // get appended.
        currentBinding.homeSearchRecycleView.initFooter {
            mViewModel.getGoodsData(false, shareViewModel.keyWordsEvent.value.toString())
        }
        // A new keyword always restarts the search with true.
        shareViewModel.keyWordsEvent.observe(this) {
            mViewModel.getGoodsData(true, it)
        }
    }

    override fun createViewModel(): HomeSearchShopViewModel {
        return getActivityViewModel(HomeSearchShopViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.home_fragment_search_shop, mViewModel)
    }

    override fun getBR(): Int {
        return BR.vm
    }

    override fun createObserver() {
        mViewModel.searchShopData.observe(this) {
            // This runs before any branch, so both success and failure end the pull-to-refresh
            // state.
            currentBinding.homeSearchSwipeRefresh.isRefreshing = false
            currentBinding.homeSearchRecycleView.loadMoreFinish(it.isEmpty, it.hasMore)
            if (it.isSuccess) {
                // Empty first results go to EmptyCallback before the refresh check, so the adapter
                // is not reset for them.
                if (it.isFirstEmpty) {
                    loadSir.showCallback(EmptyCallback::class.java)
                } else {
                    // Example: a refresh result calls showSuccess and replaces the list via
                    // setNewInstance. A following footer result has isRefresh false, so addData
                    // appends its listData without changing the page state.
                    if (it.isRefresh) {
                        loadSir.showSuccess()
                        mViewModel.adapter.setNewInstance(it.listData)
                    } else {
                        mViewModel.adapter.addData(it.listData)
                    }
                }
            } else {
                // Only a refresh failure swaps in ErrorCallback with errMessage. A load-more
                // failure goes to loadMoreError and the list stays visible.
                if (it.isRefresh) {
                    loadSir.setErrorText(it.errMessage)
                    loadSir.showCallback(ErrorCallback::class.java)
                } else {
                    currentBinding.homeSearchRecycleView.loadMoreError(0, it.errMessage)
                }
            }
        }
    }


}
