/*
 * Checks the message tab's conversation rows against messages put straight into ImStore. A group
 * row takes its title and picture from the group info, and its first tap opens the chat. Private
 * rows show unread counts, a mute icon, a pinned background and an unsent message. Each test logs
 * in, fills the store, opens the tab and then waits for the rows.
 */
package com.welmelia.message.custom

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import com.welmelia.message.MessageTestBase
import com.welmelia.message.R
import com.welmelia.message.ui.ChatPageActivity
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.ImStore
import io.rong.imlib.model.Conversation.ConversationNotificationStatus
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageKitTest : MessageTestBase() {

    /**
     * Stores times incoming texts from rc10002 in one conversation, reading m0, m1 and so on; 99
     * calls give the a99 row its count of 99.
     */
    private fun receive(type: ConversationType, id: String, times: Int) = repeat(times) {
        ImStore.getInstance().receive(type, id, "rc10002", TextMessage.obtain("m$it"))
    }

    @Test
    fun groupInfoProviderFillsTheCacheAndTheRowAndTheFirstTapOpensTheChat() {
        login("13800000001", "pass1234")
        receive(ConversationType.GROUP, "g1002", 1)
        val host = openTab()
        // Waits for exactly one row whose title is the group's name, so the row has been filled
        // from the group info.
        waitUntil { rows(host).singleOrNull()?.text(R.id.rc_conversation_title) == "Weekend runners" }
        // the group's picture can't be fetched, so its address is kept rather than a file never written
        assertEquals("?x-oss-process=style/a3", RongUserInfoManager.getInstance().getGroupInfo("g1002")!!.portraitUri.toString())
        // One tap is enough to start the chat, and the conversation type travels as the lowercase
        // string "group".
        rows(host).single().performClick()
        val chat = nextStarted()!!
        assertEquals(ChatPageActivity::class.java.name, chat.component!!.className)
        assertEquals("group", chat.getStringExtra("ConversationType"))
    }

    @Test
    fun rowsShowUnreadUpTo99ThenTheDotMuteIconPinnedBackgroundAndFailedSend() {
        login("13800000001", "pass1234")
        val store = ImStore.getInstance()
        // These counts fall on either side of the cap: 99 shows as is, while 100 reads as 99+.
        receive(ConversationType.PRIVATE, "a99", 99)
        receive(ConversationType.PRIVATE, "b100", 100)
        store.getConversation(ConversationType.PRIVATE, "b100").isTop = true
        store.setNotificationStatus(ConversationType.PRIVATE, "b100", ConversationNotificationStatus.DO_NOT_DISTURB)
        // c0 holds only an outgoing message, so its row has no unread badge or read receipt, and
        // its content shows a leading icon instead.
        store.send(ConversationType.PRIVATE, "c0", TextMessage.obtain("未发出"))
        val host = openTab()
        waitUntil { rows(host).size == 3 }
        val row = rows(host).associateBy { it.text(R.id.rc_conversation_title) }

        assertEquals("99", row["a99"]!!.text(R.id.rc_conversation_unread_count))
        assertEquals("99+", row["b100"]!!.text(R.id.rc_conversation_unread_count))
        assertEquals(View.VISIBLE, row["b100"]!!.findViewById<View>(R.id.rc_conversation_no_disturb).visibility)
        assertEquals(View.GONE, row["a99"]!!.findViewById<View>(R.id.rc_conversation_no_disturb).visibility)
        assertEquals(host.getColor(R.color.rc_item_top_color), (row["b100"]!!.background as ColorDrawable).color)
        assertEquals(View.GONE, row["c0"]!!.findViewById<View>(R.id.rc_conversation_unread).visibility)
        assertNotNull(row["c0"]!!.findViewById<TextView>(R.id.rc_conversation_content).compoundDrawables[0])
        assertEquals(View.GONE, row["c0"]!!.findViewById<View>(R.id.rc_conversation_read_receipt).visibility)
    }
}
