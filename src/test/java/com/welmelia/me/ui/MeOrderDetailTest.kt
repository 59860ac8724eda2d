package com.welmelia.me.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.core.os.bundleOf
import com.welmelia.common.widget.dialog.CommonTestHostActivity
import com.welmelia.me.MeTestServer
import com.welmelia.me.MeTestServer.waitFor
import com.welmelia.me.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MeOrderDetailTest {
    private val server = MeTestServer.start()

    @After
    fun stop() = MeTestServer.stop(server)

    @Test
    fun unpaidOrderCopiesItsCodeAndPays() {
        val page = Robolectric.buildActivity(CommonTestHostActivity::class.java).setup().get()
        MeTestServer.logIn(page)
        val intent = Intent(RuntimeEnvironment.getApplication(), MeOrderDetailActivity::class.java)
            .putExtra("bind_data", bundleOf("order_id" to 9001L))
        val detail = Robolectric.buildActivity(MeOrderDetailActivity::class.java, intent).setup().get()
        waitFor("detail") { detail.mViewModel.orderDetail.value?.orderCode == "ZB9001" }

        detail.findViewById<TextView>(R.id.me_tv_order_copy).performClick()
        val clipboard = detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("ZB9001", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())

        detail.findViewById<TextView>(R.id.me_tv_bottom_pay).performClick()
        waitFor("paid order remembered") { page.shareViewModel.payOrderData.value?.orderId == 9001L }
    }
}
