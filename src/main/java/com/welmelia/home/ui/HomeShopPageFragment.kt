/*
 * Shows a paged shop list for one industry id, loaded through HomeShopPageViewModel with the
 * location held in the shared view model. The id comes in through the arguments set by
 * getNewInstance and is copied into the view model on the first lazy load, which asks for a
 * refresh. Reaching the footer asks for the next page, and a change of the shared score selection
 * reloads from the start with a sort code. Results arrive through shopDataState, which replaces or
 * appends adapter data, while shopNumbers is passed on to the host activity.
 */
package com.welmelia.home.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.amap.api.location.AMapLocation
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseFragment
import com.welmelia.common.custom.initFooter
import com.welmelia.home.BR
import com.welmelia.home.R
import com.welmelia.home.bridge.HomeShopPageViewModel
import com.welmelia.home.databinding.HomeFragmentShopBinding

class HomeShopPageFragment : BaseFragment<HomeShopPageViewModel>() {

    companion object {
        /**
         * The string is stored under the key that lazyLoadData reads back, so both keys must stay
         * the same.
         */
        fun getNewInstance(json: String): Fragment {
            val temp = HomeShopPageFragment()
            val b = Bundle()
            b.putString("industry_id", json)
            temp.arguments = b
            return temp
        }
    }

    override fun lazyLoadData() {
        this.arguments?.apply {
            mViewModel.industryId = this.getString("industry_id")
        }
        // With no location set yet, each safe call yields null and toString turns it into the text
        // "null", so the request still goes out with those strings.
        mViewModel.getHomeShopData(
            true,
            (shareViewModel.locationInfo.value as AMapLocation?)?.latitude.toString(),
            (shareViewModel.locationInfo.value as AMapLocation?)?.longitude.toString(),
            (shareViewModel.locationInfo.value  as AMapLocation?)?.adCode.toString(),
        )
    }

    override fun createViewModel(): HomeShopPageViewModel =
        getFragmentViewModel(HomeShopPageViewModel::class.java)

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.home_fragment_shop, mViewModel)

    override fun initViews() {
        currentBinding.homeRecyclerView.initFooter {
            mViewModel.getHomeShopData(
                false,
                (shareViewModel.locationInfo.value as AMapLocation?)?.latitude.toString(),
                (shareViewModel.locationInfo.value as AMapLocation?)?.longitude.toString(),
                (shareViewModel.locationInfo.value as AMapLocation?)?.adCode.toString(),
            )
        }
    }

    override fun createObserver() {
        mViewModel.apply {
            shopNumbers.observe(this@HomeShopPageFragment) {
                if (mActivity is HomeIndustryActivity) {
                    (mActivity as HomeIndustryActivity).updateShopNumbers(it)
                }
            }
            // The footer is told about emptiness and remaining pages before the list changes, on
            // success and failure alike. A refresh replaces the adapter list and a later page
            // appends to it.
            shopDataState.observe(this@HomeShopPageFragment) {
                currentBinding.homeRecyclerView.loadMoreFinish(it.isEmpty, it.hasMore)
                if (it.isSuccess) {
                    if (it.isRefresh) {
                        adapter.setNewInstance(it.listData)
                    } else {
                        adapter.addData(it.listData)
                    }
                } else {
                    currentBinding.homeRecyclerView.loadMoreError(0, it.errMessage)
                }
            }
        }
        shareViewModel.score.observe(this@HomeShopPageFragment) {
            mViewModel.getHomeShopData(
                true,
                (shareViewModel.locationInfo.value as AMapLocation?)?.latitude.toString(),
                (shareViewModel.locationInfo.value as AMapLocation?)?.longitude.toString(),
                (shareViewModel.locationInfo.value  as AMapLocation?)?.adCode.toString(),
                when (it) {
                    R.id.home_rb_comprehensive -> 0
                    R.id.home_rb_distance -> 2
                    else -> 4
                }
            )
        }
    }

    override fun getBR(): Int = BR.vm

    private val currentBinding: HomeFragmentShopBinding
        get() = bind as HomeFragmentShopBinding
}
