/*
 * Checks WeChat login without the WeChat app. WeChatApp.catchRequests collects what the login page
 * sends, and answer() builds WXEntryActivity with a SendAuth response carrying a code the server
 * issued for an open id. A bound open id logs in at once. An unknown open id leads to the
 * bind-mobile page, and binding there finishes both pages and caches a new user with a token, the
 * mobile and a portrait.
 */
package com.welmelia.login.ui

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.welmelia.common.utils.CacheUtil
import com.welmelia.login.LoginServerRule
import com.welmelia.login.databinding.ActivityBindMobileBinding
import com.welmelia.login.idle
import com.welmelia.login.openLoginFromGatedClick
import com.welmelia.login.waitFor
import com.zb.customer.wxapi.WXEntryActivity
import com.zb.customer.wxapi.WeChatApp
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

/** WeChat's answer reaches com.zb.customer's WXEntryActivity, which turns its code into the user for the login page. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
class LoginWeChatTest {

    @get:Rule
    val rule = LoginServerRule()

    /**
     * Filled by WeChatApp as the app sends requests; it is read after the WeChat button is tapped.
     */
    private lateinit var sent: Collection<BaseReq>

    @Before
    fun fakeWeChatApp() {
        // Set up again before each test, so each test sees only its own requests.
        sent = WeChatApp.catchRequests()
    }

    /** WeChat's login answer for [openId], delivered to WXEntryActivity as the WeChat app does. */
    private fun answer(openId: String) {
        // The code comes from the server and is tied to this open id, so the entry activity's
        // exchange resolves to that account.
        val resp = SendAuth.Resp().apply { code = rule.server.issueWxCode(openId, "Zhao"); state = "userInfo" }
        // Building and setting up WXEntryActivity with this intent is the delivery; what follows,
        // up to the login page reacting, is the entry activity's work.
        Robolectric.buildActivity(WXEntryActivity::class.java, WeChatApp.answer(resp, WXEntryActivity::class.java)).setup()
    }

    @Test
    fun boundWeChatLogsIn() {
        val (page, b) = openLoginFromGatedClick()
        // The agreement is ticked first; the WeChat button is tapped only after that.
        b.cbRegisterRuler.performClick()
        b.tvWxLogin.performClick()
        // single() fails unless exactly one request went out, and that request must be an auth
        // request for scope "snsapi_userinfo".
        assertEquals("snsapi_userinfo", (sent.single() as SendAuth.Req).scope)
        // "wx-open-10002" is bound to account 10002, which the cached user must show afterwards.
        answer("wx-open-10002")
        waitFor("the login") { page.isFinishing }
        assertEquals(10002L, CacheUtil.getUser().mid)
    }

    @Test
    fun unboundWeChatBindsAMobile() {
        // No tap on the WeChat button here: the answer alone is delivered while the login page is
        // open.
        val (login, _) = openLoginFromGatedClick()
        answer("wx-open-new")
        // peekNextStartedActivity leaves the intent recorded, so the next line can still take it.
        waitFor("the bind page") { shadowOf(login).peekNextStartedActivity() != null }
        val page = Robolectric.buildActivity(BindMobileActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        val b = page.getBind() as ActivityBindMobileBinding
        assertEquals("绑定手机号", b.loginTvBindMobile.text)
        b.etBindPhone.inputFileText = "13900000009"
        b.tvLoginCodeTimer.performClick()
        waitFor("the code") { !b.tvLoginCodeTimer.isEnabled }
        // A third-party bind uses its own code purpose, "for_binding_third_party".
        b.etBindCode.inputFileText = rule.server.smsCode("13900000009", "for_binding_third_party")
        idle()
        assertTrue(b.tvLogin.isEnabled)
        b.tvLogin.performClick()
        // Binding closes the bind page and also the login page under it.
        waitFor("both pages to close") { page.isFinishing && login.isFinishing }
        assertTrue(CacheUtil.isLogin())
        assertEquals("13900000009", CacheUtil.getUser().user!!.mobile)
        assertFalse(CacheUtil.getUser().token.isNullOrEmpty())
        // a new user has a portrait, as group member lists tell members from their "more" entry by it
        assertTrue(CacheUtil.getUser().userInfo!!.imgUrl.isNotEmpty())
    }
}
