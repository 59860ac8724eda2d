/*
 * Drives two account pages reached outside the login form: changing the mobile from account
 * settings, and resetting the password from the forgot-password link. Each test asks the page to
 * send a code, reads back the code the server recorded for that mobile and purpose, submits, and
 * waits for the page to finish. Each test then proves the change reached the server with a fresh
 * password login through the API, whose returnCode must be 0.
 */
package com.welmelia.login.ui

import com.welmelia.architecture.base.ServiceLoaders
import com.welmelia.common.api.NetRequest
import com.welmelia.common.interceptor.HeadInterceptorChild
import com.welmelia.common.service.LoginService
import com.welmelia.common.utils.AesUtil
import com.welmelia.common.utils.CacheUtil
import com.welmelia.common.widget.dialog.CommonTestHostActivity
import com.welmelia.login.LoginServerRule
import com.welmelia.login.databinding.ActivityBindMobileBinding
import com.welmelia.login.databinding.ActivityUpdatePasswordBinding
import com.welmelia.login.clickText
import com.welmelia.login.idle
import com.welmelia.login.openLoginFromGatedClick
import com.welmelia.login.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginAccountPagesTest {

    @get:Rule
    val rule = LoginServerRule()

    /**
     * Logs in through the network API without any page. It first fetches an AES key requested for
     * this mobile, then encrypts the password with that key before posting the login form, so the
     * two calls must run in this order. runBlocking makes both suspend calls finish before the
     * result is returned.
     */
    private fun passwordLogin(mobile: String, password: String) = runBlocking {
        val key = NetRequest.instance.getAesKey(mobile).result.aesKey
        NetRequest.instance.loginByPass(mapOf("loginName" to mobile, "password" to AesUtil.encrypt(password, key),
            "loginDevice" to "test", "channel" to "1", "deviceId" to "1"))
    }

    @Test
    fun changeMobileFromAccountSettings() {
        // Logs in as 13800000001 and passes the result to HeadInterceptorChild before any page is
        // built, so requests the page makes afterwards go through that interceptor.
        HeadInterceptorChild.getInstance().createInterceptor(passwordLogin("13800000001", "pass1234").result)
        val host = Robolectric.buildActivity(CommonTestHostActivity::class.java).setup().get()
        // The LoginService found by ServiceLoaders only starts the bind page from the host;
        // Robolectric does not launch it, so the next line builds it from the recorded intent.
        ServiceLoaders.load(LoginService::class.java)!!.updateMobile(host, true)
        val page = Robolectric.buildActivity(BindMobileActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val b = page.getBind() as ActivityBindMobileBinding
        // Opened with true as the second argument, the page titles itself for changing rather than
        // binding a mobile.
        assertEquals("更换手机号", b.loginTvBindMobile.text)
        b.etBindPhone.inputFileText = "13900000001"
        b.tvLoginCodeTimer.performClick()
        // The code button disables itself once the send succeeded and its countdown runs, so a
        // disabled button means the server now holds a code.
        waitFor("the code") { !b.tvLoginCodeTimer.isEnabled }
        // Codes are looked up by mobile and purpose; the purpose must match the page's request,
        // "for_binding_mobile" here and "for_reset_pwd" in the reset test.
        b.etBindCode.inputFileText = rule.server.smsCode("13900000001", "for_binding_mobile")
        b.tvLogin.performClick()
        waitFor("the page to close") { page.isFinishing }
        assertEquals("13900000001", CacheUtil.getUser().user!!.mobile)
        // The old password now works under the new number, so the server moved the account and did
        // not create another.
        assertEquals(0, passwordLogin("13900000001", "pass1234").returnCode)
    }

    @Test
    fun resetPasswordFromForgotPassword() {
        // Reaches forgot-password as a user would: a gated click, the login page, then the
        // password-login mode, where tvLoginForgotPass sits; idle lets the mode switch apply
        // first.
        val (login, lb) = openLoginFromGatedClick()
        lb.root.clickText("密码登录")
        idle()
        lb.tvLoginForgotPass.performClick()
        val page = Robolectric.buildActivity(UpdatePasswordActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        val b = page.getBind() as ActivityUpdatePasswordBinding
        b.etUpdatePhone.inputFileText = "13800000001"
        b.tvLoginCodeTimer.performClick()
        waitFor("the code") { !b.tvLoginCodeTimer.isEnabled }
        b.etUpdateCode.inputFileText = rule.server.smsCode("13800000001", "for_reset_pwd")
        b.etUpdatePassword.inputFileText = "newpass1"
        // the first tap on the eye shows the typed password
        b.etUpdatePassword.findViewById<android.view.View>(com.welmelia.login.R.id.iv_eye).performClick()
        // After one tap on the eye, the inner EditText uses HideReturnsTransformationMethod, so
        // the typed text is shown in plain form.
        assertTrue(b.etUpdatePassword.findViewById<android.widget.EditText>(com.welmelia.login.R.id.edit_text)
            .transformationMethod is android.text.method.HideReturnsTransformationMethod)
        b.etUpdateConfirmPassword.inputFileText = "newpass2"
        idle()
        val confirm = b.root.findViewById<android.view.View>(com.welmelia.login.R.id.login_tv_update_confirm)
        confirm.performClick()
        // Mismatched passwords are refused on click with this toast, and the page stays open.
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast())
        b.etUpdateConfirmPassword.inputFileText = "newpass1"
        idle()
        // After the confirmation is retyped to match and the main looper idles, the button is
        // enabled for the second tap.
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        waitFor("the page to close") { page.isFinishing }
        // The reset leaves the app logged in, and the new password is accepted by the server.
        assertTrue(CacheUtil.isLogin())
        assertEquals(0, passwordLogin("13800000001", "newpass1").returnCode)
    }
}
