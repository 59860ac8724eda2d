package com.welmelia.webview.pigweb

import android.net.Uri
import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebChromeClient.FileChooserParams
import com.welmelia.common.advertise.AdvertiseDispatcher
import com.welmelia.common.model.response.AdvertiseJumpResponse
import com.welmelia.common.utils.CacheUtil
import com.welmelia.common.widget.dialog.CommonMapSelectDialog
import com.welmelia.common.widget.dialog.CommonTestHostActivity
import com.welmelia.webview.databinding.ActivityWebviewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Commands the page's script sends through the ZbWebView object, and the advert commands of this part. */
@RunWith(RobolectricTestRunner::class)
class WebviewJsCommandTest {

    // Pages open from another page, whose ViewModel the page's own one reads.
    private val page by lazy {
        Robolectric.buildActivity(CommonTestHostActivity::class.java).setup()
        Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
    }
    private val webView get() = (page.getBind() as ActivityWebviewBinding).webView

    private fun send(json: String) {
        webView.takeNativeAction(json)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun finishPageClosesTheTopPage() {
        send("""{"name":"finishPage","param":{}}""")
        assertTrue(page.isFinishing)
    }

    @Test
    fun openMapShowsTheMapChooser() {
        send("""{"name":"openMap","param":{"location":"22.54,114.05","name":"Shop","address":"Road 1"}}""")
        assertTrue(page.supportFragmentManager.findFragmentByTag("map") is CommonMapSelectDialog)
    }

    @Test
    fun appJumpPageRunsAdvertCommand1022() {
        send("""{"name":"appJumpPage","param":{"appJumpType":1,"code":"1022","param":"{\"orderId\":\"42\"}",""" +
            """"url":"${CommonTestHostActivity::class.java.name}"}}""")
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(CommonTestHostActivity::class.java.name, intent.component!!.className)
        assertEquals(42L, intent.getBundleExtra("bind_data")!!.getLong("order_id"))
    }

    @Test
    fun advertCommand1011OpensTheInfoWebPage() {
        val host = Robolectric.buildActivity(CommonTestHostActivity::class.java).setup().get()
        AdvertiseDispatcher.instance.dispatcherAdvertiseCommand(
            AdvertiseJumpResponse(1, "1011", """{"url":"/#/info/","infoId":"9","from":"ad"}""", "")
        )
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        assertEquals("https://api.shop.example/h5/zbapp/#/info/9?from=ad", intent.getBundleExtra("bundle")!!.getString("url"))
    }

    @Test
    fun unknownCommandAndBadJsonDoNothing() {
        send("""{"name":"noSuchCommand","param":{}}""")
        send("not json {")
        assertNull(shadowOf(page).nextStartedActivity)
        assertFalse(page.isFinishing)
    }

    @Test
    fun fileChooserWithinADayOfADenialAnswersWithNoFile() {
        CacheUtil.lastCameraTime = System.currentTimeMillis().toString()
        var answer: Array<Uri>? = null
        val params = object : FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = null
        }
        shadowOf(webView).webChromeClient.onShowFileChooser(webView, ValueCallback { answer = it }, params)
        assertEquals(0, answer!!.size)
    }
}
