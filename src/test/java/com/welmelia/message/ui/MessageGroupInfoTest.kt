package com.welmelia.message.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welmelia.common.api.NetRequest
import com.welmelia.common.model.response.ChatGroupUserResponse
import com.welmelia.message.MessageTestBase
import com.welmelia.message.R
import com.welmelia.message.adapter.MessageChatGroupUserAdapter
import io.rong.imlib.ImStore
import io.rong.imlib.model.Conversation.ConversationNotificationStatus
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.message.TextMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageGroupInfoTest : MessageTestBase() {

    private fun open(groupId: String): MessageChatGroupInfoActivity {
        host()
        val intent = Intent(host(), MessageChatGroupInfoActivity::class.java)
            .putExtra("bind_data", Bundle().apply { putString("targetId", groupId) })
        return Robolectric.buildActivity(MessageChatGroupInfoActivity::class.java, intent).setup().get()
    }

    private fun MessageChatGroupInfoActivity.members() =
        findViewById<RecyclerView>(R.id.message_rv_group_chat_user).adapter as MessageChatGroupUserAdapter

    private fun MessageChatGroupInfoActivity.actions() = toolbar!!.menu.size()

    private fun detail() = runBlocking { NetRequest.getInstance().getGroupChatUserList("g1001").result }

    @Test
    fun ownerSeesMembersSwitchesMutesClearsAndEditsTheName() {
        login("13800000002", "word5678")
        ImStore.getInstance().receive(ConversationType.GROUP, "g1001", "rc10001", TextMessage.obtain("hi"))
        val page = open("g1001")
        waitUntil { page.members().itemCount == 2 && page.actions() == 1 }
        assertEquals("Hangzhou food lovers", page.findViewById<android.widget.TextView>(R.id.message_tv_group_chat_des).text.toString())
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.message_view_forbidden_words).visibility)

        page.findViewById<View>(R.id.message_switch_message_free).performClick()
        waitUntil {
            ImStore.getInstance().getNotificationStatus(ConversationType.GROUP, "g1001") == ConversationNotificationStatus.DO_NOT_DISTURB
        }
        page.findViewById<View>(R.id.message_switch_no_talk).performClick()
        confirmDialog()
        waitUntil { detail().groupState == 3 }

        page.findViewById<View>(R.id.message_tv_clean_chat_record).performClick()
        confirmDialog()
        assertTrue(ImStore.getInstance().getMessages(ConversationType.GROUP, "g1001").isEmpty())

        page.findViewById<View>(R.id.message_tv_group_chat_des).performClick()
        val edit = shadowOf(page).nextStartedActivityForResult
        assertEquals(EditorChatGroupInformationActivity::class.java.name, edit.intent.component!!.className)
        assertTrue(edit.intent.getBundleExtra("bind_data")!!.getBoolean("rc_name"))
        shadowOf(page).receiveResult(edit.intent, Activity.RESULT_OK, Intent().putExtra("rc_group_info", "Food lovers"))
        waitUntil { detail().name == "Food lovers" }
        assertEquals(3, detail().groupState)
        // the owner's action stays one after the edit
        assertEquals(1, page.actions())
    }

    @Test
    fun memberExitsTheGroup() {
        login("13800000001", "pass1234")
        ImStore.getInstance().receive(ConversationType.GROUP, "g1001", "rc10002", TextMessage.obtain("hi"))
        val page = open("g1001")
        waitUntil { page.members().itemCount == 2 }
        // a member with a portrait opens the user's info
        page.findViewById<RecyclerView>(R.id.message_rv_group_chat_user).getChildAt(0).performClick()
        val info = nextStarted()!!
        assertEquals(MessageUserInfoActivity::class.java.name, info.component!!.className)
        assertEquals("rc10002", info.getBundleExtra("bind_data")!!.getString("targetId"))
        assertEquals(0, page.actions())
        assertEquals(View.GONE, page.findViewById<View>(R.id.message_view_forbidden_words).visibility)
        page.findViewById<View>(R.id.message_tv_exit_group_chat).performClick()
        confirmDialog()
        waitUntil { page.isFinishing }
        assertEquals(listOf("10002"), detail().chatGroupUserList!!.map { it.userId })
        assertEquals(true, page.shareViewModel.upDateChatGroup.value)
        assertNull(ImStore.getInstance().getConversation(ConversationType.GROUP, "g1001"))
    }

    @Test
    fun moreThan15MembersShow14AndMoreToTheOwnerAnd15AndALinkToOthers() {
        var role = 1
        serve { path, _ ->
            if (path != "com/chatGroup/getChatGroupInfo") Any() else mapOf(
                "groupState" to 1, "id" to "9", "name" to "Big", "img" to "", "notice" to "", "userCount" to 20,
                "rongCloudTokenId" to "g9", "chatGroupRole" to role, "outType" to 0,
                "chatGroupUserList" to (1..15).map {
                    ChatGroupUserResponse(nickName = "u$it", portrait = "p$it", messageUserId = "rc$it", userId = "$it")
                })
        }
        var page = open("g9")
        waitUntil { page.members().itemCount == 15 }
        val more = page.members().data.last()
        assertEquals("更多成员(20)", more.nickName)
        assertEquals("", more.portrait)
        assertEquals(View.GONE, page.findViewById<View>(R.id.message_cb_more).visibility)
        page.members().getOnItemClickListener()!!.onItemClick(page.members(), page.members().recyclerView, 14)
        var list = nextStarted()!!
        assertEquals(MessageChatGroupUserListActivity::class.java.name, list.component!!.className)
        assertEquals(1, list.getBundleExtra("bind_data")!!.getInt("rc_user_state"))

        role = 2
        page = open("g9")
        waitUntil { page.members().itemCount == 15 && page.findViewById<View>(R.id.message_cb_more).visibility == View.VISIBLE }
        assertFalse(page.members().data.any { it.portrait.isEmpty() })
        page.findViewById<View>(R.id.message_cb_more).performClick()
        list = nextStarted()!!
        assertEquals("g9", list.getBundleExtra("bind_data")!!.getString("rc_group_id"))
        assertEquals(2, list.getBundleExtra("bind_data")!!.getInt("rc_user_state"))
    }
}
