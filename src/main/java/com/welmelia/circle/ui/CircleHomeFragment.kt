/*
 * Hosts the circle tab, with a toolbar publish button and a pull-to-refresh layout over the banner
 * and the child post pages. A pull-to-refresh reloads the banner and top list here and posts
 * refreshCircle on the shared view model, which each CircleChildFragment observes to reload its
 * own first page. When the view model signals finishRefresh, the spinner stops and refreshCircle
 * is posted again. A location change is only recorded, and the banner and top list reload the next
 * time the tab is shown.
 */
package com.welmelia.circle.ui

import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.architecture.base.ServiceLoaders
import com.welmelia.circle.BR
import com.welmelia.circle.R
import com.welmelia.circle.bridge.CircleHomeViewModel
import com.welmelia.circle.databinding.CircleFragmentHomeBinding
import com.welmelia.common.base.BaseFragment
import com.welmelia.common.custom.initLargeBar
import com.welmelia.common.service.IProductService
import com.welmelia.common.service.ITabPage

@ITabPage(tabName = "圈子")
class CircleHomeFragment : BaseFragment<CircleHomeViewModel>() {

    private var locationChange = false

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.circle_fragment_home, mViewModel)
    }

    override fun initViews() {
        val adCode = shareViewModel.locationInfo.value?.adCode
        //绑定发布
        toolbar?.initLargeBar(getString(R.string.circle_title), R.mipmap.common_editor) {
            val service = ServiceLoaders.load(IProductService::class.java)
            service?.enterProductTopicActivity()
        }

        mViewModel.user = shareViewModel.loginUser.value
        mViewModel.adCode = adCode




        currentBinding.refreshLayout.setOnRefreshListener {
            mViewModel.getBanner()
            mViewModel.getTopListData(true)
            shareViewModel.refreshCircle.postValue(true)
        }

    }

    override fun createObserver() {

        shareViewModel.locationInfo.observe(this@CircleHomeFragment) {
            //定位发生了改变，刷新接口重新数据
            if (listOf(it, it.city).filterNotNull().size == 2) {
                mViewModel.adCode = it.adCode
                locationChange = true
            }
        }


        mViewModel.finishRefresh.observe(this@CircleHomeFragment) {
            // Stops the spinner started by the pull gesture and tells the child pages to reload
            // too.
            currentBinding.refreshLayout.finishRefresh()
            shareViewModel.refreshCircle.postValue(true)
        }
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Deferred until the tab is visible, then the flag is cleared so later show events do not
        // refetch.
        if (!hidden && locationChange) {
            mViewModel.getTopListData(true)
            mViewModel.getBanner()
            locationChange = false
        }
    }


    override fun lazyLoadData() {
        // Only the banner loads lazily here; the child fragments load their own lists.
        mViewModel.getBanner()
    }

    override fun createViewModel(): CircleHomeViewModel =
        getFragmentViewModel(CircleHomeViewModel::class.java)

    override fun getBR() = BR.vm

    private val currentBinding: CircleFragmentHomeBinding
        get() = getBind() as CircleFragmentHomeBinding


}
