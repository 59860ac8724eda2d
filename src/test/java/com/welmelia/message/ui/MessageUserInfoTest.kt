package com.welmelia.message.ui

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.welmelia.common.service.MessageService
import com.welmelia.message.MessageTestBase
import com.welmelia.message.R
import io.rong.callkit.RongCallKit
import io.rong.imlib.ImStore
import io.rong.imlib.model.Conversation.ConversationNotificationStatus
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.ServiceLoader

@RunWith(RobolectricTestRunner::class)
class MessageUserInfoTest : MessageTestBase() {

    private fun open(isDetail: Boolean): MessageUserInfoActivity {
        host()
        val bundle = Bundle().apply { putString("targetId", "rc10002"); putBoolean("isDetail", isDetail) }
        val intent = Intent(ApplicationProvider.getApplicationContext(), MessageUserInfoActivity::class.java)
            .putExtra("bind_data", bundle)
        val page = Robolectric.buildActivity(MessageUserInfoActivity::class.java, intent).setup().get()
        waitUntil { page.findViewById<TextView>(R.id.message_tv_user_name).text.toString() == "Chen" }
        return page
    }

    @Test
    fun startsChatCallsAndFromTheChatMutesClearsAndDeletes() {
        login("13800000001", "pass1234")
        ServiceLoader.load(MessageService::class.java).first().registerChatActivity()
        val store = ImStore.getInstance()
        store.receive(ConversationType.PRIVATE, "rc10002", "rc10002", TextMessage.obtain("你好"))

        var page = open(isDetail = false)
        assertEquals(View.GONE, page.findViewById<View>(R.id.message_tv_delete_connect).visibility)
        page.findViewById<View>(R.id.message_view_initiate).performClick()
        val chat = nextStarted()!!
        assertEquals(ChatPageActivity::class.java.name, chat.component!!.className)
        assertEquals("Chen", chat.getStringExtra("title"))
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        page.findViewById<View>(R.id.message_view_voice_chat).performClick()
        assertEquals("rc10002", RongCallKit.getCallRequests().last().targetId)

        page = open(isDetail = true)
        page.findViewById<View>(R.id.message_sw_not_disturb).performClick()
        waitUntil {
            store.getNotificationStatus(ConversationType.PRIVATE, "rc10002") == ConversationNotificationStatus.DO_NOT_DISTURB
        }
        page.findViewById<View>(R.id.message_tv_clean_chat_record).performClick()
        confirmDialog()
        waitUntil { store.getMessages(ConversationType.PRIVATE, "rc10002").isEmpty() }
        page.findViewById<View>(R.id.message_tv_delete_connect).performClick()
        confirmDialog()
        waitUntil { page.isFinishing }
        assertNull(store.getConversation(ConversationType.PRIVATE, "rc10002"))
        assertTrue(store.getConversations().isEmpty())
    }
}
