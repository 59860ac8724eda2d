/*
 * Covers the login page reached through a login-gated click: password login, and SMS-code login
 * with its 60-second countdown. It also covers refusals for a missing phone or an unticked
 * agreement, a wrong password, an account in deregistration that is restored from a dialog, and
 * the two agreement links. Every successful login goes through assertLoggedIn, which waits for the
 * page to finish and then checks the cache, the shared view model and a request that needs the
 * token. Server answers come on another thread, so the tests poll with waitFor rather than a
 * single idle.
 */
package com.welmelia.login.ui

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.welmelia.common.api.NetRequest
import com.welmelia.common.utils.CacheUtil
import com.welmelia.webview.pigweb.WebViewActivity
import com.welmelia.login.LoginServerRule
import com.welmelia.login.databinding.ActivityLoginBinding
import com.welmelia.login.clickText
import com.welmelia.login.idle
import com.welmelia.login.openLoginFromGatedClick
import com.welmelia.login.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import android.os.Looper
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginPageTest {

    @get:Rule
    val rule = LoginServerRule()

    /**
     * Text of the most recent toast, or null if none has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * The page finishing is the sign the login answer was handled; the idle after it lets posted
     * LiveData updates land before the view model is read.
     */
    private fun assertLoggedIn(page: LoginActivity) {
        waitFor("the page to close") { page.isFinishing }
        idle()
        val user = CacheUtil.getUser()
        assertTrue(CacheUtil.isLogin())
        assertEquals(user.token, page.shareViewModel.loginUser.value!!.token)
        assertEquals(true, page.shareViewModel.isLogin().value)
        // the request headers now carry the token: a logged-in-only list answers
        assertTrue(runBlocking { NetRequest.instance.orderListData(mapOf("current" to "1", "size" to "20")) }.isSuccess())
    }

    /**
     * Switches to password mode, fills both fields, ticks the agreement box and submits, without
     * idling in between.
     */
    private fun submitPassword(b: ActivityLoginBinding, mobile: String, password: String) {
        b.root.clickText("密码登录")
        b.etLoginPhone.inputFileText = mobile
        b.etLoginPassword.inputFileText = password
        b.cbRegisterRuler.performClick()
        b.tvLogin.performClick()
    }

    @Test
    fun passwordLogin() {
        val (page, b) = openLoginFromGatedClick()
        // The page opens in code-login mode; the label switches only after the "密码登录" tab is
        // clicked and the looper idles.
        assertEquals("验证码登录", b.tvLoginMethod.text)
        b.root.clickText("密码登录")
        idle()
        assertEquals("密码登录", b.tvLoginMethod.text)
        b.etLoginPhone.inputFileText = "13800000001"
        b.etLoginPassword.inputFileText = "pass1234"
        b.cbRegisterRuler.performClick()
        idle()
        // Once the phone, the password and the agreement box are set, the login button is enabled.
        assertTrue(b.tvLogin.isEnabled)
        b.tvLogin.performClick()
        assertLoggedIn(page)
        // On the test server, mobile 13800000001 belongs to account 10001.
        assertEquals(10001L, CacheUtil.getUser().mid)
    }

    @Test
    fun smsCodeLoginWithCountdown() {
        val (page, b) = openLoginFromGatedClick()
        b.etLoginPhone.inputFileText = "13800000001"
        b.cbRegisterRuler.performClick()
        b.tvLoginCodeTimer.performClick()
        waitFor("the countdown") { !b.tvLoginCodeTimer.isEnabled }
        assertEquals("验证码已发送", toast())
        // The label may already have ticked once when it is read, so both 60 and 59 are accepted.
        assertTrue(b.tvLoginCodeTimer.text.matches(Regex("(60|59)秒后重新获取")))
        // Advancing the main looper 61 seconds runs the whole countdown; the button then
        // re-enables with its original label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(b.tvLoginCodeTimer.isEnabled)
        assertEquals("获取验证码", b.tvLoginCodeTimer.text)

        b.etLoginCode.inputFileText = rule.server.smsCode("13800000001", "for_login")
        b.tvLogin.performClick()
        assertLoggedIn(page)
    }

    @Test
    fun emptyFieldsAndMissingAgreementAreRefused() {
        val (page, b) = openLoginFromGatedClick()
        b.tvLoginCodeTimer.performClick()
        // With no phone typed, the phone check refuses the send before the agreement is looked at.
        assertEquals("请输入正确的手机号", toast())
        b.etLoginPhone.inputFileText = "13800000001"
        b.tvLoginCodeTimer.performClick()
        assertEquals("请先阅读并同意《隐私政策》和《服务协议》", toast())
        // Nothing was sent, so the server holds no code for this mobile and purpose.
        assertNull(rule.server.smsCode("13800000001", "for_login"))

        b.etLoginCode.inputFileText = "123456"
        idle()
        // With a code typed, the button enables even though the agreement is unticked; the
        // agreement is only enforced on click.
        assertTrue(b.tvLogin.isEnabled)
        b.tvLogin.performClick()
        assertEquals("请先阅读并同意《隐私政策》和《服务协议》", toast())
        // switching to password login with no password typed: the button is off
        b.root.clickText("密码登录")
        idle()
        assertFalse(b.tvLogin.isEnabled)
        assertFalse(page.isFinishing)
    }

    @Test
    fun wrongPasswordIsAnsweredByTheServer() {
        val (page, b) = openLoginFromGatedClick()
        submitPassword(b, "13800000001", "pass9999")
        // The wrong password comes back from the server as a toast, so this waits for it; the page
        // stays open and nothing is logged in.
        waitFor("the answer") { toast() == "密码错误" }
        assertFalse(page.isFinishing)
        assertFalse(CacheUtil.isLogin())
    }

    @Test
    fun deregisteringAccountCanCancelTheDeregistration() {
        val (page, b) = openLoginFromGatedClick()
        // 13800000003 is an account in deregistration, so its login answer opens a dialog tagged
        // "dialog" instead of finishing the page.
        submitPassword(b, "13800000003", "gone0000")
        waitFor("the dialog") { page.supportFragmentManager.findFragmentByTag("dialog") != null }
        idle()
        // Tapping "撤销注销申请" cancels the deregistration, and the page says to try again.
        page.supportFragmentManager.findFragmentByTag("dialog")!!.requireView().clickText("撤销注销申请")
        waitFor("the cancellation") { toast() == "取消成功,请尝试再次登录" }
        // The fields from submitPassword are still filled, so tapping again resends the same
        // login, which now succeeds.
        b.tvLogin.performClick()
        assertLoggedIn(page)
    }

    @Test
    fun agreementLinksOpenTheWebPages() {
        val (page, b) = openLoginFromGatedClick()
        val text = b.tvRuler.text as Spanned
        // Sorted by start offset, so the spans follow the text: the privacy link comes first.
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(listOf("《隐私政策》", "《服务协议》"),
            spans.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })
        // Each span's onClick starts a WebViewActivity from the page.
        spans.forEach { it.onClick(b.tvRuler) }
        // Each nextStartedActivity call removes one recorded start until none is left; after
        // reversing, the list follows the click order that the assertion below compares against.
        val opened = generateSequence { shadowOf(page).nextStartedActivity }.toList().reversed() // newest first
        assertTrue(opened.all { it.component!!.className == WebViewActivity::class.java.name })
        // Each page's url ends with its document key after "key="; substringAfter keeps only that
        // key.
        assertEquals(listOf("ZB_APP_PRIVACY_AGREEMENT", "ZB_APP_SERVICE_AGREEMENT"),
            opened.map { it.getBundleExtra("bundle")!!.getString("url")!!.substringAfter("key=") })
    }
}
