/*
 * Runs the me tab on a host activity against the stub server. The signed-in test waits for the
 * profile name and the daily tasks to load, then follows the my-order shortcut into
 * MeOrderActivity. The signed-out test checks that the same shortcut only asks the user to log in,
 * and that the customer-service button opens a dialog whose QR image loads.
 */
package com.welmelia.me.ui

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welmelia.common.widget.dialog.CommonTestHostActivity
import com.welmelia.me.MeTestServer
import com.welmelia.me.MeTestServer.waitFor
import com.welmelia.me.R
import com.welmelia.me.databinding.MeFragmentHomeBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MeHomeTest {
    private val server = MeTestServer.start()

    @After
    fun stop() = MeTestServer.stop(server)

    @Test
    fun meTabShowsTheUserAndTasksAndOpensOrders() {
        val page = Robolectric.buildActivity(CommonTestHostActivity::class.java).setup().get()
        MeTestServer.logIn(page)
        val tab = MeHomeFragment()
        // commitNow attaches the fragment at once, so its binding and views exist on the next
        // line.
        page.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val binding = tab.bind as MeFragmentHomeBinding

        // The profile arrives asynchronously; "Lin" is the name the stub server's user is expected
        // to carry.
        waitFor("profile") { binding.meTvUserName.text.toString() == "Lin" }
        val tasks = binding.root.findViewById<RecyclerView>(R.id.me_rv_daily_task)
        // more than three tasks: the section shows three of them with "more"
        waitFor("daily tasks") { tasks.isShown && tasks.adapter?.itemCount == 3 }

        binding.root.findViewById<View>(R.id.me_pigImage_my_order).performClick()
        // The click only records the intent; the order screen is then built from that same intent,
        // so it gets the extras the tab put in.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MeOrderActivity::class.java.name, started.component!!.className)
        val orders = Robolectric.buildActivity(MeOrderActivity::class.java, started).setup().get()
        // The order screen's pager must hold five pages.
        assertEquals(5, orders.findViewById<ViewPager2>(R.id.me_order_view_pager).adapter!!.itemCount)
    }

    @Test
    fun loggedOutShortcutAsksToLogInAndCustomerServiceShowsTheQrCode() {
        // No logIn call here, so the tab runs signed out.
        val page = Robolectric.buildActivity(CommonTestHostActivity::class.java).setup().get()
        val tab = MeHomeFragment()
        page.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        tab.requireView().findViewById<View>(R.id.me_pigImage_my_order).performClick()
        // The tip is a dialog fragment tagged "dialog"; the test waits for its view, because the
        // text is read from it next.
        waitFor("login tip") { page.supportFragmentManager.findFragmentByTag("dialog")?.view != null }
        assertEquals("您还未登录，是否立即登录？", page.supportFragmentManager.findFragmentByTag("dialog")!!.requireView()
            .findViewById<TextView>(com.zb.common.R.id.tv_content).text.toString())
        // A null result means the shortcut started no activity while signed out.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        tab.requireView().findViewById<View>(R.id.me_iv_customer_service).performClick()
        waitFor("service dialog") { page.supportFragmentManager.findFragmentByTag("service") != null }
        // The dialog's root is taken as a ViewGroup whose first child is the QR ImageView.
        val qr = page.supportFragmentManager.findFragmentByTag("service")!!.requireView().let { (it as ViewGroup).getChildAt(0) as ImageView }
        // The picture loads asynchronously, and its drawable only becomes a BitmapDrawable once it
        // has been decoded.
        waitFor("service QR picture") { qr.drawable is BitmapDrawable }
    }
}
