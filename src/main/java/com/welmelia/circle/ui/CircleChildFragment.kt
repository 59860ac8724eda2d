/*
 * Shows one page of circle posts inside the circle home screen and keeps its adapter in step with
 * the view model's paged state. The page key comes from the "circle_state" argument that
 * newInstance stores and lazyLoadData reads before the first load. The footer asks for further
 * pages, while first-page reloads come from three places: the first lazy load, the shared
 * refreshCircle signal that the home fragment posts, and a location change seen while hidden.
 * Location changes only set a flag, so the reload waits until the fragment is shown again.
 */
package com.welmelia.circle.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.circle.BR
import com.welmelia.circle.R
import com.welmelia.circle.bridge.CircleChildViewModel
import com.welmelia.circle.databinding.CircleHomeCircleChildBinding
import com.welmelia.common.base.BaseFragment
import com.welmelia.common.custom.initFooter

class CircleChildFragment :
    BaseFragment<CircleChildViewModel>() {

    /**
     * Set when a location with a city arrives and cleared after the deferred reload in
     * onHiddenChanged.
     */
    private var locationChange = false

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.circle_home_circle_child, mViewModel)
    }


    override fun initViews() {
        // Snapshots the user and area code from the shared view model; later location updates
        // reach adCode through the observer below.
        mViewModel.user = shareViewModel.loginUser.value
        mViewModel.adCode = shareViewModel.locationInfo.value?.adCode
        // Load-more from the footer passes false so the view model fetches the next page instead
        // of the first.
        currentBinding.circleRecyclerView.initFooter {
            mViewModel.getTopListData(false)
        }

    }


    override fun createObserver() {
        // The footer state is updated first on every emission, so its no-more or empty display
        // follows the response even when it is an error.
        mViewModel.circleDataState.observe(this@CircleChildFragment) { state ->
            currentBinding.circleRecyclerView.loadMoreFinish(state.isEmpty, state.hasMore)
            if (state.isSuccess) {
                //执行刷新数据
                if (state.isRefresh) {
                    // A refresh replaces the whole list, and a later page is appended to it.
                    mViewModel.adapter.setNewInstance(state.listData)
                } else {
                    mViewModel.adapter.addData(state.listData)
                }
            } else {
                // Any failure, refresh or not, is shown as a footer error rather than a full-page
                // error.
                currentBinding.circleRecyclerView.loadMoreError(0, state.errMessage)
            }
        }
        shareViewModel.locationInfo.observe(this@CircleChildFragment) {
            //定位发生了改变，刷新接口重新数据
            if (listOf(it, it.city).filterNotNull().size == 2) {
                mViewModel.adCode = it.adCode
                locationChange = true
            }
        }
        // The home fragment posts this on pull-to-refresh and when its own refresh finishes, and
        // each post reloads the first page here.
        shareViewModel.refreshCircle.observe(this@CircleChildFragment) {
            mViewModel.getTopListData(true)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloading only on becoming visible avoids fetching for a page the user cannot see, and
        // clearing the flag stops repeat reloads.
        if (!hidden && locationChange) {
            mViewModel.getTopListData(true)
            locationChange = false
        }
    }

    override fun lazyLoadData() {
        // With no arguments, parasms keeps its previous value and the load still runs.
        arguments?.let {
            mViewModel.parasms = it.getString("circle_state")
        }
        mViewModel.getTopListData(true)
    }


    override fun createViewModel(): CircleChildViewModel =
        getFragmentViewModel(CircleChildViewModel::class.java)

    override fun getBR() = BR.vm

    private val currentBinding: CircleHomeCircleChildBinding
        get() = getBind() as CircleHomeCircleChildBinding

    companion object {
        /**
         * The "circle_state" key must match the one lazyLoadData reads.
         */
        fun newInstance(json: String): Fragment {
            val homeChildFragment = CircleChildFragment()
            val bundle = Bundle()
            bundle.putString("circle_state", json)
            homeChildFragment.arguments = bundle
            return homeChildFragment
        }
    }
}
