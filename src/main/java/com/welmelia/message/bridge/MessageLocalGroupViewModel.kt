/*
 * Backs a paged group chat list and the actions on its rows. getGroupChatList asks for pages of 20
 * and posts each result, success or failure, as a ListDataUiState on groupChatState for the screen
 * to observe. The adapter's handlers branch on joinState: a row tap opens the conversation only
 * when joinState is 1. A child-view tap shows a warning for joinState 2, and otherwise sends a
 * join request and opens the chat once it succeeds. page is state shared across calls and moves
 * forward only after a successful load.
 */
package com.welmelia.message.bridge

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.ext.request
import com.welmelia.common.api.NetRequest
import com.welmelia.common.bridge.CommonViewModel
import com.welmelia.common.bridge.callback.ListDataUiState
import com.welmelia.common.custom.showSingleButton
import com.welmelia.common.model.response.GroupChatResponse
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.common.widget.recyclerview.SpaceItemDecoration
import com.welmelia.message.R
import com.welmelia.message.adapter.GroupChatListAdapter
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

class MessageLocalGroupViewModel(application: Application) : CommonViewModel(application) {
    var groupChatState = MutableLiveData<ListDataUiState<GroupChatResponse>>()
    val adapter = GroupChatListAdapter()
    /**
     * Next page to request: it starts at 1, resets on refresh and rises only on success, so a
     * failed load retries the same page.
     */
    var page = 1

    init {
        // Row taps do nothing when joinState is anything other than 1.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as GroupChatResponse
            // joinState 1: already a member, open the group chat directly
            if (item.joinState == 1) {
                RongIM.getInstance().startConversation(
                    ActivityManager.getInstance().lastActivityFromStack,
                    Conversation.ConversationType.GROUP,
                    item.rongCloudTokenId,
                    item.name
                )
            }
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as GroupChatResponse
            // joinState 2: joining is refused, only show a warning
            if (item.joinState == 2) {
                showSingleButton(
                    ActivityManager.context(),
                    getString(R.string.message_pull_hei),
                    getString(R.string.message_warning),
                    null,
                    true,
                    {},
                    {})
            } else {
                // Every joinState except 2, including 1, goes through this join request.
                request(
                    { NetRequest.getInstance().joinGroupChat(item.rongCloudTokenId) },
                    {
                        RongIM.getInstance().startConversation(
                            ActivityManager.context(),
                            Conversation.ConversationType.GROUP,
                            item.rongCloudTokenId,
                            item.name
                        )
                        // Runs only after the join request succeeds, so observers of
                        // upDateChatGroup see true only for completed joins.
                        shareViewModel.upDateChatGroup.postValue(true)
                    },
                    {
                        showShortToast(it.errormsg)
                    },
                    true
                )
            }
        }
    }

    /**
     * After two successful loads page is 3; a refresh then requests page 1 and, on success, leaves
     * page at 2.
     */
    fun getGroupChatList(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }
        val map = HashMap<String, String>()
        map["current"] = page.toString()
        map["size"] = "20"
        request({ NetRequest.getInstance().getGroupChat(map) }, {
            page++
            val uI = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.hasMore(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.rows.toMutableList()
            )
            groupChatState.postValue(uI)
        }, {
            // Failure posts an empty list with the server's error message and leaves page
            // unchanged.
            val uI = ListDataUiState(
                isSuccess = false,
                errMessage = it.errormsg,
                isRefresh = isRefresh,
                listData = arrayListOf<GroupChatResponse>()
            )
            groupChatState.postValue(uI)
        })
    }


    /**
     * Each call returns a new listener that finishes the top page when clicked.
     */
    fun onCancel(): View.OnClickListener {
        return View.OnClickListener {
            ActivityManager.getInstance().finishTopPage()
        }
    }

    /**
     * The second argument is 20 dp converted to pixels.
     */
    var divider = SpaceItemDecoration(0, DisplayUtil.dp2Px(20f).toInt(), false)
}
