package com.welmelia.circle

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.welmelia.architecture.base.ActivityManager
import com.amap.api.location.AMapLocation
import com.welmelia.architecture.api.network.ServerHost
import com.welmelia.common.api.NetRequest
import com.welmelia.common.base.App
import com.welmelia.common.bridge.state.ShareViewModel
import com.welmelia.common.interceptor.HeadInterceptorChild
import com.welmelia.common.utils.AesUtil
import com.welmelia.common.utils.CacheUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StubServer

/** The server stand-in for a circle test, the app pointed at it through the zb.server setting. */
class CircleServerRule : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        ActivityManager.stack.clear()
        server = StubServer.start(0)
        System.setProperty(ServerHost.PROPERTY, server.baseUrl())
    }

    override fun after() {
        System.clearProperty(ServerHost.PROPERTY)
        server.stop()
    }

    /** Logs the seed user in through the server and keeps the login as the app does. */
    fun logIn(mobile: String = "13800000001", password: String = "pass1234") = runBlocking {
        val key = NetRequest.instance.getAesKey(mobile).result.aesKey
        val login = NetRequest.instance.loginByPass(mapOf("loginName" to mobile,
            "password" to AesUtil.encrypt(password, key), "loginDevice" to "test", "channel" to "1", "deviceId" to "1")).result
        CacheUtil.setUser(login)
        CacheUtil.setIsLogin(true)
        HeadInterceptorChild.getInstance().createInterceptor(login)
        login
    }

    /** The page below the circle's (the main screen in the app), on the page stack. */
    fun home(): AppCompatActivity =
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().also { ActivityManager.stack.add(it); locate(it) }

    /** The app located in Hangzhou, where the seed's posts are. */
    fun locate(page: AppCompatActivity) {
        App.instance.getAppViewModelProvide(page).get(ShareViewModel::class.java).locationInfo.value =
            AMapLocation("").apply { city = "杭州市"; adCode = "330100" }
    }

    /** The page the last startActivity asked for, left to be started. */
    fun peekStarted(): android.content.Intent? =
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).peekNextStartedActivity()

    /** Starts the page the last startActivity asked for. */
    fun <T : Activity> started(type: Class<T>): T {
        val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertTrue("expected ${type.simpleName}, got ${intent?.component}", intent?.component?.className == type.name)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Runs the main looper until the condition holds (the requests answer on other threads). */
    fun waitFor(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        assertTrue("timed out waiting for $what", condition())
    }
}
