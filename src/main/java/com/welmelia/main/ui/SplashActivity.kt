/*
 * Runs the launch screen. On a first launch, as reported by CacheUtil.isFirst, it shows three
 * guide images in a ViewPager with a matching indicator and marks the last page on the view model.
 * On later launches it takes the url passed in the intent and either continues through toMain or
 * shows tips, depending on CacheUtil.getRulerFirst. initStateBar makes the system bars transparent
 * so the content draws behind them.
 */
package com.welmelia.main.ui

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.ViewPager
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.utils.CacheUtil
import com.welmelia.main.BR
import com.welmelia.main.R
import com.welmelia.main.adapter.SplashPagerAdapter
import com.welmelia.main.bridge.SplashViewModel
import com.welmelia.main.databinding.ActivitySplashBinding

class SplashActivity : BaseActivity<SplashViewModel>() {

    override fun createViewModel(): SplashViewModel? {
        return getActivityViewModel(SplashViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_splash, mViewModel)
    }

    /**
     * The login user is read from the shared view model before branching, so the view model holds
     * it on both the guide path and the direct path.
     */
    override fun initViews() {
        // 检测登录信息
        val user = getShareViewModel().loginUser.value
        mViewModel?.user = user
        if (CacheUtil.isFirst()) {
            val images = mutableListOf<AppCompatImageView>()
            // 0..2 is inclusive and gives three pages; index 2 falls into the else branch and gets
            // the third guide image.
            for (i in 0..2) {
                val imageView = AppCompatImageView(this)
                when (i) {
                    0 -> {
                        imageView.setBackgroundResource(R.mipmap.common_guide1)
                    }
                    1 -> {
                        imageView.setBackgroundResource(R.mipmap.common_guide2)
                    }
                    else -> {
                        imageView.setBackgroundResource(R.mipmap.common_guide3)
                    }
                }
                images.add(imageView)
            }
            currentBinding.mainSplashVp.adapter = SplashPagerAdapter(images)
            // The indicator count must match the three pages built above; the starting dot is
            // taken from the pager's currentItem, which is 0 for a new pager.
            currentBinding.mainEntranceIndicator.setIndicatorCount(3)
            currentBinding.mainEntranceIndicator.setCurrentIndicator(currentBinding.mainSplashVp.currentItem)
            currentBinding.mainSplashVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    currentBinding.mainEntranceIndicator.setCurrentIndicator(position)
                    // Only position 2, the third page, counts as last; changing the number of
                    // pages means changing this literal and the indicator count together.
                    mViewModel?.isLastPosition?.set(position == 2)
                }
            })
        } else {
            // This is null when the activity was started without the "bind_data" extra, for
            // example not through MainServiceImpl.splashActivity.
            mViewModel?.url = intent.getBundleExtra("bind_data")?.getString("start_data")
            if (CacheUtil.getRulerFirst()) {
                mViewModel?.toMain(user)
            } else {
                mViewModel?.showTips()
            }
        }
    }

    override fun createObserver() {}

    override fun getBR(): Int {
        return BR.vm
    }

    /**
     * Casts the base class's binding, so it is only valid once bind has been set, as it is by the
     * time initViews runs.
     */
    private val currentBinding: ActivitySplashBinding
        get() = bind as ActivitySplashBinding

    /**
     * On Lollipop and above the layout flags let the content sit under the status and navigation
     * bars, which are then made transparent, and the status bar icons are switched to dark; older
     * versions only get a translucent status bar.
     */
    override fun initStateBar() {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = option
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.navigationBarColor = Color.TRANSPARENT
            window.statusBarColor = Color.TRANSPARENT
            changeStatusBarColor(true)
        } else {
            val window = window
            val attributes = window.attributes
            val flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            attributes.flags = attributes.flags or flagTranslucentStatus
            window.attributes = attributes
        }
    }

    /**
     * true adds the light-status-bar flag so the status bar icons turn dark, and false clears only
     * that flag; below API 23 nothing changes.
     */
    private fun changeStatusBarColor(isFontColorDark: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            var vis = decorView.systemUiVisibility
            vis = if (isFontColorDark) {
                vis or (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0)
            } else {
                vis and (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else 0)
            }
            decorView.systemUiVisibility = vis
        }
    }
}
