package com.welmelia.message.ui

import android.app.NotificationManager
import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import com.welmelia.login.ui.LoginActivity
import com.welmelia.message.MessageTestBase
import com.welmelia.message.R
import io.rong.imlib.ImStore
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageHomeTabTest : MessageTestBase() {

    @Test
    fun tabShowsNoticesConversationsAndTipThenReadsAllAndOpensChats() {
        login("13800000001", "pass1234")
        ImStore.getInstance().receive(ConversationType.PRIVATE, "rc10002", "rc10002", TextMessage.obtain("你好"))
        shadowOf(ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.NOTIFICATION_SERVICE)
            as NotificationManager).setNotificationsEnabled(false)
        val host = openTab()

        fun notices() = host.findViewById<RecyclerView>(R.id.message_rv_home)
        waitUntil { notices()?.childCount == 2 }
        val badges = (0 until 2).map { notices().getChildAt(it).findViewById<TextView>(R.id.message_tv_notice_count) }
        assertEquals(listOf("1", "1"), badges.map { it.text.toString() })
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.message_ll_notify_tips).visibility)

        // the conversation row, titled by the user info provider; the first tap opens the chat
        fun row() = rows(host).single()
        waitUntil { rows(host).singleOrNull()?.text(R.id.rc_conversation_title) == "Chen" }
        assertEquals("你好", row().text(R.id.rc_conversation_content))
        assertEquals("1", row().text(R.id.rc_conversation_unread_count))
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

    @Test
    fun loggedOutTabShowsTheNoticeKindsWithoutCountsAndTheLoginTip() {
        val host = openTab()
        fun notices() = host.findViewById<RecyclerView>(R.id.message_rv_home)
        waitUntil { notices()?.childCount == 2 && host.findViewById<View>(R.id.message_tv_empty) != null }
        assertTrue((0 until 2).all {
            notices().getChildAt(it).findViewById<View>(R.id.message_tv_notice_count).visibility == View.GONE
        })
        val tip = host.findViewById<TextView>(R.id.message_tv_empty)
        assertEquals("暂无会话，登录后即可聊天，立即登录", tip.text.toString())
        (tip.text as Spanned).getSpans(0, tip.text.length, ClickableSpan::class.java).single().onClick(tip)
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
