/*
 * Shows paged goods results for the keyword held in shareViewModel.keyWordsEvent. Retry,
 * pull-to-refresh and keyword changes call getGoodsData with true to start over, and the list
 * footer calls it with false to fetch the next page. Each result comes back through searchData and
 * sets the page state and the adapter contents.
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
import com.welmelia.home.bridge.HomeSearchGoodsViewModel
import com.welmelia.home.databinding.HomeFragmentSearchGoodsBinding
import com.kingja.loadsir.core.LoadService

class HomeSearchGoodsFragment : BaseFragment<HomeSearchGoodsViewModel>(){

    override fun createViewModel(): HomeSearchGoodsViewModel = getActivityViewModel(HomeSearchGoodsViewModel::class.java)

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.home_fragment_search_goods,mViewModel)

    override fun createObserver() {
        mViewModel.searchData.observe(this) {
            currentBinding.homeSearchSwipeRefresh.isRefreshing = false
            currentBinding.homeSearchRecycleView.loadMoreFinish(it.isEmpty, it.hasMore)
            if (it.isSuccess) {
                // Order matters: a successful first page with no items shows the empty page,
                // because isFirstEmpty is checked before isRefresh. A non-empty refresh replaces
                // the adapter data, and any later page is appended.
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
                // A failed refresh covers the whole page with the error view and its message,
                // while a failed next-page load only marks the list footer, so items already
                // loaded stay visible.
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
        // loadSir must be assigned here before searchData first delivers a value, since the
        // observer above uses it; its callback shows the loading page and then reloads from the
        // first page.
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

    private val currentBinding get() = bind as HomeFragmentSearchGoodsBinding
}
