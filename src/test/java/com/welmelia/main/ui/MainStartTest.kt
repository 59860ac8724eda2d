/*
 * Drives SplashActivity through its three start paths. On a first start it shows the guide, then
 * the rules, and takes back a refusal. A confirmed refusal closes the app without starting
 * anything. On a later start with the rules agreed, it goes straight to MainActivity and passes on
 * the start_data URL. The CacheUtil flags isFirst and getRulerFirst choose the path, so the tests
 * set them before launch; clearPages empties ActivityManager's stack before each test.
 */
package com.welmelia.main.ui

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.common.utils.CacheUtil
import com.welmelia.common.widget.dialog.RulerDialog
import com.welmelia.common.widget.dialog.TipDialog
import com.welmelia.main.R
import com.welmelia.main.databinding.ActivitySplashBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainStartTest {

    @Before
    fun clearPages() {
        ActivityManager.stack.clear()
    }

    /**
     * Launches with a plain ACTION_MAIN intent unless given one, and idles afterwards so dialogs
     * posted during start are shown before the caller looks.
     */
    private fun launch(intent: Intent = Intent(Intent.ACTION_MAIN)) =
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns the newest fragment of type T, or null if none is attached.
     */
    private inline fun <reified T : DialogFragment> SplashActivity.dialog(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /**
     * Clicks a view inside the dialog, then idles so the dialog's reaction, such as a new dialog
     * or a finish, has happened.
     */
    private fun DialogFragment.click(id: Int) {
        requireView().findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun firstStartShowsTheGuideThenTheRulesThenMain() {
        val splash = launch()
        val binding = splash.bind as ActivitySplashBinding
        // Three guide pages; the enter button stays hidden until the last page, index 2, is
        // reached.
        assertEquals(3, binding.mainSplashVp.adapter!!.count)
        assertEquals(View.GONE, binding.mainSplashEnter.visibility)
        binding.mainSplashVp.currentItem = 2
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.mainSplashEnter.visibility)

        binding.mainSplashEnter.performClick()
        idle()
        // Tapping enter already clears isFirst, before the rules are answered.
        assertFalse(CacheUtil.isFirst())
        // refusing asks again; "go agree" returns to the rules, which stay open
        splash.dialog<RulerDialog>()!!.click(R.id.tv_refuse)
        val tip = splash.dialog<TipDialog>()!!
        assertEquals(splash.getString(R.string.main_go_agree), tip.requireView().findViewById<TextView>(R.id.tv_cancel).text)
        tip.click(R.id.tv_cancel)
        assertFalse(splash.isFinishing)

        // Agreeing sets the ruler flag, starts MainActivity and finishes the splash.
        splash.dialog<RulerDialog>()!!.click(R.id.tv_argement)
        assertTrue(CacheUtil.getRulerFirst())
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun refusingTheRulesClosesTheApp() {
        // With isFirst false the guide is skipped and the rules dialog shows at once.
        CacheUtil.setFirst(false)
        val splash = launch()
        splash.dialog<RulerDialog>()!!.click(R.id.tv_refuse)
        val tip = splash.dialog<TipDialog>()!!
        // Here the confirm button reads main_no_agree; confirming finishes the splash, starts
        // nothing and leaves the ruler flag false.
        assertEquals(splash.getString(R.string.main_no_agree), tip.requireView().findViewById<TextView>(R.id.tv_confirm).text)
        tip.click(R.id.tv_confirm)
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(CacheUtil.getRulerFirst())
    }

    @Test
    fun laterStartGoesStraightToMainWithTheUrl() {
        CacheUtil.setFirst(false)
        CacheUtil.setRulerFirst(true)
        val url = "https://h5.example/topic/7"
        val splash = launch(Intent(Intent.ACTION_MAIN).putExtra("bind_data", Bundle().apply { putString("start_data", url) }))
        // Neither the guide nor the rules dialog is added once both flags are set.
        assertTrue(splash.supportFragmentManager.fragments.isEmpty())
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The URL is forwarded in a "bind_data" bundle under the same "start_data" key.
        assertEquals(url, next.getBundleExtra("bind_data")!!.getString("start_data"))
        assertTrue(splash.isFinishing)
    }
}
