/*
 * Robolectric tests that feed JSON commands of the form {"name":...,"param":...} to the page's
 * WebView through takeNativeAction, then check what follows: tip dialogs, started intents, saved
 * pictures, toasts or a finishing page. The page is built lazily after a host activity, as its own
 * ViewModel reads the host's. The file chooser tests call the WebChromeClient directly with a
 * fixed params object, and CacheUtil.lastCameraTime decides whether a tip dialog or an empty
 * answer comes back. ShadowAlbum replaces MediaStore.Images.Media.insertImage and records the path
 * of each picture saved to the album.
 */
package com.welmelia.webview.pigweb

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient.FileChooserParams
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.sun.net.httpserver.HttpServer
import com.welmelia.architecture.base.ServiceLoaders
import com.welmelia.circle.ui.CircleTopicDetailClassActivity
import com.welmelia.common.advertise.AdvertiseDispatcher
import com.welmelia.common.model.response.AdvertiseJumpResponse
import com.welmelia.common.model.response.TopicResponse
import com.welmelia.common.service.MessageService
import com.welmelia.common.utils.CacheUtil
import com.welmelia.common.widget.dialog.CommonMapSelectDialog
import com.welmelia.common.widget.dialog.CommonTestHostActivity
import com.welmelia.login.ui.LoginActivity
import com.welmelia.me.MeTestServer.waitFor
import com.welmelia.message.ui.ChatPageActivity
import com.welmelia.webview.R
import com.welmelia.webview.databinding.ActivityWebviewBinding
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast

/** Commands the page's script sends through the ZbWebView object, and the advert commands of this part. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAlbum::class])
class WebviewJsCommandTest {

    // Pages open from another page, whose ViewModel the page's own one reads.
    private val page by lazy {
        // The host is only started, not kept; what matters is that it exists before the web page
        // is built.
        Robolectric.buildActivity(CommonTestHostActivity::class.java).setup()
        Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
    }
    /**
     * getBind is untyped here, so it is cast to the page's layout binding to reach its WebView.
     */
    private val webView get() = (page.getBind() as ActivityWebviewBinding).webView

    private fun send(json: String) {
        // Hands the JSON to the WebView as the page's script would.
        webView.takeNativeAction(json)
        // Commands that post to the main thread only show their effect after the looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The cast throws if no fragment is tagged "dialog", which fails the test when no tip was
     * shown.
     */
    private fun tip() = page.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment
    private fun DialogFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
    private fun DialogFragment.click(id: Int) = requireView().findViewById<View>(id).performClick()
    /**
     * Starts can be made through the application or through the activity, so both shadows are
     * checked, application first.
     */
    private fun started() = shadowOf(page.application).nextStartedActivity ?: shadowOf(page).nextStartedActivity

    @Test
    fun callPhoneAsksThenCallsTheNumber() {
        // With CALL_PHONE already granted, confirming the tip goes straight to the call intent.
        shadowOf(page.application).grantPermissions(Manifest.permission.CALL_PHONE)
        send("""{"name":"callPhone","param":{"mobile":"13800000001","message":""}}""")
        // The tip's text is the call-phone string formatted with the number from "mobile".
        assertEquals(page.getString(R.string.web_call_phone, "13800000001"), tip().text(com.zb.common.R.id.tv_content))
        tip().click(com.zb.common.R.id.tv_confirm)
        val call = started()
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:13800000001", call.dataString)
    }

    @Test
    fun liveChatLoginAndTopicOpenTheirPages() {
        // The app registers its chat page with the IM kit when the home tab starts.
        ServiceLoaders.load(MessageService::class.java)!!.registerChatActivity()
        send("""{"name":"liveChat","param":{"messageUserId":"shop-8","userName":"Shop","message":""}}""")
        val chat = started()
        assertEquals(ChatPageActivity::class.java.name, chat.component!!.className)
        // The command's messageUserId reaches the chat page as its "targetId" extra.
        assertEquals("shop-8", chat.getStringExtra("targetId"))

        send("""{"name":"goLogin","param":{}}""")
        assertEquals(LoginActivity::class.java.name, started().component!!.className)

        send("""{"name":"goTopic","param":{"id":"t5","topicName":"Walks"}}""")
        val topic = started()
        assertEquals(CircleTopicDetailClassActivity::class.java.name, topic.component!!.className)
        // The topic travels as a parcel under "topic_data" in the "bind_data" bundle, keeping the
        // given topicName.
        assertEquals("Walks", topic.getBundleExtra("bind_data")!!.getParcelable<TopicResponse>("topic_data")!!.topicName)
    }

    @Test
    fun downImgAndSaveFileSaveThePicturesToTheAlbum() {
        // A real 4×4 PNG, so the app receives decodable bytes from the server.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val asked = Collections.synchronizedList(mutableListOf<String>())
        // Port 0 lets the system choose a free port, which is read back from http.address.
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                asked.add(ex.requestURI.toString())
                ex.sendResponseHeaders(200, png.size.toLong()); ex.responseBody.use { it.write(png) }
            }
            start()
        }
        val base = "http://127.0.0.1:${http.address.port}"
        try {
            // Counts only pictures saved under a name ending "zb.png" whose files are not empty.
            val saved = { ShadowAlbum.saved.count { it.endsWith("zb.png") && File(it).length() > 0 } }
            send("""{"name":"downImg","param":{"imgUrl":"$base/a.png","imgList":["$base/b.png"]}}""")
            // downImg saves the imgUrl picture and each imgList picture, so one image plus a list
            // of one gives two.
            waitFor("two pictures saved") { saved() == 2 && ShadowToast.getTextOfLatestToast() != null }
            assertEquals(page.getString(R.string.save_success), ShadowToast.getTextOfLatestToast())
            send("""{"name":"saveFile","param":{"imgUrl":"$base/c.png"}}""")
            // saveFile adds a third picture and a second toast, one toast per command.
            waitFor("third picture saved") { saved() == 3 && ShadowToast.shownToastCount() == 2 }
            // Each request gets the "?x-oss-process=style/icon" query appended. The list is sorted
            // because downloads may reach the server in any order.
            assertEquals(listOf("/a.png", "/b.png", "/c.png").map { "$it?x-oss-process=style/icon" }, asked.sorted())
        } finally {
            http.stop(0)
        }
    }

    @Test
    fun fileChooserTipDialogThenPermissionThenAlbumAnswersThePage() {
        // The last camera denial is set two days back, older than a day, so the chooser shows its
        // tip dialog instead of answering empty.
        CacheUtil.lastCameraTime = (System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2)).toString()
        shadowOf(page.application).grantPermissions(Manifest.permission.CAMERA)
        var answer: Array<Uri>? = null
        // Called directly, as the page's <input type=file> would trigger it, with the callback
        // recording the answer.
        shadowOf(webView).webChromeClient.onShowFileChooser(webView, ValueCallback { answer = it }, chooser)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(page.getString(R.string.web_camera_permission_des), tip().text(com.zb.common.R.id.tv_content))
        assertEquals(page.getString(R.string.web_allow), tip().text(com.zb.common.R.id.tv_confirm))
        tip().click(com.zb.common.R.id.tv_confirm)
        // Confirming the tip starts the album picker for a result.
        val album = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, album.intent.action)
        val picked = Uri.parse("content://media/external/images/media/3")
        // Handing the picker's result back to the page makes it answer the chooser callback.
        shadowOf(page).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(listOf(picked), answer!!.toList())
    }

    /**
     * Asks to open one image with capture off; the other values are empty, since the tests only
     * read mode, accept types and capture.
     */
    private val chooser = object : FileChooserParams() {
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = arrayOf("image/*")
        override fun isCaptureEnabled() = false
        override fun getTitle(): CharSequence? = null
        override fun getFilenameHint(): String? = null
        override fun createIntent() = null
    }

    @Test
    fun finishPageClosesTheTopPage() {
        send("""{"name":"finishPage","param":{}}""")
        // finishPage finishes the page it was sent to.
        assertTrue(page.isFinishing)
    }

    @Test
    fun openMapShowsTheMapChooser() {
        send("""{"name":"openMap","param":{"location":"22.54,114.05","name":"Shop","address":"Road 1"}}""")
        // openMap shows the map chooser dialog under the tag "map".
        assertTrue(page.supportFragmentManager.findFragmentByTag("map") is CommonMapSelectDialog)
    }

    @Test
    fun appJumpPageRunsAdvertCommand1022() {
        // The inner param is JSON inside a string, and url names the activity class to open.
        send("""{"name":"appJumpPage","param":{"appJumpType":1,"code":"1022","param":"{\"orderId\":\"42\"}",""" +
            """"url":"${CommonTestHostActivity::class.java.name}"}}""")
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(CommonTestHostActivity::class.java.name, intent.component!!.className)
        // The string orderId "42" arrives as the long 42 under "order_id" in "bind_data".
        assertEquals(42L, intent.getBundleExtra("bind_data")!!.getLong("order_id"))
    }

    @Test
    fun advertCommand1011OpensTheInfoWebPage() {
        val host = Robolectric.buildActivity(CommonTestHostActivity::class.java).setup().get()
        // Dispatched directly rather than through a page, so the host built above is the activity
        // that starts the web page.
        AdvertiseDispatcher.instance.dispatcherAdvertiseCommand(
            AdvertiseJumpResponse(1, "1011", """{"url":"/#/info/","infoId":"9","from":"ad"}""", "")
        )
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        // The url path, then infoId and then the "from" value as a query are added to the app's H5
        // base: "/#/info/" + "9" + "?from=ad".
        assertEquals("https://api.shop.example/h5/zbapp/#/info/9?from=ad", intent.getBundleExtra("bundle")!!.getString("url"))
    }

    @Test
    fun unknownCommandAndBadJsonDoNothing() {
        send("""{"name":"noSuchCommand","param":{}}""")
        send("not json {")
        // Neither a command with an unknown name nor unparsable text starts a page.
        assertNull(shadowOf(page).nextStartedActivity)
        assertFalse(page.isFinishing)
    }

    @Test
    fun fileChooserWithinADayOfADenialAnswersWithNoFile() {
        // A denial recorded just now is within a day, so the chooser is answered at once.
        CacheUtil.lastCameraTime = System.currentTimeMillis().toString()
        var answer: Array<Uri>? = null
        shadowOf(webView).webChromeClient.onShowFileChooser(webView, ValueCallback { answer = it }, chooser)
        // The answer is an empty array, not null, so the page's callback still completes.
        assertEquals(0, answer!!.size)
    }
}

/** Test-only: the phone's picture album, which Robolectric's graphics can't decode pictures into. */
@Implements(MediaStore.Images.Media::class)
class ShadowAlbum {
    companion object {
        /**
         * Synchronized because pictures may be saved from download threads while the test thread
         * counts them.
         */
        val saved: MutableList<String> = Collections.synchronizedList(mutableListOf())

        @JvmStatic
        @Implementation
        fun insertImage(cr: ContentResolver, imagePath: String, name: String, description: String?): String {
            saved.add(imagePath)
            // Returns a content uri numbered by how many pictures have been saved, so the first
            // save gives ".../media/1".
            return "content://media/external/images/media/${saved.size}"
        }
    }
}
