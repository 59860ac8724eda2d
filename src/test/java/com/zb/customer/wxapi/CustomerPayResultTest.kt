/*
 * Robolectric tests of how WeChat pay answers are routed. A WXPayEntryActivity is built from an
 * answer that WeChatApp delivers, and it reads the order type from the host's shared payOrderData.
 * A group order goes to PayResultActivity and from there to the order detail, while errand, join
 * and leaflet orders finish the host page without starting an activity. The last test drives
 * AppService directly for the zero-price result page and for an Alipay order.
 */
package com.zb.customer.wxapi

import android.app.Activity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.welmelia.architecture.base.ServiceLoaders
import com.welmelia.common.model.bean.OrderPaySuccessBean
import com.welmelia.common.service.AppService
import com.welmelia.common.widget.dialog.CommonTestHostActivity
import com.welmelia.me.MeTestServer
import com.welmelia.me.MeTestServer.waitFor
import com.welmelia.me.ui.MeOrderDetailActivity
import com.zb.customer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CustomerPayResultTest {
    /**
     * A getter, so each test reads the shadow of its own application.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Test
    fun weChatPayAnswerRoutesAPaidGroupOrderToTheResultPage() {
        val page = Robolectric.buildActivity(CommonTestHostActivity::class.java).setup().get()
        // The order has to be on the shared ViewModel before the answer arrives, because the entry
        // page reads its type from there.
        page.shareViewModel.payOrderData.value = OrderPaySuccessBean("group_order", "ZB9001", 9001)
        val cancelled = PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }
        Robolectric.buildActivity(WXPayEntryActivity::class.java, WeChatApp.answer(cancelled, WXPayEntryActivity::class.java)).setup()
        // A cancelled payment only shows a toast and starts nothing.
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast())
        assertNull(app.nextStartedActivity)

        // Paid only because this test says so.
        val paid = PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK }
        // An ERR_OK answer for a "group_order" starts the pay result page.
        Robolectric.buildActivity(WXPayEntryActivity::class.java, WeChatApp.answer(paid, WXPayEntryActivity::class.java)).setup()
        val result = app.nextStartedActivity
        assertEquals(PayResultActivity::class.java.name, result.component!!.className)

        val resultPage = Robolectric.buildActivity(PayResultActivity::class.java, result).setup().get()
        resultPage.findViewById<android.view.View>(R.id.app_tv_check_order).performClick()
        // Checking the order opens the order detail page.
        val detail = app.nextStartedActivity
        assertEquals(MeOrderDetailActivity::class.java.name, detail.component!!.className)
        // The bean's third value, 9001, is passed on as "order_id".
        assertEquals(9001L, detail.getBundleExtra("bind_data")!!.getLong("order_id"))
    }

    @Test
    fun weChatPayAnswerRoutesErrandJoinAndLeafletOrdersByType() {
        // Paid only because this test says so.
        val paid = PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK }
        for (type in listOf("runner_order", "join_order", "leaflet_order")) {
            val page = Robolectric.buildActivity(CommonTestHostActivity::class.java).setup().get()
            // These beans carry no third value, unlike the group order above.
            page.shareViewModel.payOrderData.value = OrderPaySuccessBean(type, "R77")
            Robolectric.buildActivity(WXPayEntryActivity::class.java, WeChatApp.answer(paid, WXPayEntryActivity::class.java)).setup()
            if (type == "runner_order")
                // A paid runner order opens the errand details web page, with the code added as
                // errandsCode.
                assertEquals("https://api.errands.example/h5/app/#/errandDetails?errandsCode=R77", MeTestServer.openedWebUrl())
            // The type is passed as the assert message, so a failure names the order type.
            assertNull(type, app.nextStartedActivity)
            // Each of these order types ends by finishing the host page.
            assertTrue(type, page.isFinishing)
        }
    }

    @Test
    fun zeroPayOpensTheResultPageAndAlipayWithoutPaymentFails() {
        // A started host activity is needed before the service is called.
        Robolectric.buildActivity(CommonTestHostActivity::class.java).setup()
        val service = ServiceLoaders.load(AppService::class.java)!!
        // Starts the pay result page without any payment.
        service.paySuccessActivity()
        assertEquals(PayResultActivity::class.java.name, app.nextStartedActivity.component!!.className)

        var outcome: String? = null
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The order string is not a real signed order, so only the failure callback is expected.
        service.aliPay("app_id=0&biz_content={}&sign=none", host, { outcome = "paid" }, { outcome = "unpaid" })
        // Alipay answers asynchronously, so the test waits for either callback.
        waitFor("alipay answer") { outcome != null }
        assertEquals("unpaid", outcome)
    }
}
