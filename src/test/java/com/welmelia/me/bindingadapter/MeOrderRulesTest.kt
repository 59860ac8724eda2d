/*
 * Checks the order rules without a server: the row layout each order state selects, which buttons
 * of the detail screen MeTextBinding shows, how the write-off code is split, and how the countdown
 * is formatted. Model objects are built directly, and the binding functions work on throwaway
 * views created from the application context.
 */
package com.welmelia.me.bindingadapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.welmelia.common.model.response.OrderDetailResponse
import com.welmelia.common.model.response.OrderResponse
import com.welmelia.common.utils.DateUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MeOrderRulesTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Only the two states vary; the other fields get fixed values that no check reads.
     */
    private fun row(orderState: Int, auditState: Int = 0) =
        OrderResponse(orderState = orderState, auditState = auditState, orderCode = "C", shopImgUrl = "", orderDetailList = null)

    /**
     * Positional arguments: orderState is the seventh and payState the eleventh; the rest are
     * fixed values.
     */
    private fun detail(orderState: Int, payState: Int) = OrderDetailResponse(1, "shop", "", "", "", 1, orderState, 9.5, "C", "",
        payState, "", 1, 60, 9.5, 0.0, 0.0, null, 0, null, null, null, null)

    /**
     * Example: row(6) gives type 1, but row(6, auditState = 1) gives 3, so a non-zero audit state
     * chooses the after-sale layout over the order state.
     */
    @Test
    fun orderStatePicksTheRowLayout() {
        // 0 = to pay, 1 = to use (or cancelled), 2 = to review and the rest, 3 = after-sale
        assertEquals(listOf(0, 1, 1, 2, 3), listOf(row(1), row(6), row(-1), row(8), row(6, auditState = 1)).map { it.itemType })
    }

    @Test
    fun orderStateAndPayStatePickTheDetailButtons() {
        // Returns, in this order, whether the pay group, the buy-again text and the review group
        // are visible after each binding runs on its own fresh view.
        fun shown(order: OrderDetailResponse): List<Boolean> {
            val pay = Group(context).also { MeTextBinding.showOrderPay(it, order) }
            val again = TextView(context).also { MeTextBinding.showOrderAgain(it, order) }
            val review = Group(context).also { MeTextBinding.showOrderEvaluate(it, order) }
            return listOf(pay, again, review).map { it.visibility == View.VISIBLE }
        }
        // Only pay is shown for state 1 with payState 0; buy again is shown for state 6 and for
        // -1; review is shown only for state 8.
        assertEquals(listOf(true, false, false), shown(detail(1, 0)))
        assertEquals(listOf(false, true, false), shown(detail(6, 2)))
        assertEquals(listOf(false, false, true), shown(detail(8, 2)))
        assertEquals(listOf(false, true, false), shown(detail(-1, 0)))
    }

    @Test
    fun writeOffCodeIsShownWholeInGroupsOfFour() {
        val code = TextView(context).also { MeTextBinding.bindWriteOffCode(it, "1234567890") }
        // "1234567890" becomes "1234 ", "5678 " and "90 ": every group, the short last one
        // included, is followed by a space.
        assertEquals("1234 5678 90 ", code.text.toString())
    }

    @Test
    fun countdownTextShowsMinutesAndSecondsOrHours() {
        // 845 000 ms is 845 s, which is 14 min 5 s, so the result is "14:05"; 3 601 000 ms reaches
        // an hour and switches to "1:00:01"; a negative value gives "00:00".
        assertEquals("14:05", DateUtil.orderLeftTimer(845_000))
        assertEquals("1:00:01", DateUtil.orderLeftTimer(3_601_000))
        assertEquals("00:00", DateUtil.orderLeftTimer(-5))
        // The string resource puts the formatted time after its label.
        assertEquals("剩余支付时间 14:05", context.getString(com.welmelia.me.R.string.me_order_pay_time, DateUtil.orderLeftTimer(845_000)))
    }
}
