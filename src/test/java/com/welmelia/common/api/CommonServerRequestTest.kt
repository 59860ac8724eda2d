/*
 * Runs real requests through the app's NetRequest client against a stub server. Each test starts a
 * fresh server and points the client at it through the ServerHost property. logIn then gets a
 * per-mobile AES key, encrypts the password with it, logs in and puts the returned login into the
 * header interceptor, so later calls carry the token. Requests made before logIn have no token.
 */
package com.welmelia.common.api

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.welmelia.architecture.api.network.AppException
import com.welmelia.architecture.api.network.Error
import com.welmelia.architecture.api.network.ServerHost
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.ext.request
import com.welmelia.common.interceptor.HeadInterceptorChild
import com.welmelia.common.utils.AesUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer

/**
 * The app's own request path (NetRequest → NetworkApi/Retrofit → the stand-in server named by the
 * zb.server setting).
 */
@RunWith(RobolectricTestRunner::class)
class CommonServerRequestTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        // Set before any request so the client builds its base address from this server and not
        // the real host.
        System.setProperty(ServerHost.PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        // Cleared before the server stops so a later test cannot pick up the address of a stopped
        // server.
        System.clearProperty(ServerHost.PROPERTY)
        server.stop()
    }

    private fun logIn(mobile: String, password: String) = runBlocking {
        val key = NetRequest.instance.getAesKey(mobile).result.aesKey
        val login = NetRequest.instance.loginByPass(
            mapOf("loginName" to mobile, "password" to AesUtil.encrypt(password, key),
                "loginDevice" to "test", "channel" to "1", "deviceId" to "1"))
        // A returnCode of 0 is success; on failure the server's returnMsg becomes the assertion
        // message.
        assertEquals(login.returnMsg, 0, login.returnCode)
        // Without this step the order and posting calls below would go out without the login's
        // token.
        HeadInterceptorChild.getInstance().createInterceptor(login.result)
    }

    @Test
    fun passwordLoginThenReadWithToken() {
        logIn("13800000001", "pass1234")
        val orders = runBlocking { NetRequest.instance.orderListData(mapOf("current" to "1", "size" to "20")) }
        assertTrue(orders.isSuccess())
        // Sorted so the check does not depend on the order the server returns rows in.
        assertEquals(listOf("ZB9001", "ZB9002", "ZB9003"), orders.result.rows.map { it.orderCode }.sorted())
    }

    @Test
    fun serverErrorReachesCallerAsAppException() {
        val mobile = "13800000003"
        // Asks for an SMS code first, so the server holds a for_login code that smsCode can read
        // back for this mobile.
        runBlocking { NetRequest.instance.obtainMobileMsg(mapOf("sendType" to "for_login", "mobile" to mobile)) }
        var error: AppException? = null
        // request runs the call off the main thread and hands the error callback to the main
        // looper, so the loop below pumps that looper for up to 10 seconds until error is set.
        BaseViewModel(ApplicationProvider.getApplicationContext()).request({
            NetRequest.instance.verifyMobileMsg(mapOf("sendType" to "for_login", "mobile" to mobile,
                "code" to server.smsCode(mobile, "for_login"), "channel" to "1", "loginDevice" to "test"))
        }, { throw AssertionError("a deregistering account must not log in") }, { error = it })
        val end = System.currentTimeMillis() + 10_000
        while (error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // If the loop timed out with no error, the !! fails the test here.
        assertEquals(Error.UNSUBSCRIBE.key, error!!.errorCode)
        assertEquals("账号注销审核中", error!!.errormsg)
    }

    @Test
    fun pagingEnds() {
        logIn("13800000002", "word5678")
        runBlocking {
            // 21 new posts, on top of whatever the seed already has in topic 1.
            repeat(21) {
                val r = NetRequest.instance.pubTopic(mapOf("content" to "post $it", "contentType" to "1", "topicId" to "1", "title" to "", "imgList" to ""))
                assertEquals(r.returnMsg, 0, r.returnCode)
            }
        }
        val seen = mutableListOf<Long>()
        var page = 1
        do {
            val records = runBlocking {
                // page++ sends the current page and then steps. Page 1 is sent and page becomes 2;
                // page 2 is sent and page becomes 3. That is two rounds when the second reports no
                // more.
                NetRequest.instance.getCircleList(mapOf("current" to "${page++}", "size" to "20", "viewType" to "1", "topicId" to "1"))
            }.result
            seen += records.records.map { it.id }
        } while (records.hasMore())
        assertEquals(3, page)
        // 21 posted plus the one the count implies was already seeded gives 22 ids. distinct()
        // also proves the two pages did not overlap.
        assertEquals(22, seen.distinct().size)
        val after = runBlocking {
            NetRequest.instance.getCircleList(mapOf("current" to "3", "size" to "20", "viewType" to "1", "topicId" to "1"))
        }.result
        // A page past the end must come back empty and report no more, so a caller that asks once
        // too often stops.
        assertTrue(after.isEmpty())
        assertFalse(after.hasMore())
    }
}
