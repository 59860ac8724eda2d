/*
 * Checks the order list fragments against the stub server with a signed-in user. The test adds the
 * all-orders tab and the to-pay tab to a host page, waits for each view model's adapter to fill,
 * then taps the row actions and reads the web URLs or the shared pay order they produce. A second
 * test first submits a refund through NetRequest, so that the refund list has an after-sale order
 * to show.
 */
package com.welmelia.me.ui

import android.view.View
import com.welmelia.common.api.NetRequest
import com.welmelia.common.widget.dialog.CommonTestHostActivity
import com.welmelia.me.MeTestServer
import com.welmelia.me.MeTestServer.waitFor
import com.welmelia.me.R
import com.welmelia.me.databinding.MeFragmentOrderBinding
import com.welmelia.me.databinding.MeFragmentOrderRefundBinding
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MeOrderListTest {
    private val server = MeTestServer.start()

    @After
    fun stop() = MeTestServer.stop(server)

    @Test
    fun tabsLoadTheirOrdersAndRowsPayBuyAgainAndReview() {
        val page = Robolectric.buildActivity(CommonTestHostActivity::class.java).setup().get()
        MeTestServer.logIn(page)
        // The label passed to newInstance chooses which orders the fragment lists; "全部" lists all
        // three stub orders.
        val all = MeOrderFragment.newInstance("全部") as MeOrderFragment
        page.supportFragmentManager.beginTransaction().add(android.R.id.content, all).commitNow()
        val allVm = (all.bind as MeFragmentOrderBinding).vm!!
        waitFor("all orders") { allVm.adapter.data.size == 3 }
        // findViewById returns the first view with that id, so the taps below act on the first row
        // that has each button.
        waitFor("rows shown") { all.requireView().findViewById<View>(R.id.me_tv_order_evaluate) != null }
        all.requireView().findViewById<View>(R.id.me_tv_order_again).performClick()
        assertEquals("https://api.shop.example/h5/app/#/orderDetail?goodsId=502&count=2", MeTestServer.openedWebUrl())
        all.requireView().findViewById<View>(R.id.me_tv_order_evaluate).performClick()
        assertEquals("https://api.shop.example/h5/app/#/shop/evaluate?portrait=&orderId=9003&title=Noodle%20House", MeTestServer.openedWebUrl())

        val toPay = MeOrderFragment.newInstance("待付款") as MeOrderFragment
        // The second fragment goes into the same container with its own view model, so its rows
        // are read separately from the first tab's.
        page.supportFragmentManager.beginTransaction().add(android.R.id.content, toPay).commitNow()
        val toPayVm = (toPay.bind as MeFragmentOrderBinding).vm!!
        // Only the unpaid order ZB9001 may appear in the to-pay list.
        waitFor("orders to pay") { toPayVm.adapter.data.map { it.orderCode } == listOf("ZB9001") }

        waitFor("row shown") { toPay.requireView().findViewById<View>(R.id.me_tv_go_pay) != null }
        toPay.requireView().findViewById<View>(R.id.me_tv_go_pay).performClick()
        waitFor("paid order remembered") { page.shareViewModel.payOrderData.value?.orderId == 9001L }
        // A pay tap from the list records the order with the orderType "group_order".
        assertEquals("group_order", page.shareViewModel.payOrderData.value!!.orderType)
    }

    @Test
    fun refundListShowsAfterSaleOrders() {
        val page = Robolectric.buildActivity(CommonTestHostActivity::class.java).setup().get()
        MeTestServer.logIn(page)
        // The refund is requested before the fragment loads, so the list's first request already
        // sees ZB9002 as after-sale.
        runBlocking { NetRequest.instance.refundOrder(mapOf("orderCode" to "ZB9002", "remark" to "", "returnsType" to "1")) }
        val refunds = MeOrderRefundFragment()
        page.supportFragmentManager.beginTransaction().add(android.R.id.content, refunds).commitNow()
        val vm = (refunds.bind as MeFragmentOrderRefundBinding).vm!!
        waitFor("after-sale rows") { vm.adapter.data.map { it.orderCode } == listOf("ZB9002") }
        // Type 3 is the after-sale row layout.
        assertEquals(3, vm.adapter.data[0].itemType)
    }
}
