/*
 * Robolectric tests of push registration. Opening MainActivity with a cached user, or logging in
 * inside a running MainActivity, must upload the device's registration id to a local HTTP server
 * and set an alias built from the member id. The alias check and the timeout retry are driven
 * directly on PushInterface. Tests read the alias from a shared-preferences file through aliasSent
 * and the uploads from the queue that serveRegistrationIds returns. Tests that start a server call
 * stop in a finally block, so the host property, the server and the IM store do not carry into
 * later tests.
 */
package com.welmelia.push

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import cn.jpush.android.api.JPushInterface
import com.sun.net.httpserver.HttpServer
import com.welmelia.architecture.api.network.ServerHost
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.common.model.response.LoginResponse
import com.welmelia.common.utils.CacheUtil
import com.welmelia.login.utils.handleUserInfoResult
import com.welmelia.main.ui.MainActivity
import com.welmelia.me.MeTestServer
import io.rong.imlib.ImStore
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PushAliasTest {

    /**
     * A getter, so each use fetches the application context of the test that is running.
     */
    private val app: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * Runs every task queued on the main looper, including posted callbacks, so work started by an
     * activity or a login finishes before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // what the JPush stand-in was asked to set
    private fun aliasSent() = app.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).getString("alias", null)

    /** A server taking the registration ids that the app uploads, the app pointed at it. */
    private fun serveRegistrationIds(): Pair<HttpServer, LinkedBlockingQueue<String>> {
        // Unbounded and thread-safe: the server's handler thread adds to it while the test thread
        // polls with a timeout.
        val pushIds = LinkedBlockingQueue<String>()
        // Each value handed to the handler is queued and answered with an empty map; the tests
        // expect it in the form "registrationId=<id>".
        val server = MeTestServer.serve("com/jgPush/recordPushClient") { pushIds.add(it); emptyMap<String, String>() }
        return server to pushIds
    }

    private fun stop(server: HttpServer) {
        // Undoes the pointing of the app at this server, so a later test does not reach a stopped
        // port.
        System.clearProperty(ServerHost.PROPERTY)
        // A delay of 0 stops at once, without waiting for open exchanges.
        server.stop(0)
        // Empties the IM store, so a connection or message from one test is not seen by the next.
        ImStore.getInstance().clear()
    }

    @Test
    fun theLoggedInUserIsRegisteredOnceAndTheIdReachesTheServer() {
        val (server, pushIds) = serveRegistrationIds()
        try {
            // The user is cached before MainActivity starts, so the activity finds member 42
            // already logged in.
            CacheUtil.setUser(LoginResponse(mid = 42, token = "t42"))
            // Clears activities left on the stack by earlier tests before a fresh MainActivity is
            // built.
            ActivityManager.stack.clear()
            Robolectric.buildActivity(MainActivity::class.java).setup()
            idle()
            // Waits up to 10 s because the upload reaches the server off the main thread.
            assertEquals("registrationId=" + JPushInterface.getRegistrationID(app), pushIds.poll(10, TimeUnit.SECONDS))
            // The alias is the fixed prefix followed by the member id: 42 gives
            // "production_zb_member_42".
            assertEquals("production_zb_member_42", aliasSent())
            // The success is remembered in the cache, which is what the second launch below
            // depends on.
            assertTrue(CacheUtil.getAlias())

            // A second launch with the same cached user.
            Robolectric.buildActivity(MainActivity::class.java).setup()
            idle()
            // Nothing arrives within 500 ms, so a remembered alias means no second upload.
            assertNull(pushIds.poll(500, TimeUnit.MILLISECONDS))
        } finally {
            stop(server)
        }
    }

    @Test
    fun aLoginInTheRunningAppRegistersPushAndConnectsTheIm() {
        val (server, pushIds) = serveRegistrationIds()
        try {
            ActivityManager.stack.clear()
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            idle()
            // No alias has been requested before any login.
            assertNull(aliasSent())
            // how every login page ends
            main.getMViewModel().handleUserInfoResult(LoginResponse(mid = 43, token = "t43", messageToken = "rc10043"))
            idle()
            assertEquals("registrationId=" + JPushInterface.getRegistrationID(app), pushIds.poll(10, TimeUnit.SECONDS))
            assertEquals("production_zb_member_43", aliasSent())
            // A private send only reports SENT if the login also connected the IM client.
            val sent = ImStore.getInstance().send(ConversationType.PRIVATE, "rc10002", TextMessage.obtain("你好"))
            assertEquals(Message.SentStatus.SENT, sent.sentStatus)
        } finally {
            stop(server)
        }
    }

    @Test
    fun anInvalidAliasIsNotSent() {
        // Empty strings and strings with a space are refused, while Chinese characters, "_", "@"
        // and "." are accepted.
        assertFalse(ExampleUtil.isValidTagAndAlias(""))
        assertFalse(ExampleUtil.isValidTagAndAlias("member 1"))
        assertTrue(ExampleUtil.isValidTagAndAlias("会员_1@zb.cn"))
        var called = false
        // For member id -1, nothing is expected to happen: no alias request, no callback and no
        // remembered success.
        PushInterface.instance().initPush(-1) { called = true }
        idle()
        assertNull(aliasSent())
        assertFalse(called || CacheUtil.getAlias())
    }

    @Test
    fun aTimeoutIsRetriedAfterAMinuteAndASuccessIsRemembered() {
        val ids = mutableListOf<String>()
        val push = PushInterface.instance()
        push.registerCall = { ids += it }
        // Code 6002 is handled as a timeout for alias "production_zb_member_7", which schedules a
        // retry.
        push.handAliaCallback(6002, "production_zb_member_7")
        // At 59 s of main-looper time the retry has not yet run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59))
        assertNull(aliasSent())
        // Two more seconds, 61 s in total, passes the one-minute delay, so the retried alias is
        // set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("production_zb_member_7", aliasSent())
        // registerCall was given the registration id exactly once, by the retry.
        assertEquals(listOf(JPushInterface.getRegistrationID(app)), ids)
        assertTrue(CacheUtil.getAlias())

        // Once success is remembered, initPush for the same member neither sets the alias again
        // nor calls back, so ids keeps its single entry.
        push.initPush(7) { ids += it }
        idle()
        assertEquals(1, ids.size)
    }
}
