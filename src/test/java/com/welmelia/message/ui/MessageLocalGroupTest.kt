package com.welmelia.message.ui

import com.welmelia.common.service.MessageService
import com.welmelia.message.MessageTestBase
import com.welmelia.message.R
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.ServiceLoader

@RunWith(RobolectricTestRunner::class)
class MessageLocalGroupTest : MessageTestBase() {

    @Test
    fun listsGroupsOpensAJoinedOneAndJoinsAnother() {
        login("13800000001", "pass1234")
        host()
        val service = ServiceLoader.load(MessageService::class.java).first()
        service.registerChatActivity()
        service.startActivityLocalGroupChat()
        val intent = nextStarted()!!
        assertEquals(MessageLocalGroupActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(MessageLocalGroupActivity::class.java, intent).setup().get()
        val groups = page.getMViewModel().adapter
        val list = page.findViewById<SwipeRecyclerView>(R.id.circle_recycler_view)
        waitUntil { groups.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf(1, 0), groups.data.map { it.joinState })

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("g1001", nextStarted()!!.getStringExtra("targetId"))

        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.message_tv_join_group_chat)
            .performClick()
        waitUntil { groups.data.getOrNull(1)?.joinState == 1 }
        val chat = nextStarted()!!
        assertEquals(ChatPageActivity::class.java.name, chat.component!!.className)
        assertEquals("g1002", chat.getStringExtra("targetId"))
        assertEquals("2", groups.data[1].userCount)
    }
}
