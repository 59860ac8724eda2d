/*
 * Lists topics in a swipe-to-refresh RecyclerView with paged loading and full-page loading, empty
 * and error states from LoadSir. initViews wires the retry callback, pull-to-refresh and footer
 * load-more to the view model's getTopList, with true for the first page and false for the next,
 * and then starts the first load. Every result arrives through topicList, where the observer stops
 * the refresh spinner, updates the footer, and chooses between the empty page, the list, or an
 * error. Refresh failures replace the page with the error view, and load-more failures appear only
 * in the footer.
 */
package com.welmelia.circle.ui

import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.circle.BR
import com.welmelia.circle.R
import com.welmelia.circle.bridge.CircleTopicListViewModel
import com.welmelia.circle.databinding.CircleActivityTopicListBinding
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.custom.LoadServiceInit
import com.welmelia.common.custom.init
import com.welmelia.common.custom.initFooter
import com.welmelia.common.custom.setErrorText
import com.welmelia.common.widget.pagecallback.EmptyCallback
import com.welmelia.common.widget.pagecallback.ErrorCallback
import com.welmelia.common.widget.pagecallback.LoadingCallback
import com.kingja.loadsir.core.LoadService

class CircleTopicListActivity : BaseActivity<CircleTopicListViewModel>() {


    /**
     * Assigned in initViews; touching it earlier throws because it is lateinit.
     */
    private lateinit var loadSir: LoadService<Any>

    override fun createViewModel(): CircleTopicListViewModel {
        return getActivityViewModel(CircleTopicListViewModel::class.java)
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.circle_activity_topic_list, mViewModel)
    }

    override fun createObserver() {
        mViewModel.topicList.observe(this) { state ->

            currentBinding.circleSwipeRefresh.isRefreshing = false

            currentBinding.circleRvTopicList.loadMoreFinish(state.isEmpty, state.hasMore)
            if (state.isSuccess) {
                //执行刷新数据
                if (state.isFirstEmpty) {
                    loadSir.showCallback(EmptyCallback::class.java)
                } else {
                    if (state.isRefresh) {
                        // showSuccess is needed after a refresh because a retry may have left the
                        // loading or error page showing.
                        loadSir.showSuccess()
                        mViewModel.adapter.setNewInstance(state.listData)
                    } else {
                        mViewModel.adapter.addData(state.listData)
                    }
                }

            } else {
                // Only a failed refresh takes over the page; a failed later page keeps the list
                // and shows the error in the footer.
                if (state.isRefresh) {
                    loadSir.setErrorText(state.errMessage)
                    loadSir.showCallback(ErrorCallback::class.java)
                } else {
                    currentBinding.circleRvTopicList.loadMoreError(0, state.errMessage)
                }
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

    }

    override fun initViews() {
        //初始化数据加载
        loadSir = LoadServiceInit(currentBinding.circleSwipeRefresh) {
            loadSir.showCallback(LoadingCallback::class.java)
            mViewModel.getTopList(true)
        }

        //初始化下拉刷新
        currentBinding.circleSwipeRefresh.init {
            mViewModel.getTopList(true)
        }

        currentBinding.circleRvTopicList.initFooter {
            mViewModel.getTopList(false)
        }

        // Starts the first-page load as soon as the views are wired.
        mViewModel.getTopList(true)

    }


    override fun getBR() = BR.vm

    private val currentBinding: CircleActivityTopicListBinding
        get() = getBind() as CircleActivityTopicListBinding


    override fun enableBarBlack(): Boolean = true
    override fun enableToolbar() = true
}
