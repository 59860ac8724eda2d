/*
 * Robolectric tests of page commands that reach a StubServer or WeChat. Before each test, the app
 * is pointed at the server and logs in with a password encrypted under the key the server issues.
 * The login is handed to the header interceptor and put on the host's shared ViewModel. WeChat
 * requests are caught through WeChatApp.catchRequests, and WeChat answers are delivered through
 * WeChatApp.answer. Because server calls finish off the main thread, results are read through
 * waitFor, which idles the main looper between tries. After each test the host property is cleared
 * and the server stopped.
 */
package com.welmelia.webview.pigweb

import android.os.Looper
import android.view.View
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.welmelia.architecture.api.network.ServerHost
import com.welmelia.common.api.NetRequest
import com.welmelia.common.interceptor.HeadInterceptorChild
import com.welmelia.common.model.response.UserInfoResponse
import com.welmelia.common.utils.AesUtil
import com.welmelia.common.utils.CacheUtil
import com.welmelia.common.widget.dialog.CommonTestHostActivity
import com.welmelia.common.widget.dialog.ShareDialog
import com.welmelia.login.ui.LoginActivity
import com.welmelia.webview.R
import com.welmelia.webview.databinding.ActivityWebviewBinding
import com.zb.customer.wxapi.PayResultActivity
import com.zb.customer.wxapi.WXEntryActivity
import com.zb.customer.wxapi.WeChatApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import server.StubServer

/** The page's jobs that reach the server or WeChat: binding, sharing, closing the account, paying orders. */
// The WeChat SDK's classes carry no stack map frames; instrumenting them computes the frames.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
class WebviewServerTest {

    /**
     * Started fresh before each test and stopped after it.
     */
    private lateinit var server: StubServer
    // Pages open from another page, whose ViewModel the page's own one reads.
    private val page by lazy {
        Robolectric.buildActivity(CommonTestHostActivity::class.java).setup()
        Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
    }
    private val webView get() = (page.getBind() as ActivityWebviewBinding).webView

    @Before
    fun logIn() {
        // Port 0 picks a free port, and baseUrl then reports it.
        server = StubServer.start(0)
        System.setProperty(ServerHost.PROPERTY, server.baseUrl())
        val login = runBlocking {
            // The AES key for the phone number is fetched first, because the password must be
            // encrypted with it.
            val key = NetRequest.instance.getAesKey("13800000001").result.aesKey
            NetRequest.instance.loginByPass(mapOf("loginName" to "13800000001", "password" to AesUtil.encrypt("pass1234", key),
                "loginDevice" to "test", "channel" to "1", "deviceId" to "1")).result
        }
        // The login result goes to the header interceptor before any page request is made.
        HeadInterceptorChild.getInstance().createInterceptor(login)
        // A missing userInfo is replaced with an empty one, so tests that read userInfo!! do not
        // fail on a null.
        page.shareViewModel.loginUser.value = login.apply { userInfo = userInfo ?: UserInfoResponse() }
    }

    @After
    fun stop() {
        // Runs even when a test fails, so the property and the server do not carry into the next
        // test.
        System.clearProperty(ServerHost.PROPERTY)
        server.stop()
    }

    // Asks once a round, as some answers (next started page, next WeChat request) are taken by asking.
    private fun <T> waitFor(get: () -> T?): T {
        // A deadline of 10 s, after which check throws "timed out".
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            get()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            // Idling lets main-thread work posted by network callbacks run before the next try.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun wxBindingFinishesInThePage() {
        // The server issues a code for a new WeChat open id, and state "userInfo" marks the answer
        // as a binding.
        val resp = SendAuth.Resp().apply { code = server.issueWxCode("wx-open-new", "Nick"); state = "userInfo" }
        Robolectric.buildActivity(WXEntryActivity::class.java, WeChatApp.answer(resp, WXEntryActivity::class.java)).setup()
        // Binding ends by calling the page's bindWxCallBack script.
        assertEquals("javascript:window.bindWxCallBack()", waitFor { shadowOf(webView).lastEvaluatedJavascript })
        // After binding, the shared login user's isBindWx is 1.
        assertEquals(1, page.shareViewModel.loginUser.value!!.userInfo!!.isBindWx)
    }

    private fun send(json: String) = webView.takeNativeAction(json)
    private fun payOrderType() = page.shareViewModel.payOrderData.value?.orderType

    @Test
    fun bindWxAsksWeChatToAuthorise() {
        val sent = WeChatApp.catchRequests()
        send("""{"name":"bindWx","param":{}}""")
        // peek leaves the request in the queue; bindWx asks for the "snsapi_userinfo" scope.
        assertEquals("snsapi_userinfo", (waitFor { sent.peek() } as SendAuth.Req).scope)
    }

    @Test
    fun shareShowsTheDialogAndSharesThePageToWeChat() {
        val sent = WeChatApp.catchRequests()
        send("""{"name":"share","param":{"title":"Deal","content":"Half price","imgUrl":"",""" +
            """"webPageUrl":"https://h5.example/act?id=3","activityId":"3"}}""")
        // The cast gives null while no "share" fragment exists, which keeps waitFor polling.
        val dialog = waitFor { page.supportFragmentManager.findFragmentByTag("share") as ShareDialog? }
        dialog.requireView().findViewById<View>(com.zb.common.R.id.common_tv_share_wx).performClick()
        val req = waitFor { sent.peek() } as SendMessageToWX.Req
        assertEquals("Deal", req.message.title)
        // The shared link is the page's webPageUrl with "&share=1" appended.
        assertEquals("https://h5.example/act?id=3&share=1", (req.message.mediaObject as WXWebpageObject).webpageUrl)
    }

    @Test
    fun cancellationLogsOutAndOpensTheLoginPage() {
        send("""{"name":"cancellation","param":{}}""")
        // Cancellation ends by opening the login page once the server call returns.
        val login = waitFor { shadowOf(page).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals(false, CacheUtil.isLogin)
    }

    @Test
    fun goPayAsksTheServerThenSendsAWeChatPayRequest() {
        val sent = WeChatApp.catchRequests()
        // payType 0 is the WeChat route; isPay true asks the server for a prepay order.
        send("""{"name":"goPay","param":{"payType":0,"orderId":1,"orderCode":"ZB9001","isPay":true}}""")
        val req = waitFor { sent.peek() } as PayReq
        // The server's prepay id is "prepay-" plus the order code: "ZB9001" gives "prepay-ZB9001".
        assertEquals("prepay-ZB9001", req.prepayId)
        assertEquals("wx-stub-app", req.appId)
    }

    @Test
    fun joinLeafletAndErrandsPaysAskTheirServerCallsThenWeChat() {
        val sent = WeChatApp.catchRequests()
        // Each entry holds a command name, its extra param JSON and the order type expected on the
        // shared ViewModel.
        for ((name, param, type) in listOf(
            Triple("goJoinPay", """"orderCode":"J77"""", "join_order"),
            Triple("goLeafletPay", """"id":55""", "leaflet_order"),
            Triple("goErrandsPay", """"errandsCode":"E33"""", "runner_order"))) {
            send("""{"name":"$name","param":{"payType":0,$param}}""")
            // poll removes each request, so the next loop waits for its own request.
            val req = waitFor { sent.poll() } as PayReq
            // The expected id is taken from the param. "\"orderCode\":\"J77\"" gives J77 after the
            // colon and the quotes are trimmed, and "\"id\":55" gives 55.
            assertEquals("prepay-" + param.substringAfter(':').trim('"'), req.prepayId)
            assertEquals(type, payOrderType())
        }
    }

    @Test
    fun alipayRunsThroughTheAppServiceAndAnswersUnpaid() {
        // payType 1 takes the Alipay route through the app service.
        send("""{"name":"goPay","param":{"payType":1,"orderId":1,"orderCode":"ZB9001","isPay":true}}""")
        // Alipay's pay page can't be had here: its SDK's answer (which the app logs) is not paid, and the page says so.
        val answer = waitFor { ShadowLog.getLogs().lastOrNull { it.msg.contains("resultStatus=") }?.msg }
        // A resultStatus of 9000 is the one this test rules out.
        assertFalse(answer.contains("resultStatus=9000"))
        assertEquals(page.getString(R.string.web_pay_failed), waitFor { ShadowToast.getTextOfLatestToast() })
        assertEquals("group_order", payOrderType())
    }

    @Test
    fun zeroPayConfirmsWithTheServerThenOpensThePayResultPage() {
        // The server now reports ZB9001 as paid.
        server.setPayProvider { it == "ZB9001" }
        // isPay false is the zero-price route, where the server is asked to confirm instead of
        // WeChat being asked to pay.
        send("""{"name":"goPay","param":{"payType":0,"orderId":1,"orderCode":"ZB9001","isPay":false}}""")
        // The pay result page is started through the application, not the activity.
        val result = waitFor { shadowOf(page.application).nextStartedActivity }
        assertEquals(PayResultActivity::class.java.name, result.component!!.className)
        assertEquals("group_order", payOrderType())
    }
}
