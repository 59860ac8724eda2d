/*
 * Checks clickNoRepeatLogin, which runs its action only when CacheUtil reports a login and
 * otherwise shows a TipDialog tagged "dialog" on the current page. It also drops a click that
 * comes too soon after the last one, timed by the top-level lastloginClickTime.
 */
package com.welmelia.common.custom

import android.os.Looper
import com.welmelia.common.utils.CacheUtil
import com.welmelia.common.widget.dialog.CommonTestHostActivity
import com.welmelia.common.widget.dialog.TipDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CommonClickLoginTest {

    @Test
    fun loggedOutClickAsksToLogInAndLoggedInClickRuns() {
        // The page is built first so the login prompt has an activity to attach to.
        val page = Robolectric.buildActivity(CommonTestHostActivity::class.java).setup().get()
        var runs = 0
        // lastloginClickTime is shared top-level state; setting it to 0 makes sure the first click
        // is not taken as a repeat of an earlier test's click.
        lastloginClickTime = 0L
        CacheUtil.setIsLogin(false)

        clickNoRepeatLogin { runs++ }
        // Advances the main looper 600 ms so the dialog's fragment transaction has run before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(page.supportFragmentManager.findFragmentByTag("dialog") is TipDialog)
        // Logged out, the action never runs; only the prompt appears.
        assertEquals(0, runs)

        CacheUtil.setIsLogin(true)
        lastloginClickTime = 0L // the quiet period of the first click is over
        clickNoRepeatLogin { runs++ }
        // a second click within the interval is dropped
        clickNoRepeatLogin { runs++ }
        assertEquals(1, runs)
    }
}
