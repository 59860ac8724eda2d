/*
 * Runs the topic search tab with HomeSearchTopicViewModel, requesting data through getGoodsData
 * and rendering results from searchTopicData. lazyLoadData sets up four triggers that share one
 * keyword source: LoadService reload, swipe refresh, footer load-more and shareViewModel keyword
 * events. The observer maps each result to empty, error, replaced-list or appended-list handling.
 * loadSir must be assigned in lazyLoadData before a result reaches that observer.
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
import com.welmelia.home.bridge.HomeSearchTopicViewModel
import com.welmelia.home.databinding.HomeFragmentSearchTopicBinding
import com.kingja.loadsir.core.LoadService

class HomeSearchTopicFragment : BaseFragment<HomeSearchTopicViewModel>() {


    /**
     * The `as` cast is evaluated each time and throws if the binding is not
     * HomeFragmentSearchTopicBinding.
     */
    private val currentBinding: HomeFragmentSearchTopicBinding
        get() = getBind() as HomeFragmentSearchTopicBinding

    /**
     * Set in lazyLoadData and read later by the searchTopicData handler, so it must be assigned
     * before any result is delivered.
     */
    private lateinit var loadSir: LoadService<Any>


    override fun initViews() {
    }

    override fun lazyLoadData() {
        // Retrying from the status page shows LoadingCallback and then fetches with true.
        loadSir = LoadServiceInit(currentBinding.homeSearchSwipeRefresh) {
            loadSir.showCallback(LoadingCallback::class.java)
            mViewModel.getGoodsData(true, shareViewModel.keyWordsEvent.value.toString())
        }
        currentBinding.homeSearchSwipeRefresh.init {
            mViewModel.getGoodsData(true, shareViewModel.keyWordsEvent.value.toString())
        }
        // The footer is the only caller passing false, so its results take the append branch.
        currentBinding.homeSearchRecycleView.initFooter {
            mViewModel.getGoodsData(false, shareViewModel.keyWordsEvent.value.toString())
        }
        // Keyword changes use the value carried by the event to restart with true.
        shareViewModel.keyWordsEvent.observe(this) {
            mViewModel.getGoodsData(true, it)
        }
    }

    override fun createViewModel(): HomeSearchTopicViewModel {
        return getActivityViewModel(HomeSearchTopicViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.home_fragment_search_topic, mViewModel)
    }

    override fun getBR(): Int {
        return BR.vm
    }

    override fun createObserver() {
        mViewModel.searchTopicData.observe(this) {
            // Reset unconditionally, so the refresh indicator stops whatever the outcome.
            currentBinding.homeSearchSwipeRefresh.isRefreshing = false
            currentBinding.homeSearchRecycleView.loadMoreFinish(it.isEmpty, it.hasMore)
            if (it.isSuccess) {
                // An empty first result stops at EmptyCallback; showSuccess and the adapter update
                // are skipped.
                if (it.isFirstEmpty) {
                    loadSir.showCallback(EmptyCallback::class.java)
                } else {
                    // Refresh results replace the adapter contents; load-more results append to
                    // them.
                    if (it.isRefresh) {
                        loadSir.showSuccess()
                        mViewModel.adapter.setNewInstance(it.listData)
                    } else {
                        mViewModel.adapter.addData(it.listData)
                    }
                }
            } else {
                // A refresh error fills the error page with errMessage; a load-more error is shown
                // in the footer only.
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
