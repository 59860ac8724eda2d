/*
 * Opens MeOrderDetailActivity for three stub orders after signing in: 9001 unpaid, 9002 paid and
 * 9003 used. For each order it checks the actions that order state offers. openDetail starts a
 * host page, logs in on it and starts the detail page with the order id, and every check waits for
 * the asynchronous detail first. The unpaid order copies its code and pays; the paid one offers a
 * refund, a call, map navigation and buy again; the used one opens the review page.
 */
package com.welmelia.me.ui

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.welmelia.common.widget.dialog.CommonTestHostActivity
import com.welmelia.me.MeTestServer
import com.welmelia.me.MeTestServer.waitFor
import com.welmelia.me.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MeOrderDetailTest {
    private val server = MeTestServer.start()

    @After
    fun stop() = MeTestServer.stop(server)

    @Test
    fun unpaidOrderCopiesItsCodeAndPays() {
        val (page, detail) = openDetail(9001L)
        // The detail is loaded asynchronously into the view model; its order code shows the right
        // order has arrived.
        waitFor("detail") { detail.mViewModel.orderDetail.value?.orderCode == "ZB9001" }
        // the validity of the purchase notes shows once the detail has come
        val validity = detail.findViewById<TextView>(R.id.me_tv_order_limit)
        waitFor("validity") { validity.isShown && validity.text.contains("Valid for 90 days after purchase") }
        // The countdown has no known id, so every text in the window is searched; the regex
        // requires two-digit minutes and seconds, so a time with an hour part would not match.
        waitFor("countdown") { texts(detail.window.decorView).any { it.matches(Regex("剩余支付时间 \\d\\d:\\d\\d")) } }

        detail.findViewById<TextView>(R.id.me_tv_order_copy).performClick()
        val clipboard = detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy action must put exactly the order code on the clipboard as its first item.
        assertEquals("ZB9001", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())

        detail.findViewById<TextView>(R.id.me_tv_bottom_pay).performClick()
        // The pay tap is checked through the host page's shareViewModel, not through the detail
        // page.
        waitFor("paid order remembered") { page.shareViewModel.payOrderData.value?.orderId == 9001L }
    }

    /** Native graphics: the write-off code's picture is decoded as a phone does. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun paidOrderAsksBeforeRefunding() {
        val (_, detail) = openDetail(9002L)
        val refund = detail.findViewById<View>(R.id.me_tv_refund)
        // The refund button only appears once the paid order's detail has loaded.
        waitFor("refund offered") { refund.visibility == View.VISIBLE }
        // the write-off code is drawn as its QR picture
        assertTrue(detail.findViewById<ImageView>(R.id.me_iv_qr_code).drawable is BitmapDrawable)

        refund.performClick()
        waitFor("confirm dialog") { detail.supportFragmentManager.findFragmentByTag("dialog")?.view != null }
        // Taps the confirm button inside the confirmation dialog's view.
        detail.supportFragmentManager.findFragmentByTag("dialog")!!.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        waitFor("refund requested") { ShadowToast.getTextOfLatestToast() == "退款申请已提交" }
        // After the refund is submitted, the button must become GONE, so it cannot be tapped
        // twice.
        waitFor("refund no longer offered") { refund.visibility == View.GONE }

        // The permission is granted before the tap; the expected intent is ACTION_CALL with the
        // shop's number as a tel: URI.
        shadowOf(detail.application).grantPermissions(Manifest.permission.CALL_PHONE)
        detail.findViewById<View>(R.id.me_iv_call_shop).performClick()
        val call = shadowOf(detail.application).nextStartedActivity
        assertEquals(Intent.ACTION_CALL to "tel:0571000002", call.action to call.dataString)

        detail.findViewById<View>(R.id.me_iv_map_guide).performClick()
        waitFor("map chooser") { detail.supportFragmentManager.findFragmentByTag("map")?.view != null }
        // Choosing the Gaode entry must start an intent for the com.autonavi.minimap package whose
        // data holds the destination coordinates.
        detail.supportFragmentManager.findFragmentByTag("map")!!.requireView().findViewById<View>(com.zb.common.R.id.group_gaode).performClick()
        val navi = shadowOf(detail.application).nextStartedActivity
        assertEquals("com.autonavi.minimap", navi.`package`)
        assertTrue(navi.dataString!!.contains("dlat=30.27&dlon=120.12"))

        detail.findViewById<View>(R.id.me_tv_bottom_again).performClick()
        // Buy again opens the web page for the order's goods id and count.
        assertEquals("https://h5.example/h5/app/#/orderDetail?goodsId=502&count=2", MeTestServer.openedWebUrl())
    }

    @Test
    fun usedOrderIsReviewed() {
        val (_, detail) = openDetail(9003L)
        val review = detail.findViewById<View>(R.id.me_tv_bottom_evaluate)
        waitFor("review offered") { detail.mViewModel.orderDetail.value != null && review.isShown }
        review.performClick()
        // The review URL carries the order id and the shop title, with its space encoded as %20.
        assertEquals("https://h5.example/h5/app/#/shop/evaluate?portrait=&orderId=9003&title=Noodle%20House", MeTestServer.openedWebUrl())
    }

    /** Signs in and opens an order's detail as a list row does. */
    private fun openDetail(id: Long): Pair<CommonTestHostActivity, MeOrderDetailActivity> {
        val page = Robolectric.buildActivity(CommonTestHostActivity::class.java).setup().get()
        MeTestServer.logIn(page)
        // The order id is nested in a Bundle under "bind_data", not put on the intent directly.
        val intent = Intent(RuntimeEnvironment.getApplication(), MeOrderDetailActivity::class.java)
            .putExtra("bind_data", bundleOf("order_id" to id))
        return page to Robolectric.buildActivity(MeOrderDetailActivity::class.java, intent).setup().get()
    }

    /**
     * Collects the text of every TextView in the tree, depth first; views that are neither groups
     * nor TextViews add nothing.
     */
    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())
}
