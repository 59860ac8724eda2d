/*
 * Shows the paged member list of one group. initViews first sets up the empty/error page wrapper
 * and the load-more footer. It then reads the group id and the viewer's role from the "bind_data"
 * bundle and requests the first page. Each userListState emission either replaces or appends
 * adapter rows, or shows an empty or error page. Role 1 gets a toolbar button that toggles delete
 * mode on every loaded row. On finishing, the view model's userList is posted to the shared view
 * model for the details screen.
 */
package com.welmelia.message.ui

import androidx.core.view.MenuItemCompat
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.architecture.utils.ResourcesUtil
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.custom.LoadServiceInit
import com.welmelia.common.custom.initFooter
import com.welmelia.common.custom.setErrorText
import com.welmelia.common.widget.BadgeActionProvider
import com.welmelia.common.widget.pagecallback.EmptyCallback
import com.welmelia.common.widget.pagecallback.ErrorCallback
import com.welmelia.message.BR
import com.welmelia.message.R
import com.welmelia.message.bridge.MessageChatGroupUserListViewModel
import com.welmelia.message.databinding.MessageActivityChatGroupUserListBinding
import com.kingja.loadsir.core.LoadService

/**
 *  聊天群成员列表
 */
class MessageChatGroupUserListActivity : BaseActivity<MessageChatGroupUserListViewModel>() {

    override fun createViewModel(): MessageChatGroupUserListViewModel {
        return getActivityViewModel(MessageChatGroupUserListViewModel::class.java)
    }

    /**
     * Assigned in initViews; the state observer uses it, so no state may be handled before
     * initViews runs.
     */
    private lateinit var loadSir: LoadService<Any>

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.message_activity_chat_group_user_list, mViewModel)
    }

    override fun createObserver() {
        mViewModel.userListState.observe(this) { state ->
            currentBinding.messageRvUserList.loadMoreFinish(state.isEmpty, state.hasMore)
            if (state.isSuccess) {
                // An empty first page shows the empty page and leaves the adapter untouched. A
                // refresh replaces all rows, and any other success appends the page.
                if (state.isFirstEmpty) {
                    loadSir.showCallback(EmptyCallback::class.java)
                } else if (state.isRefresh) {
                    loadSir.showSuccess()
                    mViewModel.adapter.setNewInstance(state.listData)
                } else {
                    mViewModel.adapter.addData(state.listData)
                }
            } else {
                if (state.isRefresh) {  //显示错误界面
                    loadSir.setErrorText(state.errMessage)
                    loadSir.showCallback(ErrorCallback::class.java)
                } else {
                    // A failure while paging keeps the loaded rows and shows the message only in
                    // the footer.
                    currentBinding.messageRvUserList.loadMoreError(0, state.errMessage)
                }
            }
        }
    }

    override fun initViews() {
        // The retry action shows the empty page first, then re-requests the list for the same
        // group id.
        loadSir = currentBinding.messageSmartRefresh.LoadServiceInit {
            loadSir.showCallback(EmptyCallback::class.java)
            mViewModel.getChatGroupUserList(mViewModel.targetId)
        }
        // Pull-to-refresh is off, so new pages come only from the footer's load-more or from a
        // retry.
        currentBinding.messageSmartRefresh.isEnabled = false
        currentBinding.messageRvUserList.initFooter { mViewModel.getChatGroupUserList(mViewModel.targetId) }

        val bundle = intent.getBundleExtra("bind_data")
        bundle?.let {
            if (bundle.getInt("rc_user_state") == 1) {  //群主
                toolbar?.let { toolbar ->
                    toolbar.inflateMenu(R.menu.add_menu)
                    val item = toolbar.menu.findItem(R.id.home_message)
                    val provider: BadgeActionProvider = MenuItemCompat.getActionProvider(item) as BadgeActionProvider
                    provider.setTitle(getString(R.string.message_user_editor))
                    provider.setTextColor(ResourcesUtil.getColor(ActivityManager.context(), R.color.app_them))
                    provider.showTitle()
                    // One flag drives every row: it is flipped, copied onto each loaded item, and
                    // the title switches between the edit and done strings before the list
                    // redraws.
                    provider.onClickListener { view ->
                        mViewModel.showDelete = !mViewModel.showDelete
                        for (response in mViewModel.adapter.data) {
                            response.showDelete = mViewModel.showDelete
                        }
                        provider.setTitle(if (mViewModel.showDelete) getString(R.string.message_complete) else getString(R.string.message_user_editor))
                        mViewModel.adapter.notifyDataSetChanged()
                    }
                }
            }

            // If the bundle is absent, neither the id nor the first request is set, so the list
            // never loads. A missing id key becomes the text "null".
            mViewModel.targetId = it.getString("rc_group_id").toString()
            mViewModel.getChatGroupUserList(mViewModel.targetId)
        }
    }

    override fun getBR(): Int {
        return BR.vm
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    private val currentBinding: MessageActivityChatGroupUserListBinding
        get() = bind as MessageActivityChatGroupUserListBinding

    override fun enableBarBlack(): Boolean {
        return true
    }

    override fun finishPage() {
        // Posted before finishing so the details screen's shared observer can remove these members
        // from its own adapter; postValue delivers the value later on the main thread.
        shareViewModel.chatGroupUser.postValue(mViewModel.userList)
        super.finishPage()
    }
}
