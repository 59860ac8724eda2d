package com.welmelia.message.ui

import android.view.View
import android.widget.TextView
import androidx.core.view.MenuItemCompat
import com.welmelia.common.service.MessageService
import com.welmelia.message.MessageTestBase
import com.welmelia.message.R
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation.ConversationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.ServiceLoader

@RunWith(RobolectricTestRunner::class)
class MessageChatPageTest : MessageTestBase() {

    private fun openChat(type: ConversationType, targetId: String, title: String): ChatPageActivity {
        RongIM.getInstance().startConversation(host(), type, targetId, title)
        val intent = nextStarted()!!
        assertEquals(ChatPageActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ChatPageActivity::class.java, intent).setup().windowFocusChanged(true).get()
    }

    private fun ChatPageActivity.more(): View? =
        toolbar!!.menu.findItem(R.id.home_message)?.let { MenuItemCompat.getActionView(it) }

    @Test
    fun privateAndGroupChatsShowTitleNoticeAndMoreMenu() {
        login("13800000001", "pass1234")
        ServiceLoader.load(MessageService::class.java).first().registerChatActivity()

        val private = openChat(ConversationType.PRIVATE, "rc10002", "Chen")
        assertEquals("Chen", private.findViewById<TextView>(com.zb.common.R.id.toolbar_title).text.toString())
        private.more()!!.performClick()
        val userInfo = nextStarted()!!
        assertEquals(MessageUserInfoActivity::class.java.name, userInfo.component!!.className)
        assertEquals("rc10002", userInfo.getBundleExtra("bind_data")!!.getString("targetId"))
        assertTrue(userInfo.getBundleExtra("bind_data")!!.getBoolean("isDetail"))

        val group = openChat(ConversationType.GROUP, "g1001", "Hangzhou food lovers")
        val notice = group.findViewById<TextView>(R.id.message_tv_group_notice)
        waitUntil { notice.visibility == View.VISIBLE && group.more() != null }
        assertEquals("Share your finds", notice.text.toString())
        group.more()!!.performClick()
        val info = nextStarted()!!
        assertEquals(MessageChatGroupInfoActivity::class.java.name, info.component!!.className)
        assertEquals("g1001", info.getBundleExtra("bind_data")!!.getString("targetId"))

        // a group without a notice shows no banner
        val quiet = openChat(ConversationType.GROUP, "g1002", "Weekend runners")
        waitUntil { quiet.getMViewModel().groupChatDetailState.value != null }
        assertEquals(View.GONE, quiet.findViewById<TextView>(R.id.message_tv_group_notice).visibility)
    }
}
