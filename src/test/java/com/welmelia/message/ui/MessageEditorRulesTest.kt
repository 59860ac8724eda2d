package com.welmelia.message.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.welmelia.message.MessageTestBase
import com.welmelia.message.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MessageEditorRulesTest : MessageTestBase() {

    private fun open(isName: Boolean, text: String): EditorChatGroupInformationActivity {
        host()
        val bundle = Bundle().apply { putBoolean("rc_name", isName); putString("rc_group_info", text) }
        val intent = Intent(host(), EditorChatGroupInformationActivity::class.java).putExtra("bind_data", bundle)
        return Robolectric.buildActivity(EditorChatGroupInformationActivity::class.java, intent).setup().get()
    }

    private fun EditorChatGroupInformationActivity.type(text: String) {
        findViewById<EditText>(R.id.message_et_group_info).setText(text)
        waitUntil { true }
    }

    private fun EditorChatGroupInformationActivity.counter() =
        findViewById<TextView>(R.id.message_tv_editor_count).text.toString()

    private fun EditorChatGroupInformationActivity.done() =
        findViewById<View>(R.id.message_tv_editor_done).performClick()

    @Test
    fun nameIsLimitedTo20AndMustNotBeEmpty() {
        val page = open(isName = true, text = "Old")
        waitUntil { page.counter() == "3/20" }
        assertEquals("修改群聊名称", page.findViewById<TextView>(R.id.message_tv_editor_title).text.toString())
        page.type("x".repeat(25))
        assertEquals(20, page.findViewById<EditText>(R.id.message_et_group_info).text.length)
        assertEquals("20/20", page.counter())
        page.type("")
        page.done()
        assertFalse(page.isFinishing)
        assertEquals("请输入群聊名称", ShadowToast.getTextOfLatestToast())
        page.type("New")
        page.done()
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals("New", shadowOf(page).resultIntent.getStringExtra("rc_group_info"))
    }

    @Test
    fun noticeIsLimitedTo500AndMayBeEmpty() {
        val page = open(isName = false, text = "")
        page.type("y".repeat(600))
        assertEquals("500/500", page.counter())
        page.type("")
        page.done()
        assertTrue(page.isFinishing)
        assertEquals("", shadowOf(page).resultIntent.getStringExtra("rc_group_info"))
    }
}
