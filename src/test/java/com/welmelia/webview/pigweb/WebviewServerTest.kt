package com.welmelia.webview.pigweb

import android.content.Intent
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.welmelia.architecture.api.network.ServerHost
import com.welmelia.common.api.NetRequest
import com.welmelia.common.interceptor.HeadInterceptorChild
import com.welmelia.common.model.response.ResponseWxUser
import com.welmelia.common.model.response.UserInfoResponse
import com.welmelia.common.utils.AesUtil
import com.welmelia.common.utils.WxManger
import com.welmelia.common.widget.dialog.CommonTestHostActivity
import com.welmelia.webview.databinding.ActivityWebviewBinding
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServer
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue

/** The page's jobs that reach the server: WeChat binding finishing in the page, paying an order. */
@RunWith(RobolectricTestRunner::class)
class WebviewServerTest {

    private lateinit var server: StubServer
    // Pages open from another page, whose ViewModel the page's own one reads.
    private val page by lazy {
        Robolectric.buildActivity(CommonTestHostActivity::class.java).setup()
        Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
    }
    private val webView get() = (page.getBind() as ActivityWebviewBinding).webView

    @Before
    fun logIn() {
        server = StubServer.start(0)
        System.setProperty(ServerHost.PROPERTY, server.baseUrl())
        val login = runBlocking {
            val key = NetRequest.instance.getAesKey("13800000001").result.aesKey
            NetRequest.instance.loginByPass(mapOf("loginName" to "13800000001", "password" to AesUtil.encrypt("pass1234", key),
                "loginDevice" to "test", "channel" to "1", "deviceId" to "1")).result
        }
        HeadInterceptorChild.getInstance().createInterceptor(login)
        page.shareViewModel.loginUser.value = login.apply { userInfo = userInfo ?: UserInfoResponse() }
    }

    @After
    fun stop() {
        System.clearProperty(ServerHost.PROPERTY)
        server.stop()
    }

    private fun <T> waitFor(get: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return get()!!
    }

    @Test
    fun wxBindingFinishesInThePage() {
        LocalBroadcastManager.getInstance(page).sendBroadcast(Intent("com.zb.customer.WXLogin").putExtra("wx_result",
            ResponseWxUser("", "", "", "Nick", "wx-open-new", listOf(), "", 1, "")))
        assertEquals("javascript:window.bindWxCallBack()", waitFor { shadowOf(webView).lastEvaluatedJavascript })
        assertEquals(1, page.shareViewModel.loginUser.value!!.userInfo!!.isBindWx)
    }

    // The WeChat SDK's classes carry no stack map frames; instrumenting them computes the frames.
    @Test
    @Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
    fun goPayAsksTheServerThenSendsAWeChatPayRequest() {
        val sent = LinkedBlockingQueue<BaseReq>()
        val api = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
            if (method.name == "sendReq") sent.add(args[0] as BaseReq)
            if (method.returnType == Boolean::class.javaPrimitiveType) true else null
        } as IWXAPI
        WxManger::class.java.getDeclaredField("api").apply { isAccessible = true }.set(null, api)

        webView.takeNativeAction("""{"name":"goPay","param":{"payType":0,"orderId":1,"orderCode":"ZB9001","isPay":true}}""")
        val req = waitFor { sent.peek() } as PayReq
        assertEquals("prepay-ZB9001", req.prepayId)
        assertEquals("wx-stub-app", req.appId)
    }
}
