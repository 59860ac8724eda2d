package com.welmelia.me.ui

import com.welmelia.common.utils.CacheUtil
import com.welmelia.common.widget.dialog.CommonTestHostActivity
import com.welmelia.me.MeTestServer
import com.welmelia.me.MeTestServer.waitFor
import com.zb.customer.bridge.WxViewModel
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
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

    /** WeChat's login code becomes the WeChat user (WxViewModel), and the account binds it. */
    @Test
    fun weChatAnswerBindsTheAccount() {
        val page = Robolectric.buildActivity(CommonTestHostActivity::class.java).setup().get()
        MeTestServer.logIn(page)
        Robolectric.buildActivity(MeAccountSettingsActivity::class.java).setup()
        // What WXEntryActivity does with WeChat's login code.
        WxViewModel(RuntimeEnvironment.getApplication()).getAccessToken("wx-app", "wx-secret", server.issueWxCode("wx-open-1", "WeLin"))
        waitFor("bound") { ShadowToast.getTextOfLatestToast() == "绑定成功" }
        assertEquals(1, CacheUtil.getUser().userInfo!!.isBindWx)
    }
}
