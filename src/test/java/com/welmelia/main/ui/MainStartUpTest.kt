/*
 * Checks what MainActivity starts besides its tabs. A location fix reaches the home label and the
 * cache, a failed fix is dropped, and the city picker starts a new location request. Unread chat
 * messages show as a count on the badge, and dragging the badge away marks them read. A
 * MainActivity built again after a tab switch from code still shows the home menu's fragment. Each
 * test instance starts its own MeTestServer, and @After clears ImStore and stops the server.
 */
package com.welmelia.main.ui

import android.content.ComponentName
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.amap.api.location.AMapLocation
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.circle.commands.ShareTopicCommand
import com.welmelia.common.base.App
import com.welmelia.common.service.ZbService
import com.welmelia.common.utils.CacheUtil
import com.welmelia.common.widget.PigMenu
import com.welmelia.home.ui.HomeAreaActivity
import com.welmelia.main.R
import com.welmelia.me.MeTestServer
import com.welmelia.me.MeTestServer.waitFor
import io.rong.imlib.ImStore
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.message.TextMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** What MainActivity starts besides its tabs: location, the unread badge; and its start again after a tab switch from code. */
@RunWith(RobolectricTestRunner::class)
class MainStartUpTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets a fresh server.
     */
    private val server = MeTestServer.start()
    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun stop() {
        // Cleared so messages received in one test are not counted as unread in the next.
        ImStore.getInstance().clear()
        MeTestServer.stop(server)
    }

    /**
     * Clears the page stack first, so pages left by earlier tests do not stay around.
     */
    private fun startMain(): MainActivity {
        ActivityManager.stack.clear()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Reads the private mLocationClint field by reflection; the tests compare its identity to tell
     * whether a new location request was made.
     */
    private fun ZbService.client() = ZbService::class.java.getDeclaredField("mLocationClint")
        .apply { isAccessible = true }.get(this)

    @Test
    fun aFixReachesTheHomeLabelAndTheCacheAndRelocatingAsksAgain() {
        // the host binds the app's own location service, as Android does for bindService
        val service = Robolectric.buildService(ZbService::class.java).create().get()
        // Registers this service instance's binder for ZbService intents, so MainActivity's
        // bindService reaches the instance the test holds.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, ZbService::class.java),
            ComponentName(app, ZbService::class.java), service.onBind(null))
        val main = startMain()
        val asked = service.client()
        // Starting MainActivity made the bound service create a location client.
        assertNotNull(asked)

        // where AMap reports its fix
        service.onLocationChanged(AMapLocation("gps").apply { city = "Ningbo"; adCode = "330200" })
        // Looked up on each call, because the home tab's view may not exist yet; it yields null
        // until it does.
        val label = { main.findViewById<TextView>(com.welmelia.home.R.id.home_tv_location)?.text?.toString() }
        waitFor("home label") { label() == "Ningbo" }
        // The fix's adCode is also saved in the cached location data.
        assertEquals("330200", CacheUtil.getLocationData().adCode)
        // a failed fix is not taken
        service.onLocationChanged(AMapLocation("gps").apply { errorCode = 12; city = "Nowhere" })
        // The second fix has a nonzero errorCode; after idling, the cache still holds Ningbo.
        ShadowLooper.idleMainLooper()
        assertEquals("Ningbo", CacheUtil.getLocationData().city)

        // the city picker's "重新定位" asks AMap again
        val picker = Robolectric.buildActivity(HomeAreaActivity::class.java).setup().get()
        // locationAgain() returns a click listener; it is invoked directly with a null view.
        picker.getMViewModel().locationAgain()!!.onClick(null)
        // A new client object replaces the old one, which is how a fresh request shows.
        waitFor("asked again") { service.client() !== asked }
        assertNotSame(asked, service.client())
    }

    @Test
    fun unreadChatsShowOnTheBadgeAndDraggingItAwayReadsThem() {
        val main = startMain()
        val badge = main.findViewById<TextView>(R.id.tv_drag)
        // Waits for the menu first, so the hidden-badge check is not made before the page has set
        // up its views.
        waitFor("menu") { main.findViewById<View>(R.id.main_menu_home).visibility == View.VISIBLE }
        assertEquals(View.GONE, badge.visibility)
        // chats that no page of another test shows (an open chat page reads what arrives)
        ImStore.getInstance().receive(ConversationType.PRIVATE, "rc10003", "rc10003", TextMessage.obtain("你好"))
        ImStore.getInstance().receive(ConversationType.GROUP, "g1003", "rc10003", TextMessage.obtain("hi"))
        // One private and one group message from two conversations give a badge of "2".
        waitFor("badge") { badge.visibility == View.VISIBLE }
        assertEquals("2", badge.text.toString())

        // All three events share one down time; the finger goes down at (0,0), moves to (400,400)
        // and lifts there, which is the drag away.
        val at = SystemClock.uptimeMillis()
        for ((action, to) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_UP to 400f)) {
            badge.dispatchTouchEvent(MotionEvent.obtain(at, at, action, to, to, 0))
        }
        // Dragging the badge off marks every conversation read, and the badge hides again.
        waitFor("read") { ImStore.getInstance().getUnreadCount() == 0 }
        assertEquals(View.GONE, badge.visibility)
    }

    @Test
    fun theMainPageStartedAgainAfterATabSwitchFromCodeOpens() {
        // The first page is kept as its controller so its lifecycle can be wound down below.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        // Runs ShareTopicCommand with a null argument while the first page is up.
        ShareTopicCommand().executeCode(null)
        ShadowLooper.idleMainLooper()
        // backed out; the process and its app-wide values live on, then the launcher starts it again
        first.pause().stop().destroy()
        // startMain clears the page stack before building, as a launcher start into the same
        // process would find it.
        val again = startMain()
        ShadowLooper.idleMainLooper()
        // The new page shows the home menu's fragment rather than staying on the tab the command
        // chose.
        assertTrue(again.findViewById<PigMenu>(R.id.main_menu_home).getFragment().isVisible)
    }
}
