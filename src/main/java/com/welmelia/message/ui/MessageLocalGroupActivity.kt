/*
 * Shows a paged list of local group chats with pull-to-refresh and a load-more footer. initViews
 * loads the first page with getGroupChatList(true), and the footer asks for later pages with
 * getGroupChatList(false). Results come back through groupChatState, whose refresh flag chooses
 * between replacing and appending adapter data. A shared upDateChatGroup event reloads from the
 * first page. initStateBar draws the content under transparent system bars.
 */
package com.welmelia.message.ui

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.custom.initFooter
import com.welmelia.message.BR
import com.welmelia.message.R
import com.welmelia.message.bridge.MessageLocalGroupViewModel
import com.welmelia.message.databinding.MessageActivityLocalGroupBinding

class MessageLocalGroupActivity : BaseActivity<MessageLocalGroupViewModel>() {
    override fun createViewModel() = getActivityViewModel(MessageLocalGroupViewModel::class.java)

    override fun getDataBindingConfig() =
        DataBindingConfig(R.layout.message_activity_local_group, mViewModel)


    override fun createObserver() {
        // The footer is updated from isEmpty and hasMore for every result, whether or not it
        // succeeded, before the data is handled.
        mViewModel.groupChatState.observe(this, { resultState ->
            currentBinding!!.circleRecyclerView.loadMoreFinish(
                resultState.isEmpty,
                resultState.hasMore
            )
            if (resultState.isSuccess) {
                if (resultState.isRefresh) {
                    // A refresh replaces the whole list and stops the pull indicator; a later page
                    // is appended to the current data instead.
                    mViewModel.adapter.setNewInstance(resultState.listData)
                    currentBinding!!.messageSmartRefresh.finishRefresh()
                } else {
                    mViewModel.adapter.addData(resultState.listData)
                }
            } else {
                // On failure the footer shows the error message with code 0, and the pull
                // indicator is stopped only when the failed load was a refresh.
                currentBinding!!.circleRecyclerView.loadMoreError(0, resultState.errMessage)
                if (resultState.isRefresh) {
                    currentBinding!!.messageSmartRefresh.finishRefresh()
                }
            }
        })
        // Any emission of the shared group update reloads the list from the first page.
        shareViewModel.upDateChatGroup.observe(this) {
            mViewModel.getGroupChatList(true)
        }
    }

    override fun initViews() {
        // The footer callback asks for the next page (false), while the line below starts with a
        // refresh (true).
        currentBinding.circleRecyclerView.initFooter { mViewModel.getGroupChatList(false) }
        mViewModel.getGroupChatList(true)
    }

    override fun getBR(): Int = BR.vm

    override fun initStateBar() {
        // Pan mode keeps the window size when the soft keyboard opens and shifts the content
        // instead.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window: Window = window
            val decorView = window.decorView
            //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
            val option =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // Layout fullscreen together with layout stable lets the content extend under the
            // status bar while keeping stable insets.
            decorView.systemUiVisibility = option
            // This flag is needed for the transparent status and navigation bar colors set below
            // to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.navigationBarColor = Color.TRANSPARENT
            window.statusBarColor = Color.TRANSPARENT
            //6.0以上设置状态栏颜色样式为黑色
            changeStatusBarColor(true)
        } else {
            //android 5.0以下，可以采用以下方式 或者背景色为深色 透明度为一般为#33或#66或#99的 半透明 直接再黑色view上覆盖
            val window: Window = window
            val attributes = window.attributes
            val flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            // Before Lollipop the translucent status flag is ORed into the existing window flags,
            // so the other flags are kept.
            attributes.flags = attributes.flags or flagTranslucentStatus
            window.attributes = attributes
        }
    }

    /**
     * A true blackFont sets the light status bar flag, which gives dark status icons; false clears
     * only that bit with the inverted mask. Below Marshmallow nothing changes.
     */
    private fun changeStatusBarColor(blackFont: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView: View = getWindow().getDecorView()
            var vis: Int = decorView.getSystemUiVisibility()
            vis = if (blackFont) {
                vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            decorView.setSystemUiVisibility(vis)
        }
    }

    /**
     * Casts the base binding on each access, so it can only be used after the base activity has
     * created the binding.
     */
    private val currentBinding: MessageActivityLocalGroupBinding
        get() = getBind() as MessageActivityLocalGroupBinding
}
