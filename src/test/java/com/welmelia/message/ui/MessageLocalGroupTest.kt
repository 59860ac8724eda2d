package com.welmelia.message.ui

import android.view.View
import android.widget.TextView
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
        waitUntil { groups.itemCount == 4 && list.findViewHolderForAdapterPosition(3) != null }
        // member, may join, removed by the owner, full: only the last two carry a label
        assertEquals(listOf(1, 0, 2, 3), groups.data.map { it.joinState })
        assertEquals(listOf("", "", page.getString(R.string.message_join), page.getString(R.string.message_group_full)),
            (0..3).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.message_tv_join_group_chat)
                .let { label -> if (label.visibility == View.VISIBLE) label.text.toString() else "" } })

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
