package com.welmelia.message.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.welmelia.common.api.NetRequest
import com.welmelia.common.model.response.ChatGroupUserResponse
import com.welmelia.message.MessageTestBase
import com.welmelia.message.R
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageGroupUserListTest : MessageTestBase() {

    private fun open(groupId: String, role: Int): MessageChatGroupUserListActivity {
        host()
        val bundle = Bundle().apply { putString("rc_group_id", groupId); putInt("rc_user_state", role) }
        val intent = Intent(host(), MessageChatGroupUserListActivity::class.java).putExtra("bind_data", bundle)
        return Robolectric.buildActivity(MessageChatGroupUserListActivity::class.java, intent).setup().get()
    }

    private fun MessageChatGroupUserListActivity.list() = findViewById<SwipeRecyclerView>(R.id.message_rv_user_list)

    private fun MessageChatGroupUserListActivity.cell(userId: String): View? {
        val position = getMViewModel().adapter.data.indexOfFirst { it.userId == userId }
        return list().findViewHolderForAdapterPosition(position)?.itemView
    }

    private fun MessageChatGroupUserListActivity.deleteMark(userId: String) =
        cell(userId)?.findViewById<View>(R.id.message_iv_user_delete)

    @Test
    fun ownerRemovesAMemberInEditModeAndGroupInfoHearsOfIt() {
        login("13800000002", "word5678")
        val page = open("g1001", 1)
        waitUntil { page.getMViewModel().adapter.itemCount == 2 && page.list().childCount >= 2 }
        page.cell("10001")!!.performClick()
        assertEquals(MessageUserInfoActivity::class.java.name, nextStarted()!!.component!!.className)

        page.toolbar!!.menu.findItem(R.id.home_message).actionView!!.performClick()
        waitUntil { page.deleteMark("10001")?.visibility == View.VISIBLE }
        assertEquals(View.GONE, page.deleteMark("10002")!!.visibility)
        page.deleteMark("10001")!!.performClick()
        confirmDialog()
        waitUntil { page.getMViewModel().adapter.itemCount == 1 }
        val members = runBlocking { NetRequest.getInstance().getGroupChatUserList("g1001").result.chatGroupUserList!! }
        assertEquals(listOf("10002"), members.map { it.userId })
        page.finishPage()
        waitUntil { page.shareViewModel.chatGroupUser.value != null }
        assertEquals(listOf("10001"), page.shareViewModel.chatGroupUser.value!!.map { it.userId })
    }

    @Test
    fun scrollingToTheEndAppendsTheNextPage() {
        val asked = mutableListOf<String>()
        serve { path, query ->
            if (path != "com/chatGroup/queryChatGroupUserList") Any() else {
                val current = Regex("current=(\\d+)").find(query)!!.groupValues[1].toInt()
                asked += "$current"
                val ids = if (current == 1) 1..30 else 31..35
                mapOf("rows" to ids.map { ChatGroupUserResponse(nickName = "u$it", portrait = "p$it", userId = "$it") },
                    "current" to current, "offset" to (current - 1) * 30, "over" to (current == 2),
                    "pages" to 2, "size" to 30, "total" to 35)
            }
        }
        val page = open("g9", 2)
        waitUntil { page.getMViewModel().adapter.itemCount == 30 && page.list().childCount > 0 }
        // to the footer below the last row
        page.list().smoothScrollToPosition(page.list().adapter!!.itemCount - 1)
        waitUntil { page.getMViewModel().adapter.itemCount == 35 }
        assertEquals(listOf("1", "2"), asked)
        assertEquals((1..35).map { "$it" }, page.getMViewModel().adapter.data.map { it.userId })
    }
}
