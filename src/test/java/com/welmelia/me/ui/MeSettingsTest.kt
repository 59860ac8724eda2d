package com.welmelia.me.ui

import android.widget.TextView
import com.welmelia.common.model.response.SystemVersionResponse
import com.welmelia.common.widget.ItemView
import com.welmelia.common.widget.dialog.CommonTestHostActivity
import com.welmelia.me.MeTestServer
import com.welmelia.me.MeTestServer.waitFor
import com.welmelia.me.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MeSettingsTest {
    private val server = MeTestServer.start()

    @After
    fun stop() = MeTestServer.stop(server)

    @Test
    fun upToDateVersionSaysSoAndLogOutEndsTheSession() {
        val page = Robolectric.buildActivity(CommonTestHostActivity::class.java).setup().get()
        MeTestServer.logIn(page)
        val settings = Robolectric.buildActivity(MeSettingsActivity::class.java).setup().get()
        settings.findViewById<ItemView>(R.id.me_item_version).performClick()
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())

        settings.findViewById<TextView>(R.id.me_tv_logout).performClick()
        waitFor("logged out") { page.shareViewModel.isLogin.value == false }
    }

    @Test
    fun newVersionShowsItsNotesInTheUpdateDialog() {
        val page = Robolectric.buildActivity(CommonTestHostActivity::class.java).setup().get()
        page.shareViewModel.versionState.value = SystemVersionResponse(5, 1, 1, "修复\\n优化", "", server.baseUrl() + "app.apk")
        val settings = Robolectric.buildActivity(MeSettingsActivity::class.java).setup().get()
        settings.findViewById<ItemView>(R.id.me_item_version).performClick()
        waitFor("update dialog") { settings.supportFragmentManager.findFragmentByTag("dialog")?.view != null }
        val notes = settings.supportFragmentManager.findFragmentByTag("dialog")!!.requireView()
            .findViewById<TextView>(R.id.tv_update_content)
        assertEquals("修复\n优化", notes.text.toString())
    }
}
