/*
 * Shows an industry screen whose sort popup opens below the sort bar each time the view model's
 * isOpen turns true. On open, the app bar collapses, a coroutine waits 200 ms, then reads
 * homeCbScore's screen y position. Back on the main thread, it builds the popup once from that y
 * value and shows it. A choice made in the popup is posted to the shared score. initViews copies
 * the bundle's title and industryId into the screen before banner data is requested, and onDestroy
 * cancels any pending show before dismissing the popup.
 */
package com.welmelia.home.ui

import android.content.Context
import android.graphics.Rect
import android.widget.PopupWindow
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseActivity
import com.welmelia.home.BR
import com.welmelia.home.R
import com.welmelia.home.bridge.HomeIndustryViewModel
import com.welmelia.home.databinding.HomeActivityIndustryBinding
import com.welmelia.home.utils.initPopWindow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeIndustryActivity : BaseActivity<HomeIndustryViewModel>() {
    /**
     * Built on the first open and reused after that, so initPopWindow only ever gets the y offset
     * measured the first time.
     */
    private var pop: PopupWindow? = null
    /**
     * Holds the latest delayed show; cancelling it before relaunching leaves at most one pending
     * show when opens come quickly.
     */
    private var popJob: Job? = null
    override fun createViewModel() = getActivityViewModel(HomeIndustryViewModel::class.java)
    override fun getDataBindingConfig() =
        DataBindingConfig(R.layout.home_activity_industry, getMViewModel())

    override fun createObserver() {
        getMViewModel().isOpen.observe(this) {
            // Only true values act here; a false value does nothing in this observer.
            if (it) {
                getCurrentBinding().appBarLayout.setExpanded(false, true)
                popJob?.cancel()
                popJob = GlobalScope.launch {
                    // wait for the app bar to collapse before measuring the anchor
                    delay(200)
                    // After getLocationOnScreen, location[1] holds the checkbox's top y in screen
                    // pixels, which is passed to initPopWindow.
                    val location = IntArray(2)
                    getCurrentBinding().homeCbScore.getLocationOnScreen(location)
                    // The popup is built and shown on Dispatchers.Main because PopupWindow must be
                    // touched from the UI thread.
                    withContext(Dispatchers.Main) {
                        pop = if (null == pop) {
                            val rect = Rect()
                            window.decorView.getWindowVisibleDisplayFrame(rect)
                            val context =
                                ActivityManager.getInstance()
                                    .getLastActivityFromStack() as Context
                            // The callback's second argument is posted to shareViewModel.score;
                            // postValue works from any thread.
                            initPopWindow(context, location[1]) { _, integer ->
                                shareViewModel.score.postValue(integer)
                            }
                        } else pop
                        // Shown under homeClSort with zero offsets on every open, whether the
                        // popup is new or reused.
                        pop?.showAsDropDown(getCurrentBinding().homeClSort, 0, 0)
                    }
                }

            }
        }

    }

    override fun initViews() {
        // The extras sit in a nested bundle under "bind_data"; if it is missing, the title and
        // industryId stay unchanged but banner data is still requested.
        intent.getBundleExtra("bind_data")?.let {
            it.getString("industry_name")?.apply {
                getCurrentBinding().homeIndustryBar.homeTvTitle.text =
                    this
            }
            // getInt gives 0 when "industry_id" is absent.
            val industryId = it.getInt("industry_id")

            getMViewModel().industryId = industryId
        }
        // Called after industryId is assigned, so getBannerData sees the bundle value.
        getMViewModel().getBannerData()
    }

    override fun enableToolbar(): Boolean = true
    override fun getBR(): Int = BR.vm
    /**
     * Public so code holding this activity can push a shop count string into the view model's
     * observable field.
     */
    fun updateShopNumbers(numbers: String) {
        getMViewModel().totalShopNumbers.set(numbers)
    }

    internal fun getCurrentBinding(): HomeActivityIndustryBinding =
        getBind() as HomeActivityIndustryBinding

    override fun enableBarBlack(): Boolean = true

    override fun onDestroy() {
        // Cancelled before the dismiss so a delayed show cannot run after the popup is closed and
        // the activity is gone.
        popJob?.cancel()
        pop?.dismiss()
        super.onDestroy()
    }
}
