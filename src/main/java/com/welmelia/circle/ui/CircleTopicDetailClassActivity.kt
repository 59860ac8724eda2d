/*
 * Shows a topic's detail page under a collapsing app bar with a transparent, edge-to-edge status
 * bar. The topic arrives as a TopicResponse parcelable inside the "bind_data" bundle and is posted
 * to the view model, which the layout binds through BR.vm. As the app bar collapses, the offset
 * listener fades the toolbar from transparent to opaque white and, past a threshold, swaps the
 * white back arrow for a black one and shows the topic name as the title. initStateBar sets the
 * window flags that let the header image draw behind the status bar.
 */
package com.welmelia.circle.ui

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.architecture.ext.toHtml
import com.welmelia.circle.BR
import com.welmelia.circle.R
import com.welmelia.circle.bridge.CircleTopicDetailClassViewModel
import com.welmelia.circle.databinding.CircleActivityDetailTopicBinding
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.model.response.TopicResponse
import com.welmelia.common.utils.DisplayUtil

class CircleTopicDetailClassActivity : BaseActivity<CircleTopicDetailClassViewModel>() {
    override fun createViewModel(): CircleTopicDetailClassViewModel {
        return getActivityViewModel(CircleTopicDetailClassViewModel::class.java)
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.circle_activity_detail_topic, mViewModel)
    }


    override fun initStateBar() {
        //设置不改变布局
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        //沉浸式写法
        if (Build.VERSION.SDK_INT >= 21) {
            val window = window
            val decorView = window.decorView

            // These flags let content draw under the status bar while keeping the layout stable as
            // bars appear and disappear.
            val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

            decorView.systemUiVisibility = option
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.navigationBarColor = Color.TRANSPARENT
            window.statusBarColor = Color.TRANSPARENT
            // On API 23 and up the light status bar flag is added to the earlier flags so status
            // icons draw dark over the white collapsed toolbar.
            if (Build.VERSION.SDK_INT >= 23) {
                decorView.systemUiVisibility =
                    decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            val window = window
            val attributes = window.attributes
            val flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            // Before API 21 only a translucent status bar is available, so it is ORed into the
            // existing flags.
            attributes.flags = attributes.flags or flagTranslucentStatus
            window.attributes = attributes
        }
    }

    override fun getFullScreen() = true

    override fun initViews() {

        val dataBundle = intent.getBundleExtra("bind_data")
        dataBundle?.run {
            // postValue delivers the topic asynchronously, so topicData.value may still be null
            // right after this call.
            val data = dataBundle.getParcelable<TopicResponse>("topic_data")
            mViewModel.topicData.postValue(data)
        }
        val mCircleTopicToolbar = currentBinding.circleTopicToolbar
        mCircleTopicToolbar.setNavigationIcon(R.mipmap.ic_white_back)
        // The title is cleared here and shown only in circleToolbarTitle once the bar is mostly
        // collapsed.
        mCircleTopicToolbar.title = ""

        mCircleTopicToolbar.setNavigationOnClickListener {
            finishPage()
        }

        // verticalOffset is 0 when fully expanded and grows more negative as the bar collapses.
        currentBinding.circleAppBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            val offsetThreshold =
                (verticalOffset + DisplayUtil.dp2Px(150f)) / DisplayUtil.dp2Px(150f)
            // With a 150dp height of 450px and offset -405, offsetThreshold is 45/450 = 0.1 and
            // percent is 0.9, so the toolbar is 90% opaque and counts as collapsed; at offset 0,
            // percent is 0 and the toolbar is fully transparent.
            val percent = 1 - offsetThreshold.coerceAtLeast(0f)
            currentBinding.circleTopicToolbar.setBackgroundColor(
                Color.argb(
                    (255 * percent).toInt(),
                    255,
                    255,
                    255
                )
            )
            // Past 0.85 the white background would hide a white arrow, so the black icon and the
            // topic title are used instead.
            if (percent > 0.85) {
                //折叠的状态
                mCircleTopicToolbar.setNavigationIcon(R.mipmap.ic_black_back)
                currentBinding.circleToolbarTitle.text =
                    mViewModel.topicData.value?.topicName?.toHtml()
            } else {
                currentBinding.circleToolbarTitle.text = ""
                mCircleTopicToolbar.setNavigationIcon(R.mipmap.ic_white_back)
            }
        }


    }

    override fun createObserver() {

    }


    override fun getBR() = BR.vm

    private val currentBinding: CircleActivityDetailTopicBinding
        get() = getBind() as CircleActivityDetailTopicBinding
}
