package com.welmelia.product

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import com.welmelia.common.api.NetRequest
import com.welmelia.common.model.response.InfoTopicResponse
import com.welmelia.picture.entity.LocalMedia
import java.io.File
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.welmelia.architecture.api.network.NetworkApi
import com.welmelia.architecture.api.network.ServerHost
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.common.api.NetService
import com.welmelia.common.interceptor.HeadInterceptorChild
import com.welmelia.common.utils.CacheUtil
import com.welmelia.common.widget.dialog.CommonTestHostActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.time.Duration

/** The backend stand-in, a signed-in user and the app's first page, shared by the product tests. */
object ProductTestSupport {

    fun startServer(): StubServer {
        val server = StubServer.start(0)
        System.setProperty(ServerHost.PROPERTY, server.baseUrl())
        ActivityManager.stack.clear()
        return server
    }

    /** Signs in through the SMS code of the stand-in, as the login page does, and stores the user. */
    fun signIn(server: StubServer, mobile: String = "13800000001") = runBlocking {
        val api = NetworkApi.getInstance().createService(NetService::class.java)
        api.obtainMobileMsg(mapOf("mobile" to mobile, "sendType" to "for_login"))
        val login = api.verifyMobileMsg(mapOf("mobile" to mobile, "sendType" to "for_login",
            "code" to server.smsCode(mobile, "for_login")!!)).result
        CacheUtil.setUser(login)
        // what the app's start does for a signed-in user: its token goes into every request
        HeadInterceptorChild.getInstance().createInterceptor(login)
    }

    fun host(): AppCompatActivity = Robolectric.buildActivity(CommonTestHostActivity::class.java).setup().get()

    /** Starts the activity the given one asked for, as the system would. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertTrue(intent.component!!.className, intent.component!!.className == type.name)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Runs the main looper until the condition holds (network and upload answers arrive on other threads). */
    fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15000
        while (!condition()) {
            assertTrue("timed out waiting for $what (last toast: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()})", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            idle()
        }
    }

    fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** Lays a list out at phone size so its rows exist. */
    fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)
    }

    /** A post as the server hands it to the post detail page. */
    fun post(id: String): InfoTopicResponse = runBlocking {
        NetRequest.getInstance().getTopicDetail(mapOf("id" to id, "size" to "30", "current" to "0",
            "type" to "2", "shareId" to "")).result.infoTopic
    }

    /** The newest post of the server's list (what was just published). */
    fun newestPostId(): String = runBlocking {
        NetRequest.getInstance().getCircleList(mapOf("current" to "1", "size" to "1", "viewType" to "1",
            "areaNo" to "445202005")).result.records.first().id.toString()
    }

    /** A small JPEG in the app's cache, as the gallery would hand it over. */
    fun picture(name: String): LocalMedia {
        val file = File(ApplicationProvider.getApplicationContext<Context>().cacheDir, "$name.jpg")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return LocalMedia().apply {
            path = file.path; realPath = file.path; mimeType = "image/jpeg"; width = 40; height = 30
        }
    }
}
