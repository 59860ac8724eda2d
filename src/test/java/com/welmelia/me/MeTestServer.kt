/*
 * Gives the me tests a server and a signed-in user. start() or serve() must come before the first
 * request, because both publish the server's base URL through the ServerHost.PROPERTY system
 * property, and stop() clears that property again. logIn goes through the app's own NetRequest
 * calls, then fills the interceptor, the cache and the shared view model. waitFor polls the main
 * looper until a condition holds, and openedWebUrl reads the URL from the last WebViewActivity
 * intent.
 */
package com.welmelia.me

import android.os.Looper
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import com.welmelia.architecture.api.network.ServerHost
import com.welmelia.common.api.NetRequest
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.interceptor.HeadInterceptorChild
import com.welmelia.common.model.response.LoginResponse
import com.welmelia.common.utils.AesUtil
import com.welmelia.common.utils.CacheUtil
import kotlinx.coroutines.runBlocking
import com.welmelia.webview.pigweb.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.net.InetAddress
import java.net.InetSocketAddress

/** The server stand-in for a test and a signed-in user. */
object MeTestServer {

    /**
     * Port 0 lets the OS pick a free port; the stub's base URL then becomes the app's server
     * address.
     */
    fun start(): StubServer = StubServer.start(0).also { System.setProperty(ServerHost.PROPERTY, it.baseUrl()) }

    /** Points the app at a loopback server answering [path] alone, with the result [answer] makes of the request body. */
    fun serve(path: String, answer: (String) -> Any): HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/$path") { ex ->
                val result = answer(ex.requestBody.readBytes().decodeToString())
                // Wraps whatever answer returns in the envelope returnCode 0, an empty returnMsg
                // and result, and serializes it with Gson; the header gets the byte length, not
                // the character count.
                val body = Gson().toJson(mapOf("returnCode" to 0, "returnMsg" to "", "result" to result)).toByteArray()
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
            // This overwrites any address that start() set earlier, so from here on the app's
            // requests reach this server.
            System.setProperty(ServerHost.PROPERTY, "http://127.0.0.1:${address.port}/")
        }

    fun stop(server: StubServer) {
        // The property is cleared first, so no later request reads the address of a server that is
        // stopping.
        System.clearProperty(ServerHost.PROPERTY)
        server.stop()
    }

    /** Logs in through the app's own requests and shares the user as the login page does. */
    fun logIn(page: BaseActivity<*>, mobile: String = "13800000001", password: String = "pass1234"): LoginResponse {
        // The two requests run in order: the AES key from the first one encrypts the password sent
        // in the second.
        val user = runBlocking {
            val key = NetRequest.instance.getAesKey(mobile).result.aesKey
            NetRequest.instance.loginByPass(mapOf("loginName" to mobile, "password" to AesUtil.encrypt(password, key),
                "loginDevice" to "test", "channel" to "1", "deviceId" to "1")).result
        }
        // The header interceptor gets the user first, so later requests carry the user's data;
        // then the cache and the shared view model get the user as they would after the login
        // page.
        HeadInterceptorChild.getInstance().createInterceptor(user)
        CacheUtil.setUser(user)
        page.shareViewModel.loginUser.value = user
        page.shareViewModel.isLogin.value = true
        return user
    }

    fun waitFor(what: String, condition: () -> Boolean) {
        // Polls for up to 10 000 ms, idling the main looper and sleeping 20 ms each round; the
        // condition is checked once more for the assertion, so it also passes if it turns true on
        // that last check.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(what, condition())
    }

    /** The url of the web page the app started last. */
    fun openedWebUrl(): String {
        // Robolectric's nextStartedActivity takes the intent off its queue, so each call reads the
        // next started activity once.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        return started.getBundleExtra("bundle")!!.getString("url")!!
    }
}
