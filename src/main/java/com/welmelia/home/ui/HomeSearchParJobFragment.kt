/*
 * Shows one tab of search results as a paged list backed by HomeSearchParJobViewModel.
 * lazyLoadData connects four triggers to getData: page reload, swipe refresh, footer load-more and
 * keyword changes. createObserver turns each searchShopData result into a page state or an adapter
 * change. Every trigger reads the keyword from shareViewModel.keyWordsEvent. Only the footer
 * passes false to getData; the other triggers pass true.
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
import com.welmelia.home.bridge.HomeSearchParJobViewModel
import com.welmelia.home.databinding.HomeFragmentSearchParJobBinding
import com.kingja.loadsir.core.LoadService

class HomeSearchParJobFragment : BaseFragment<HomeSearchParJobViewModel>() {


    /**
     * The cast runs on every access and throws ClassCastException if getBind returns another
     * binding type.
     */
    private val currentBinding: HomeFragmentSearchParJobBinding
        get() = getBind() as HomeFragmentSearchParJobBinding

    /**
     * Assigned only in lazyLoadData but read by the createObserver handler, so lazyLoadData must
     * run before the first result arrives or access throws UninitializedPropertyAccessException.
     */
    private lateinit var loadSir: LoadService<Any>


    override fun initViews() {
    }

    override fun lazyLoadData() {
        // The reload block switches to LoadingCallback before fetching, so a user retrying from
        // the error or empty page sees a loading state.
        loadSir = LoadServiceInit(currentBinding.homeSearchSwipeRefresh) {
            loadSir.showCallback(LoadingCallback::class.java)
            mViewModel.getData(true, shareViewModel.keyWordsEvent.value.toString())
        }
        currentBinding.homeSearchSwipeRefresh.init {
            mViewModel.getData(true, shareViewModel.keyWordsEvent.value.toString())
        }
        currentBinding.homeSearchRecycleView.initFooter {
            mViewModel.getData(false, shareViewModel.keyWordsEvent.value.toString())
        }
        // A new keyword restarts the search with the emitted value instead of reading
        // keyWordsEvent.value again.
        shareViewModel.keyWordsEvent.observe(this) {
            mViewModel.getData(true, it)
        }
    }

    override fun createViewModel(): HomeSearchParJobViewModel {
        return getActivityViewModel(HomeSearchParJobViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.home_fragment_search_par_job, mViewModel)
    }

    override fun getBR(): Int {
        return BR.vm
    }


    override fun createObserver() {
        mViewModel.searchShopData.observe(this) {
            // Cleared on every result, success or failure, so the refresh indicator stops once a
            // request ends.
            currentBinding.homeSearchSwipeRefresh.isRefreshing = false
            currentBinding.homeSearchRecycleView.loadMoreFinish(it.isEmpty, it.hasMore)
            if (it.isSuccess) {
                // isFirstEmpty is tested before isRefresh, so an empty first result shows
                // EmptyCallback and leaves the adapter untouched.
                if (it.isFirstEmpty) {
                    loadSir.showCallback(EmptyCallback::class.java)
                } else {
                    if (it.isRefresh) {
                        loadSir.showSuccess()
                        mViewModel.adapter.setNewInstance(it.listData)
                    } else {
                        mViewModel.adapter.addData(it.listData)
                    }
                }
            } else {
                // A failed refresh replaces the page with ErrorCallback carrying errMessage. A
                // failed load-more keeps the loaded rows and reports only in the footer.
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
