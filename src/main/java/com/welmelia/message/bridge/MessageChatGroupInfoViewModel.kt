/*
 * Backs a group chat info screen. getMessageFree stores targetId and loads the do-not-disturb
 * status. getGroupChatUserList loads the group details and trims the member list for the grid
 * adapter. Click handlers open the member list, a member profile or the name/notice editor, or run
 * the exit and clear-history flows. groupChatDetailState, targetId, noTalkState and rcName are
 * shared between these calls, so both loads must finish before the actions that read them.
 * editorNameAndNotify must also run before activityResult.
 */
package com.welmelia.message.bridge

import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.ext.request
import com.welmelia.architecture.utils.ResourcesUtil
import com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled
import com.welmelia.common.api.NetRequest
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.bridge.CommonViewModel
import com.welmelia.common.custom.showTipDialog
import com.welmelia.common.model.response.ChatGroupUserResponse
import com.welmelia.common.model.response.GroupChatDetailResponse
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.message.R
import com.welmelia.message.adapter.MessageChatGroupUserAdapter
import com.welmelia.message.ui.EditorChatGroupInformationActivity
import com.welmelia.message.ui.MessageChatGroupUserListActivity
import com.welmelia.message.ui.MessageUserInfoActivity
import io.rong.imkit.IMCenter
import io.rong.imkit.conversation.ConversationSettingViewModel
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Conversation.ConversationNotificationStatus

class MessageChatGroupInfoViewModel(application: Application) : CommonViewModel(application) {

    var packageState = BooleanObservableFiled()
    /**
     * Set to true only when a non-role-1 member opens a group with more than 15 users; nothing
     * here sets it back to false.
     */
    var showMoreCheck = BooleanObservableFiled()

    /**
     * Filled by getGroupChatUserList; activityResult edits the held object in place and posts the
     * same instance again.
     */
    var groupChatDetailState: MutableLiveData<GroupChatDetailResponse> = MutableLiveData()
    var adapter = MessageChatGroupUserAdapter()
    /**
     * True means the group conversation is in DO_NOT_DISTURB; false covers both NOTIFY and a null
     * status.
     */
    var messageFreeState = MutableLiveData<Boolean>()
    /**
     * True when the loaded groupState is 3; updateGroupInfo flips it after a successful mute
     * change.
     */
    var noTalkState = MutableLiveData<Boolean>()

    /**
     * Integer pixel gap shared out across a grid row by divider; for example, if dp2Px(305f) gave
     * 915 on a 1080-px-wide screen, spacing would be 165 / 4 = 41.
     */
    private val spacing =
        ((DisplayUtil.width - DisplayUtil.dp2Px(305f)).toInt() / 4)

    /**
     * Records which field the editor screen was opened for, so activityResult writes the returned
     * text into the name (true) or the notice (false).
     */
    var rcName = false

    /**
     * Null until getMessageFree runs; messageFreeStateChange does nothing while it is null.
     */
    var targetId: String? = null

    init {
        // The "more members" branch uses groupChatDetailState.value!!, so it throws if the details
        // are not loaded; any other entry opens that member's profile with isDetail false.
        adapter.setOnItemClickListener { a, v, position ->

            val chatGroupUserResponse = a.data[position] as ChatGroupUserResponse

            // The entry without a portrait is the "more members" item
            if (TextUtils.isEmpty(chatGroupUserResponse.portrait)) {
                val bundle = Bundle()
                bundle.putString("rc_group_id", targetId)
                bundle.putInt(
                    "rc_user_state",
                    groupChatDetailState.value!!.chatGroupRole
                )
                (ActivityManager.getInstance()
                    .lastActivityFromStack as BaseActivity<*>).startActivity(
                    MessageChatGroupUserListActivity::class.java,
                    bundle,
                    "bind_data"
                )

            } else {
                val bundle = Bundle()
                bundle.putString("targetId", chatGroupUserResponse.messageUserId)
                bundle.putBoolean("isDetail", false)
                (ActivityManager.context() as BaseActivity<*>).startActivity(
                    MessageUserInfoActivity::class.java,
                    bundle,
                    "bind_data"
                )
            }


        }
    }


    /**
     * Does nothing until the details are loaded; it resends the current name and notice with the
     * requested mute state.
     */
    fun updateUserTalk(state: Boolean) {
        val detail = groupChatDetailState.value ?: return
        updateGroupInfo(
            true,
            state,
            detail.name,
            detail.notice ?: ""
        )
    }

    /**
     * groupState true is sent as "3" and false as "1", the same code getGroupChatUserList reads
     * back as muted; a null name is sent as an empty string, and failures are ignored.
     */
    private fun updateGroupInfo(
        changeGroupState: Boolean = false,
        groupState: Boolean,
        name: String?,
        notice: String
    ) {
        request({
            NetRequest.getInstance().editorChatGroupInfo(
                mapOf(
                    "rongCloudTokenId" to targetId.toString(),
                    "name" to (name ?: ""),
                    "notice" to notice,
                    "groupState" to if (groupState) "3" else "1"
                )
            )
        }, {
            if (changeGroupState) {
                // This toggles instead of storing groupState, so it matches the request only when
                // the caller asked for the opposite of the current value; noTalkState must already
                // be set, or !! throws.
                noTalkState.postValue(!noTalkState.value!!)
            }
        }, {

        }, true)
    }


    /**
     * Created on the first clear-history confirmation and reused afterwards, keeping the targetId
     * it was built with.
     */
    private var conversationViewModel: ConversationSettingViewModel? = null

    /**
     * Asks for the opposite of the current state, with null treated as not muted. On success it
     * posts the status the SDK returns, not the requested one, and a null result becomes false.
     * Errors leave the state unchanged.
     */
    fun messageFreeStateChange() {
        targetId?.let {
            RongIMClient.getInstance().setConversationNotificationStatus(
                Conversation.ConversationType.GROUP,
                it,
                if (messageFreeState.value == true) Conversation.ConversationNotificationStatus.NOTIFY else Conversation.ConversationNotificationStatus.DO_NOT_DISTURB,
                object : RongIMClient.ResultCallback<ConversationNotificationStatus>() {
                    override fun onSuccess(p0: ConversationNotificationStatus?) {


                        messageFreeState.postValue(
                            p0?.let { res ->
                                ConversationNotificationStatus.DO_NOT_DISTURB.value == res.value
                            } ?: false
                        )

                    }

                    override fun onError(p0: RongIMClient.ErrorCode?) {

                    }

                })
        }
    }


    /**
     * Must run before messageFreeStateChange, updateGroupInfo and clear history, since it is where
     * targetId is stored; the stored id is kept even if the status lookup fails.
     */
    fun getMessageFree(
        targetId: String
    ) {
        this.targetId = targetId

        RongIMClient.getInstance().getConversationNotificationStatus(
            Conversation.ConversationType.GROUP,
            targetId,
            object : RongIMClient.ResultCallback<ConversationNotificationStatus>() {
                override fun onSuccess(p0: ConversationNotificationStatus?) {


                    messageFreeState.postValue(
                        p0?.let { res ->
                            ConversationNotificationStatus.DO_NOT_DISTURB.value == res.value
                        } ?: false
                    )

                }

                override fun onError(p0: RongIMClient.ErrorCode?) {
                }
            })
    }


    /**
     * Opens the same member list as the portrait-less grid entry, but returns silently when the
     * details have not loaded yet.
     */
    fun checkMoreUser(): View.OnClickListener {

        return View.OnClickListener {

            val detail = groupChatDetailState.value ?: return@OnClickListener
            val bundle = Bundle()
            bundle.putString("rc_group_id", targetId)
            bundle.putInt(
                "rc_user_state",
                detail.chatGroupRole
            )
            (ActivityManager.getInstance()
                .lastActivityFromStack as BaseActivity<*>).startActivity(
                MessageChatGroupUserListActivity::class.java,
                bundle,
                "bind_data"
            )

        }

    }


    /**
     * On success it publishes the details and mute state, then replaces the adapter data; errors
     * are ignored and the previous list stays.
     */
    fun getGroupChatUserList(
        rongCloudTokenId: String
    ) {
        request({
            NetRequest
                .getInstance()
                .getGroupChatUserList(rongCloudTokenId)


        }, {

            groupChatDetailState.postValue(it)

            noTalkState.postValue(it.groupState == 3)

            var mutableList: MutableList<ChatGroupUserResponse>

            // Role 1 sees at most 15 entries. When userCount is above 15, that is the first 14
            // members plus one entry without a portrait whose name holds the formatted member count.
            if (it.chatGroupRole == 1) {

                if (it.userCount > 15) {

                    var str =
                        String.format(getString(R.string.message_group_user_count), it.userCount)

                    val chatGroupUserResponse = ChatGroupUserResponse(nickName = str)

                    mutableList = it.chatGroupUserList?.subList(0, 14)!!.toMutableList()

                    mutableList.add(chatGroupUserResponse)

                } else {
                    mutableList = it.chatGroupUserList!!.toMutableList()
                }


            } else {

                // Other roles see the first 15 members with no placeholder and get the
                // showMoreCheck flag instead. With userCount 20, role 1 gets 14 members plus the
                // placeholder, while other roles get 15 members. Both branches need
                // chatGroupUserList to be non-null and to hold at least that many entries.
                if (it.userCount > 15) {

                    showMoreCheck.set(true)
                    mutableList = it.chatGroupUserList?.subList(0, 15)!!.toMutableList()

                } else {
                    mutableList = it.chatGroupUserList!!.toMutableList()
                }
            }


            // Replaces the adapter's data with the trimmed list rather than appending to it.
            adapter.setNewInstance(
                mutableList
            )

        }, {

        })
    }


    /**
     * After confirmation it leaves the group using rongCloudTokenId from the loaded details, and
     * nothing happens if the details or that id are null; a failed request shows the server's
     * errormsg.
     */
    fun exitGroupChat(): View.OnClickListener? {
        return View.OnClickListener {
            showTipDialog(
                ActivityManager.context(),
                getString(R.string.message_eixt_chat_group),
                clickListener = {
                    groupChatDetailState.value?.let { res ->

                        res.rongCloudTokenId?.let {


                            request({
                                NetRequest.getInstance().exitGroupChat(it)

                            }, {

                                // Called twice, so two pages are finished from the top of the
                                // activity stack.
                                ActivityManager.getInstance().finishTopPage()
                                ActivityManager.getInstance().finishTopPage()

                                shareViewModel.upDateChatGroup.postValue(true)

                                // Removes the local conversation by targetId, not by the
                                // rongCloudTokenId used for the exit request; its result is
                                // ignored.
                                IMCenter.getInstance()
                                    .removeConversation(
                                        Conversation.ConversationType.GROUP,
                                        targetId,
                                        object : RongIMClient.ResultCallback<Boolean>() {
                                            override fun onSuccess(p0: Boolean?) {

                                            }

                                            override fun onError(p0: RongIMClient.ErrorCode?) {
                                            }

                                        })
                            }, {
                                showShortToast(it.errormsg)
                            })
                        }

                    }
                },
                cancelClick = {},
                confirmTextColor = ResourcesUtil.getColor(
                    ActivityManager.context() as Context,
                    R.color.color_red
                )
            )

        }

    }


    /**
     * A click on the view with id message_tv_group_chat_des edits the name, and any other view
     * edits the notice; the current text goes in rc_group_info, and the editor is started for
     * result with request code 3001.
     */
    fun editorNameAndNotify(): View.OnClickListener? {

        return View.OnClickListener {

            val bundle = Bundle()

            if (it.id == R.id.message_tv_group_chat_des) {

                rcName = true
                bundle.putString("rc_group_info", groupChatDetailState.value?.name)
                bundle.putBoolean("rc_name", rcName)

            } else {

                rcName = false
                bundle.putString("rc_group_info", groupChatDetailState.value?.notice)
                bundle.putBoolean("rc_name", rcName)

            }


            (ActivityManager.context() as BaseActivity<*>).startActivityResult(
                EditorChatGroupInformationActivity::class.java,
                bundle,
                "bind_data",
                3001
            )

        }

    }

    /**
     * A null content leaves the details unchanged; otherwise rcName, set by the last
     * editorNameAndNotify click, decides which field receives the text.
     */
    fun activityResult(content: String?) {


        content?.let {

            groupChatDetailState.value?.let { res ->

                if (rcName) {

                    res.name = (it)

                } else {

                    res.notice = (it)

                }

                groupChatDetailState.postValue(res)

            }
        }


        // This runs even when content is null, resending the current name and notice. Passing
        // false leaves noTalkState untouched. noTalkState (loaded with the details, toggled by the
        // mute switch) keeps the current mute setting. It needs groupChatDetailState to be loaded.
        val detail = groupChatDetailState.value ?: return
        updateGroupInfo(
            false,
            noTalkState.value == true,
            detail.name,
            detail.notice ?: ""
        )

    }

    /**
     * After confirmation it gets the conversation settings view model scoped to the current
     * FragmentActivity and clears the group's messages. The success toast is shown straight after
     * the call, without waiting for the clear to finish.
     */
    fun onCleanAllRecord(): View.OnClickListener? {

        return View.OnClickListener {
            showTipDialog(
                ActivityManager.context(),
                getString(R.string.message_clean_all_record),
                clickListener = {
                    if (conversationViewModel == null) {
                        conversationViewModel =
                            ViewModelProviders.of(
                                ActivityManager.context() as FragmentActivity,
                                ConversationSettingViewModel.Factory(
                                    getApplication(),
                                    Conversation.ConversationType.GROUP,
                                    targetId
                                )
                            )
                                .get(ConversationSettingViewModel::class.java)
                    }

                    conversationViewModel?.clearMessages(0L, true)

                    showShortToast(getString(R.string.message_clean_record_success))


                },
                cancelClick = {},
                confirmTextColor = ResourcesUtil.getColor(
                    ActivityManager.context() as Context,
                    R.color.color_red
                )
            )
        }

    }

    /**
     * column is the adapter position modulo spanCount. A column's right offset plus the next
     * column's left offset adds up to spacing, and the outer edges get 0. With spanCount 5 and
     * spacing 41, column 0 gets left 0 and right 41 - 41/5 = 33, and column 1 gets left 8. Only
     * grid and staggered grid layouts set spanCount; any other layout leaves it at -1, and every
     * item gets left 0 and right 2 * spacing.
     */
    var divider: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            var spanCount = -1
            val layoutManager = parent.layoutManager
            when (layoutManager) {
                is StaggeredGridLayoutManager -> {
                    spanCount = layoutManager.spanCount

                }
                is GridLayoutManager -> {
                    spanCount = layoutManager.spanCount
                }
            }
            val column: Int = parent.getChildAdapterPosition(view) % spanCount
            outRect.left = spacing * column / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            // Every item also gets a 20 dp gap below it, whatever its column.
            outRect.bottom = DisplayUtil.dp2Px(20f).toInt()
        }
    }
}
