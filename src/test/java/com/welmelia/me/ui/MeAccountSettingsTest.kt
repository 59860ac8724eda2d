/*
 * Checks binding WeChat to the account with a stub server and a signed-in user. The test taps the
 * bind item in account settings, then plays WeChat's part: it starts WXEntryActivity with a
 * SendAuth.Resp whose code the stub server issued. It then waits for the success toast and checks
 * that the cached user is marked as bound and that the entry activity has finished.
 */
package com.welmelia.me.ui

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.welmelia.common.utils.CacheUtil
import com.welmelia.common.widget.ItemView
import com.welmelia.common.widget.dialog.CommonTestHostActivity
import com.welmelia.me.MeTestServer
import com.welmelia.me.MeTestServer.waitFor
import com.welmelia.me.R
import com.zb.customer.wxapi.WXEntryActivity
import com.zb.customer.wxapi.WeChatApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MeAccountSettingsTest {
    private val server = MeTestServer.start()

    @After
    fun stop() = MeTestServer.stop(server)

    /** WeChat's login answer reaches WXEntryActivity, its code becomes the WeChat user, and the account binds it. */
    @Test
    fun weChatAnswerBindsTheAccount() {
        val page = Robolectric.buildActivity(CommonTestHostActivity::class.java).setup().get()
        MeTestServer.logIn(page)
        val settings = Robolectric.buildActivity(MeAccountSettingsActivity::class.java).setup().get()
        settings.findViewById<ItemView>(R.id.me_item_bind_wx).performClick()

        // The code comes from the stub server for this open id and name, so the server can resolve
        // it when the app sends it; state is set to "userInfo".
        val resp = SendAuth.Resp().apply { code = server.issueWxCode("wx-open-1", "WeLin"); state = "userInfo" }
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, WeChatApp.answer(resp, WXEntryActivity::class.java)).setup().get()
        // Binding finishes asynchronously, so the test polls for the toast instead of checking
        // right away.
        waitFor("bound") { ShadowToast.getTextOfLatestToast() == "绑定成功" }
        // isBindWx is read from CacheUtil's user, so the bind must also update the cached user.
        assertEquals(1, CacheUtil.getUser().userInfo!!.isBindWx)
        assertTrue(entry.isFinishing)
    }
}
