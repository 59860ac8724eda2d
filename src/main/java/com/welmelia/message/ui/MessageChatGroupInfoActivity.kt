package com.welmelia.message.ui

import android.content.Intent
import android.os.Bundle
import androidx.core.view.MenuItemCompat
import ch.ielse.view.SwitchView
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.architecture.utils.ResourcesUtil
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.custom.showTipDialog
import com.welmelia.common.widget.BadgeActionProvider
import com.welmelia.message.BR
import com.welmelia.message.R
import com.welmelia.message.bridge.MessageChatGroupInfoViewModel
import com.welmelia.message.bridge.UserViewModel
import com.welmelia.message.databinding.MessageActivityChatGroupInfoBinding

/**
 *  聊天群详情
 */
class MessageChatGroupInfoActivity : BaseActivity<MessageChatGroupInfoViewModel>() {

    /**
     * Set from the "bind_data" bundle in initViews, and passed on as "rc_group_id" when the member
     * list opens.
     */
    private lateinit var targetId: String

    override fun createViewModel(): MessageChatGroupInfoViewModel {
        return getActivityViewModel(MessageChatGroupInfoViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.message_activity_chat_group_info, mViewModel)
    }

    override fun createObserver() {
        mViewModel.messageFreeState.observe(this) {
            currentBinding.messageSwitchMessageFree.isOpened = it
        }
        mViewModel.noTalkState.observe(this) {
            currentBinding.messageSwitchNoTalk.isOpened = it
        }
        // The member list screen posts this when it closes. Every adapter entry whose userId
        // matches an entry in it is dropped here.
        shareViewModel.chatGroupUser.observe(this) { list ->
            list?.let {
                // Removing through the iterator keeps the loop valid while entries are taken out
                // of the list being walked.
                val iterator = mViewModel.adapter.data.iterator()
                while (iterator.hasNext()) {      //过滤
                    val bean = iterator.next()
                    list.forEach {
                        if (bean.userId == it.userId) {
                            iterator.remove()
                        }
                    }
                }
            }
            // Runs even when the posted list is null, so the list is redrawn either way.
            mViewModel.adapter.notifyDataSetChanged()
        }
        mViewModel.groupChatDetailState.observe(this) { state ->
            getActivityViewModel(UserViewModel::class.java).getGroupInformation(state.rongCloudTokenId)
            if (state.chatGroupRole == 1) {   //群主
                toolbar?.let { toolbar ->
                    toolbar.inflateMenu(R.menu.add_menu)
                    val item = toolbar.menu.findItem(R.id.home_message)
                    val provider: BadgeActionProvider =
                        MenuItemCompat.getActionProvider(item) as BadgeActionProvider
                    provider.title = getString(R.string.message_user_manager)
                    provider.setTextColor(
                        ResourcesUtil.getColor(
                            ActivityManager.context(),
                            R.color.app_them
                        )
                    )
                    provider.showTitle()
                    provider.onClickListener { view ->
                        val bundle = Bundle()
                        bundle.putString("rc_group_id", targetId)
                        // This listener exists only after this observer has received a value, so
                        // the state is set by the time the item is clicked.
                        bundle.putInt("rc_user_state", mViewModel.groupChatDetailState.value!!.chatGroupRole)
                        // The list screen reads this bundle under the same "bind_data" key and
                        // shows its edit action only when the role is 1.
                        startActivity(MessageChatGroupUserListActivity::class.java, bundle, "bind_data")
                    }
                }
            }
        }
    }

    override fun initViews() {
        val bundle = intent.getBundleExtra("bind_data")
        // A missing bundle or key turns into the text "null", which is still sent to every request
        // below.
        targetId = bundle?.getString("targetId").toString()
        mViewModel.targetId = targetId
        mViewModel.getGroupChatUserList(targetId)
        mViewModel.getMessageFree(targetId)

        currentBinding.messageSwitchMessageFree.setOnStateChangedListener(object :
            SwitchView.OnStateChangedListener {
            // Both directions call the same toggle, so the new value is decided in the view model.
            override fun toggleToOn(view: SwitchView?) {
                mViewModel.messageFreeStateChange()
            }

            override fun toggleToOff(view: SwitchView?) {
                mViewModel.messageFreeStateChange()
            }
        })

        currentBinding.messageSwitchNoTalk.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                // Only switching on asks for confirmation; switching off applies at once.
                showTipDialog(this, "是否开启全员禁言？", clickListener = {
                    mViewModel.updateUserTalk(true)
                })
            }

            override fun toggleToOff(view: SwitchView?) {
                mViewModel.updateUserTalk(false)
            }
        })
    }

    override fun getBR(): Int {
        return BR.vm
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    private val currentBinding: MessageActivityChatGroupInfoBinding
        get() = bind as MessageActivityChatGroupInfoBinding

    override fun enableBarBlack(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 3001) {
            if (resultCode == RESULT_OK) {
                mViewModel.activityResult(data?.getStringExtra("rc_group_info"))
            }
        }
    }
}
