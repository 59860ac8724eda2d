/*
 * Shows each common dialog on a Robolectric activity, clicks its views and checks the callbacks
 * and whether it closes. shownDialog first idles the main looper, then finds the fragment by tag
 * and asserts it is showing. Most helpers use the "dialog" tag by default. The click and text
 * helpers look up views in the dialog's own view, so they only work while it is added.
 */
package com.welmelia.common.widget.dialog

import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.welmelia.common.bridge.callback.OnAdapterOnClickListener
import com.welmelia.common.custom.showSingleButton
import com.welmelia.common.custom.showTipDialog
import com.welmelia.common.model.bean.ItemSelectBean
import com.welmelia.common.model.bean.ShareParams
import com.welmelia.common.utils.MapNaviUtils
import com.welmelia.common.utils.ShowListDialog
import com.welmelia.common.widget.WheelView
import com.zb.common.R
import com.zb.customer.wxapi.WeChatApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CommonDialogTest {

    /**
     * One activity per test, built the first time a test uses it.
     */
    private val activity: AppCompatActivity by lazy {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    /**
     * 100 ms of looper time is enough for a pending show or dismiss transaction to run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun shownDialog(tag: String = "dialog"): DialogFragment {
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        assertTrue(dialog.requireDialog().isShowing)
        return dialog
    }

    private fun DialogFragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    private fun DialogFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun twoButtonConfirmRunsConfirmAndCancelRunsCancel() {
        var confirmed = 0
        var cancelled = 0
        showTipDialog(activity, title = "确定删除吗？", clickListener = { confirmed++ }, cancelClick = { cancelled++ })
        var dialog = shownDialog()
        // The title argument lands in tv_content, while tv_title keeps the default heading.
        assertEquals("温馨提示", dialog.text(R.id.tv_title))
        assertEquals("确定删除吗？", dialog.text(R.id.tv_content))
        dialog.click(R.id.tv_confirm)
        idle()
        assertEquals(1, confirmed)
        // Confirming also dismisses the dialog.
        assertFalse(dialog.isAdded)

        showTipDialog(activity, title = "确定删除吗？", clickListener = { confirmed++ }, cancelClick = { cancelled++ })
        dialog = shownDialog()
        dialog.click(R.id.tv_cancel)
        idle()
        // Cancel runs only its own callback; confirmed stays at 1.
        assertEquals(1, confirmed)
        assertEquals(1, cancelled)
    }

    @Test
    fun oneButtonDialogConfirms() {
        var confirmed = false
        showSingleButton(activity, title = "群已解散", confirm = "知道了", clickListener = { confirmed = true })
        val dialog = shownDialog()
        assertEquals("知道了", dialog.text(R.id.tv_confirm))
        dialog.click(R.id.tv_confirm)
        // The callback runs on the click itself, before any idle.
        assertTrue(confirmed)

        // a page made anew while the dialog shows (a turn of the phone) gets the dialog back
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        showSingleButton(page.get(), title = "群已解散", confirm = "知道了", clickListener = {})
        idle()
        // After recreate, the fragment manager brings the dialog back under the same tag.
        page.recreate()
        idle()
        assertTrue(page.get().supportFragmentManager.findFragmentByTag("dialog") is TipDialogsingButton)
    }

    @Test
    fun noTitleDialogReportsTheChoiceAndCloses() {
        var chosen = ""
        val show = {
            NoTitleDialog({ chosen += "confirm;" }, { chosen += "cancel;" })
                .apply { arguments = Bundle().apply { putString(NoTitleDialog.confirm, "好的") } }
                .show(activity.supportFragmentManager, "dialog")
        }
        show()
        var dialog = shownDialog()
        assertEquals("好的", dialog.text(R.id.tv_confirm))
        dialog.click(R.id.tv_confirm)
        idle()
        assertFalse(dialog.isAdded)
        show()
        dialog = shownDialog()
        dialog.click(R.id.tv_cancel)
        idle()
        assertFalse(dialog.isAdded)
        // Each choice ran its own callback once, in click order.
        assertEquals("confirm;cancel;", chosen)
    }

    @Test
    fun bottomListChoiceReachesCaller() {
        val host = Robolectric.buildActivity(CommonTestHostActivity::class.java).setup().get()
        var chosen: ItemSelectBean? = null
        ShowListDialog.showListDialog(host, object : OnAdapterOnClickListener {
            override fun onAdapterClickListener(item: Any, pos: Int) {
                chosen = item as ItemSelectBean
            }
        })
        idle()
        val dialog = host.supportFragmentManager.findFragmentByTag("dialog") as ListDialogFragment
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // The click goes to text1 inside the row. Row 1 is the album entry, with id 2.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(android.R.id.text1).performClick()
        assertEquals(2, chosen!!.id)
        assertEquals("相册", chosen!!.name)
    }

    // The WeChat SDK's classes carry no stack map frames; instrumenting them computes the frames
    // the JVM verifier needs.
    @Test
    @Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
    fun shareToMomentsBuildsWebPageRequest() {
        // catchRequests gives a queue that collects the requests sent to WeChat. poll waits up to
        // 10 s for one to arrive.
        val sent = WeChatApp.catchRequests()

        val params = ShareParams("新店开业", "到店有礼", null, null, "https://h5.example/shop?id=7", describe = null)
        ShareDialog.newInstance(params).show(activity.supportFragmentManager, "share")
        // The friends-circle entry sends the request with the Timeline scene.
        shownDialog("share").click(R.id.common_tv_share_friend)

        val req = sent.poll(10, TimeUnit.SECONDS) as SendMessageToWX.Req
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene)
        assertEquals("新店开业", req.message.title)
        assertEquals("到店有礼", req.message.description)
        // share=1 is joined with & because the URL already has a query.
        assertEquals("https://h5.example/shop?id=7&share=1", (req.message.mediaObject as WXWebpageObject).webpageUrl)
        // A thumbnail is still sent although the params give none.
        assertTrue(req.message.thumbData.isNotEmpty())
    }

    @Test
    fun mapChooserStartsAMapRoute() {
        CommonMapSelectDialog.newInstance().setOnLabClickListener {
            MapNaviUtils.openGaoDeNavi(activity, 0.0, 0.0, null, 22.54, 114.05, "小店")
        }.show(activity.supportFragmentManager, "map")
        val dialog = shownDialog("map")
        dialog.click(R.id.group_gaode)
        // The map intent goes to the AMap app's package with a route-plan URI carrying the
        // destination.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("com.autonavi.minimap", intent.`package`)
        assertTrue(intent.dataString!!.startsWith("amapuri://route/plan/"))
        assertTrue(intent.dataString!!.contains("dlat=22.54&dlon=114.05"))
        idle()
        // The dialog closes after the choice.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun customerServiceQrSaveReportsFailureAfterDownload() {
        // The QR address points at a missing file, so the download fails and the save reports
        // 保存失败.
        CommonConnectCustomerDialog.newInstance("file:///missing/qr.png").show(activity.supportFragmentManager, "qr")
        val dialog = shownDialog("qr")
        dialog.click(R.id.common_tv_save_qr)
        // No toast yet, because the download finishes off the main thread.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        var waited = 0
        // Waits up to 200 × 25 ms = 5 s, idling the main looper each time so the toast can post.
        while (ShadowToast.getTextOfLatestToast() == null && waited++ < 200) {
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast())
        dialog.click(R.id.common_tv_dialog_cancel)
        idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun businessHoursFromFourWheels() {
        var hours: String? = null
        val dialog = ShopHourSettingDialog()
        dialog.setOnSelectListener(object : ShopHourSettingDialog.ShopHourSelectedListener {
            override fun shopHourSelectedListener(times: String) {
                hours = times
            }
        })
        dialog.show(activity.supportFragmentManager, "hours")
        shownDialog("hours")
        fun turn(id: Int, index: Int) {
            val wheel = dialog.requireView().findViewById<WheelView>(id)
            // Each item is one third of the wheel's height, so index × height / 3 scrolls that
            // item into place.
            wheel.scrollTo(0, index * wheel.height / 3)
        }
        turn(R.id.wv1, 9)
        turn(R.id.wv3, 5)
        // wv1 index 9 gives 09, wv3 index 5 gives 05 and wv2 index 18 gives 18. The :30 comes from
        // the wheel the test does not turn.
        turn(R.id.wv2, 18)
        // Lets the wheels settle on the scrolled items before confirm reads them.
        idle()
        dialog.click(R.id.tv_confirm)
        assertEquals("09:05-18:30", hours)
    }

    @Test
    fun rulesConsentRefuseAndAgree() {
        val dialog = RulerDialog()
        val clicks = mutableListOf<Int>()
        // As the splash screen does: shown first, listener set right after.
        dialog.show(activity.supportFragmentManager, "dialog")
        // Set after show, so the dialog must read the listener at click time.
        dialog.onclickListener = { clicks.add(it.id) }
        shownDialog()
        // Back or an outside tap cannot close it.
        assertFalse(dialog.isCancelable)

        val text = dialog.requireView().findViewById<TextView>(R.id.tv_ruler_content).text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
            .map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() }
        // The only two clickable spans are the user agreement and privacy policy links.
        assertEquals(listOf("《用户协议》", "《隐私政策》"), links)

        dialog.click(R.id.tv_refuse)
        dialog.click(R.id.tv_argement)
        assertEquals(listOf(R.id.tv_refuse, R.id.tv_argement), clicks)
        // Neither button closes the dialog by itself; both clicks only reach the listener.
        assertTrue(dialog.requireDialog().isShowing)
    }
}
