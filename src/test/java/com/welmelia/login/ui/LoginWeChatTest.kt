package com.welmelia.login.ui

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.welmelia.common.model.response.ResponseWxUser
import com.welmelia.common.utils.CacheUtil
import com.welmelia.common.utils.WxManger
import com.welmelia.login.LoginServerRule
import com.welmelia.login.databinding.ActivityBindMobileBinding
import com.welmelia.login.idle
import com.welmelia.login.openLoginFromGatedClick
import com.welmelia.login.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** WeChat's answer arrives the way com.zb.customer's WXEntryActivity hands it on: the local broadcast. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
class LoginWeChatTest {

    @get:Rule
    val rule = LoginServerRule()

    private val sent = mutableListOf<BaseReq>()

    @Before
    fun fakeWeChatApp() {
        val api = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
            if (method.name == "sendReq") sent.add(args[0] as BaseReq)
            if (method.returnType == Boolean::class.javaPrimitiveType) true else null
        } as IWXAPI
        WxManger::class.java.getDeclaredField("api").apply { isAccessible = true }.set(null, api)
    }

    private fun answer(page: LoginActivity, openId: String) = LocalBroadcastManager.getInstance(page).sendBroadcast(
        Intent("com.zb.customer.WXLogin").putExtra("wx_result",
            ResponseWxUser("", "", "", "Zhao", openId, listOf(), "", 1, "")))

    @Test
    fun boundWeChatLogsIn() {
        val (page, b) = openLoginFromGatedClick()
        b.cbRegisterRuler.performClick()
        b.tvWxLogin.performClick()
        assertEquals("snsapi_userinfo", (sent.single() as SendAuth.Req).scope)
        answer(page, "wx-open-10002")
        waitFor("the login") { page.isFinishing }
        assertEquals(10002L, CacheUtil.getUser().mid)
    }

    @Test
    fun unboundWeChatBindsAMobile() {
        val (login, _) = openLoginFromGatedClick()
        answer(login, "wx-open-new")
        waitFor("the bind page") { shadowOf(login).peekNextStartedActivity() != null }
        val page = Robolectric.buildActivity(BindMobileActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        val b = page.getBind() as ActivityBindMobileBinding
        assertEquals("绑定手机号", b.loginTvBindMobile.text)
        b.etBindPhone.inputFileText = "13900000009"
        b.tvLoginCodeTimer.performClick()
        waitFor("the code") { !b.tvLoginCodeTimer.isEnabled }
        b.etBindCode.inputFileText = rule.server.smsCode("13900000009", "for_binding_third_party")
        idle()
        assertTrue(b.tvLogin.isEnabled)
        b.tvLogin.performClick()
        waitFor("both pages to close") { page.isFinishing && login.isFinishing }
        assertTrue(CacheUtil.isLogin())
        assertEquals("13900000009", CacheUtil.getUser().user!!.mobile)
        assertFalse(CacheUtil.getUser().token.isNullOrEmpty())
    }
}
