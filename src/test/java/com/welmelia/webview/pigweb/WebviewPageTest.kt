/*
 * Opens the web page the way the app does: IWebViewService is found through ServiceLoaders and
 * asked for the url. The activity is then built from the intent the host started. The test checks
 * that the login user and the location on the host's shared ViewModel are appended to the url as
 * query parameters. It also checks that back walks the WebView's history before it finishes the
 * page.
 */
package com.welmelia.webview.pigweb

import android.os.Looper
import com.amap.api.location.AMapLocation
import com.welmelia.architecture.base.ServiceLoaders
import com.welmelia.common.model.response.LoginResponse
import com.welmelia.common.model.response.UserInfoResponse
import com.welmelia.common.service.IWebViewService
import com.welmelia.common.widget.dialog.CommonTestHostActivity
import com.welmelia.webview.databinding.ActivityWebviewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.ViewModelProvider
import com.welmelia.webview.pigweb.bridge.state.WebViewModel

/** The web page screen as the app opens it: through the IWebViewService that ServiceLoader finds. */
@RunWith(RobolectricTestRunner::class)
class WebviewPageTest {

    @Test
    fun opensWithUserAndLocationParamsAndBackWalksHistory() {
        val host = Robolectric.buildActivity(CommonTestHostActivity::class.java).setup().get()
        // Member 7 with token "tok" and isBindWx 1 become the mid, token and isBindWx parameters.
        host.shareViewModel.loginUser.value = LoginResponse(mid = 7, token = "tok", userInfo = UserInfoResponse(isBindWx = 1))
        // The area code, longitude and latitude become the areaCode, longitude and latitude
        // parameters.
        host.shareViewModel.locationInfo.value = AMapLocation("gps").apply {
            adCode = "440305"; longitude = 114.05; latitude = 22.54
        }
        ServiceLoaders.load(IWebViewService::class.java)!!.startActivityToWebRuler(host, "https://h5.example/page?id=1", true)

        val intent = shadowOf(host).nextStartedActivity
        // The intent the host started is replayed into a real WebViewActivity.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = (page.getBind() as ActivityWebviewBinding).webView
        shadowOf(Looper.getMainLooper()).idle()
        // The url the layout binds to the page's WebView; the load ends with a script reload of it.
        assertEquals("javascript:window.location.reload( true )", shadowOf(webView).lastLoadedUrl)
        // The given url already has "?id=1", so every added parameter follows with "&", in this
        // order.
        assertEquals("https://h5.example/page?id=1&mid=7&from=from_zb_user&regSource=ZB&sysNo=ZB&token=tok&ev=1&channel=1" +
            "&clientVersion=1.0&areaCode=440305&longitude=114.05&latitude=22.54&isBindWx=1",
            ViewModelProvider(page)[WebViewModel::class.java].url.get())

        shadowOf(webView).setCanGoBack(true)
        page.onBackPressed()
        // While the WebView can go back, back steps its history once and leaves the page open.
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertTrue(!page.isFinishing)
        shadowOf(webView).setCanGoBack(false)
        page.onBackPressed()
        // With no history left, back finishes the page.
        assertTrue(page.isFinishing)
    }
}
