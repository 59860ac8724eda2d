/*
 * Shows a topic detail page whose layout is data-bound to CircleDetailTopicViewModel. On setup, it
 * copies a parcelable from the launching intent into the view model's topicData. It wires the
 * toolbar's close action and shows the toolbar only once the app bar has collapsed far enough. It
 * also lays content under transparent system bars.
 */
package com.welmelia.circle.ui

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.circle.BR
import com.welmelia.circle.R
import com.welmelia.circle.bridge.CircleDetailTopicViewModel
import com.welmelia.circle.databinding.CircleActivityDetailTopicBinding
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.custom.initClose

class CircleDetailTopicActivity : BaseActivity<CircleDetailTopicViewModel>() {
    override fun createViewModel(): CircleDetailTopicViewModel {
        return getActivityViewModel(CircleDetailTopicViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.circle_activity_detail_topic,mViewModel)
    }

    override fun initViews() {
        // Without a "bind_data" bundle nothing is posted; if the bundle lacks "topic_data", null
        // is posted. postValue delivers later on the main thread.
        intent.getBundleExtra("bind_data")?.let {
            mViewModel.topicData.postValue(it.getParcelable("topic_data"))
        }
        binding.circleTopicToolbar.initClose("慈善公益"){
            finishPage()
        }
        // verticalOffset is 0 when fully expanded and grows negative while collapsing; with a
        // 500px header the threshold is -100, so an offset of -120 shows the toolbar.
        binding.circleAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset <= -binding.circleHeaderLayout.height / 5) {
                binding.circleCollapsingLayout.setCollapsedTitleTypeface(Typeface.MONOSPACE)
                binding.circleCollapsingLayout.setExpandedTitleColor(ContextCompat.getColor(this, R.color.color_white))
                binding.circleCollapsingLayout.setCollapsedTitleTextColor(Color.WHITE)
                binding.circleTopicToolbar.visibility = View.VISIBLE
            } else {
                // Below the threshold the collapsing title is blanked and the toolbar hidden,
                // leaving only the header visible.
                binding.circleCollapsingLayout.title = ""
                binding.circleTopicToolbar.visibility = View.GONE
            }
        })
    }

    override fun createObserver() {

    }

    override fun getBR(): Int {
        return BR.vm
    }

    override fun getFullScreen(): Boolean = true

    override fun initStateBar() {
        // Pan mode shifts the window instead of resizing it when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            val decorView = window.decorView
            // These flags let content draw under the status bar while keeping insets stable;
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the transparent colours below to
            // apply.
            val option = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            decorView.systemUiVisibility = option
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.navigationBarColor = Color.TRANSPARENT
            window.statusBarColor = Color.TRANSPARENT
            // The light status bar flag exists from API 23 and is ORed in so the layout flags set
            // above are kept.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            // Before Lollipop bar colours cannot be set, so a translucent status bar flag is used
            // instead.
            val window = window
            val attributes = window.attributes
            val flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            attributes.flags = attributes.flags or flagTranslucentStatus
            window.attributes = attributes
        }
    }
    /**
     * Casts the base class's binding to this layout's generated type on each access.
     */
    private val binding: CircleActivityDetailTopicBinding
        get() = getBind() as CircleActivityDetailTopicBinding
}
