/*
 * Checks the settings page against the stub server. The first test shows that an up-to-date
 * version only gives a toast and that log out clears the shared login flag. The second test
 * replaces the version endpoint with a local server whose answer the test can change. For each
 * check it starts MainActivity so the start-up version check runs, then opens settings and taps
 * the version item. It then checks the toast, the update dialog with its notes, and that
 * recreating the page closes the dialog.
 */
package com.welmelia.me.ui

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.common.bridge.state.RequestApkVersionViewModel
import com.welmelia.common.model.response.SystemVersionResponse
import com.welmelia.common.widget.ItemView
import com.welmelia.common.widget.dialog.CommonTestHostActivity
import com.welmelia.me.MeTestServer
import com.welmelia.me.MeTestServer.waitFor
import com.welmelia.main.ui.MainActivity
import com.welmelia.me.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
        // The toast is read straight after the click, with no wait.
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())

        settings.findViewById<TextView>(R.id.me_tv_logout).performClick()
        // Logging out completes asynchronously, so the test polls for isLogin to become false.
        waitFor("logged out") { page.shareViewModel.isLogin.value == false }
    }

    @Test
    fun onlyANewerServerVersionOffersTheUpdateWithItsNotes() {
        // the server answers its version to the app's start-up check; this app is version 4
        var code = 4
        // The lambda reads code on each request, so setting code later changes the next answer
        // without restarting the server.
        val versions = MeTestServer.serve("bus/index/getVersion") {
            // The notes hold a backslash followed by n, not a line break; the dialog must show
            // them as two lines, as the check below expects.
            SystemVersionResponse(code, 1, 1, "修复\\n优化", "", server.baseUrl() + "app.apk")
        }
        try {
            // Each call clears the stack, starts MainActivity so its start-up check fetches the
            // version, waits for the result, then opens settings, taps the version item and
            // returns the settings controller.
            val settings = {
                ActivityManager.stack.clear()
                val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
                waitFor("version asked") { ViewModelProvider(main)[RequestApkVersionViewModel::class.java].versionState.value != null }
                Robolectric.buildActivity(MeSettingsActivity::class.java).setup()
                    .also { it.get().findViewById<ItemView>(R.id.me_item_version).performClick() }
            }
            // With code 4, equal to the app's version, the tap must give the toast and no dialog.
            val same = settings().get()
            assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
            assertNull(same.supportFragmentManager.findFragmentByTag("dialog"))

            // Version 5 is newer than the app's, so the next start must offer the update dialog.
            code = 5
            val page = settings()
            val newer = page.get()
            waitFor("update dialog") { newer.supportFragmentManager.findFragmentByTag("dialog")?.view != null }
            val notes = newer.supportFragmentManager.findFragmentByTag("dialog")!!.requireView()
                .findViewById<TextView>(R.id.tv_update_content)
            assertEquals("修复\n优化", notes.text.toString())

            // a turn of the phone while it shows closes the dialog, which lost its buttons' work
            page.recreate()
            // After recreate, page.get() returns the new activity instance, whose fragment manager
            // must no longer hold the dialog.
            waitFor("closed") { page.get().supportFragmentManager.findFragmentByTag("dialog") == null }
        } finally {
            // Stops the version server with no delay, even if a check fails.
            versions.stop(0)
        }
    }
}
