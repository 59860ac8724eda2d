package com.zb.customer.wxapi

import android.app.Activity
import com.welmelia.architecture.base.ServiceLoaders
import com.welmelia.common.model.bean.OrderPaySuccessBean
import com.welmelia.common.service.AppService
import com.welmelia.common.widget.dialog.CommonTestHostActivity
import com.welmelia.me.MeTestServer
import com.welmelia.me.MeTestServer.waitFor
import com.welmelia.me.ui.MeOrderDetailActivity
import com.zb.customer.R
import com.zb.customer.handlePayResultPage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomerPayResultTest {
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Test
    fun paidGroupOrderShowsTheResultPageWhichOpensTheOrder() {
        val page = Robolectric.buildActivity(CommonTestHostActivity::class.java).setup().get()
        page.shareViewModel.payOrderData.value = OrderPaySuccessBean("group_order", "ZB9001", 9001)
        // What WXPayEntryActivity does with a paid answer.
        handlePayResultPage(page)
        val result = app.nextStartedActivity
        assertEquals(PayResultActivity::class.java.name, result.component!!.className)

        val resultPage = Robolectric.buildActivity(PayResultActivity::class.java, result).setup().get()
        resultPage.findViewById<android.view.View>(R.id.app_tv_check_order).performClick()
        val detail = app.nextStartedActivity
        assertEquals(MeOrderDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(9001L, detail.getBundleExtra("bind_data")!!.getLong("order_id"))
    }

    @Test
    fun zeroPayOpensTheResultPageAndAlipayWithoutPaymentFails() {
        Robolectric.buildActivity(CommonTestHostActivity::class.java).setup()
        val service = ServiceLoaders.load(AppService::class.java)!!
        service.paySuccessActivity()
        assertEquals(PayResultActivity::class.java.name, app.nextStartedActivity.component!!.className)

        var outcome: String? = null
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        service.aliPay("app_id=0&biz_content={}&sign=none", host, { outcome = "paid" }, { outcome = "unpaid" })
        waitFor("alipay answer") { outcome != null }
        assertEquals("unpaid", outcome)
    }
}
