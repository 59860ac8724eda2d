package com.welmelia.message.ui

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.welmelia.common.service.MessageService
import com.welmelia.message.MessageTestBase
import com.welmelia.message.R
import io.rong.imkit.conversationlist.ConversationListFragment
import io.rong.imlib.ImStore
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.ServiceLoader

@RunWith(RobolectricTestRunner::class)
class MessageHomeTabTest : MessageTestBase() {

    @Test
    fun tabShowsNoticesConversationsAndTipThenReadsAllAndOpensChats() {
        login("13800000001", "pass1234")
        ImStore.getInstance().receive(ConversationType.PRIVATE, "rc10002", "rc10002", TextMessage.obtain("你好"))
        val host = host()
        shadowOf(host.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .setNotificationsEnabled(false)
        ServiceLoader.load(MessageService::class.java).first().registerChatActivity()
        val tab = ServiceLoader.load(Fragment::class.java).first { it is MessageHomeFragment }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()

        fun notices() = host.findViewById<RecyclerView>(R.id.message_rv_home)
        waitUntil { notices()?.childCount == 2 }
        val badges = (0 until 2).map { notices().getChildAt(it).findViewById<TextView>(R.id.message_tv_notice_count) }
        assertEquals(listOf("1", "1"), badges.map { it.text.toString() })
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.message_ll_notify_tips).visibility)

        // the conversation row; the first tap only asks the user info provider, the next opens the chat
        fun row() = ((host.supportFragmentManager.findFragmentById(R.id.container) as ConversationListFragment)
            .view as RecyclerView).getChildAt(1)
        waitUntil { row() != null }
        assertEquals("你好", row().findViewById<TextView>(R.id.rc_conversation_content).text.toString())
        assertEquals("1", row().findViewById<TextView>(R.id.rc_conversation_unread_count).text.toString())
        row().performClick()
        waitUntil { row().findViewById<TextView>(R.id.rc_conversation_title).text.toString() == "Chen" }
        row().performClick()
        val chat = nextStarted()!!
        assertEquals(ChatPageActivity::class.java.name, chat.component!!.className)
        assertEquals("Chen", chat.getStringExtra("title"))

        host.findViewById<View>(R.id.message_tv_open_notify).performClick()
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", nextStarted()!!.action)

        host.findViewById<View>(com.zb.common.R.id.toolbar_icon).performClick()
        waitUntil {
            notices()?.childCount == 2 && (0 until 2).all {
                notices().getChildAt(it).findViewById<View>(R.id.message_tv_notice_count).visibility == View.GONE
            }
        }
    }
}
