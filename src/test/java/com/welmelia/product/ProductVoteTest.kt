/*
 * Robolectric tests for the vote editor that the publish page's vote row opens. setUp opens
 * PubTopicActivity; the lazy request taps the vote row once and keeps the started-for-result
 * intent. openVote builds PubVoteActivity from that intent, and after confirming, the test hands
 * the vote's result code and intent back to the page. Tests fill the title, description and option
 * rows and check the option limits and toasts; the publishing tests read the vote back from the
 * server's newest post. One test seeds a vote draft through CacheUtil and clears it afterwards.
 */
package com.welmelia.product

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.welmelia.architecture.base.ServiceLoaders
import com.welmelia.common.service.IProductService
import com.welmelia.common.utils.CacheUtil
import com.welmelia.product.ProductTestSupport.click
import com.welmelia.product.ProductTestSupport.follow
import com.welmelia.product.ProductTestSupport.host
import com.welmelia.product.ProductTestSupport.idle
import com.welmelia.product.ProductTestSupport.layout
import com.welmelia.product.ProductTestSupport.newestPostId
import com.welmelia.product.ProductTestSupport.picture
import com.welmelia.product.ProductTestSupport.post
import com.welmelia.product.ProductTestSupport.signIn
import com.welmelia.product.ProductTestSupport.startServer
import com.welmelia.product.ProductTestSupport.waitFor
import com.welmelia.product.bean.FVoteBean
import com.welmelia.product.bean.VoteItemBean
import com.welmelia.product.bridge.PubTopicViewModel
import com.welmelia.product.ui.PubTextAndImageFragment
import com.welmelia.product.ui.PubTopicActivity
import com.welmelia.product.ui.PubVoteActivity
import com.welmelia.product.ui.TopicShareDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProductVoteTest {
    private lateinit var server: StubServer
    /**
     * Set in setUp after the server and sign-in are ready.
     */
    private lateinit var page: PubTopicActivity

    @Before
    fun setUp() {
        server = startServer()
        signIn(server)
        val main = host()
        ServiceLoaders.load(IProductService::class.java)!!.enterProductTopicActivity()
        page = follow(main, PubTopicActivity::class.java)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Lazy, so the vote row is tapped once per test; openVote and the later receiveResult must
     * share this request.
     */
    private val request by lazy {
        page.click(R.id.pub_view_pub_vote)
        shadowOf(page).nextStartedActivityForResult
    }

    /** The vote page the publish page's vote row opens. */
    private fun openVote(): PubVoteActivity =
        Robolectric.buildActivity(PubVoteActivity::class.java, request.intent).setup().get().also { idle() }

    /**
     * Lays the list out on each call so rows added since then have view holders.
     */
    private fun PubVoteActivity.options(): RecyclerView =
        findViewById<RecyclerView>(R.id.pub_rv_vote_items).also { layout(it) }

    private fun PubVoteActivity.fill(id: Int, text: String) {
        findViewById<EditText>(id).setText(text)
        idle()
    }

    @Test
    fun voteIsCreatedAndPublishedWithThePost() {
        val vote = openVote()
        vote.fill(R.id.pub_et_vote_title, "周末去哪")
        vote.fill(R.id.pub_et_vote_description, "选一个地方")
        val options = vote.options()
        // A new vote starts with 3 option rows.
        assertEquals(3, options.adapter!!.itemCount)
        listOf("海边", "山里", "城里").forEachIndexed { i, text ->
            options.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<EditText>(R.id.pub_et_vote_content).setText(text)
        }
        idle()
        // multiple choice, at most two
        vote.click(R.id.pub_rb_many)
        vote.fill(R.id.pub_et_vote_unit, "2")
        assertTrue(vote.findViewById<android.view.View>(R.id.pub_tv_vote_confirm).isEnabled)
        vote.click(R.id.pub_tv_vote_confirm)
        assertTrue(vote.isFinishing)
        // The vote activity was built on its own rather than by the page, so its result is handed
        // to the page by hand.
        shadowOf(page).receiveResult(request.intent, shadowOf(vote).resultCode, shadowOf(vote).resultIntent)
        val vm = ViewModelProvider(page).get(PubTopicViewModel::class.java)
        assertEquals("周末去哪", vm.voteName.get())

        page.findViewById<EditText>(R.id.circle_et_pub_content).setText("投个票吧")
        idle()
        page.click(R.id.pub_tv_publish)
        waitFor("published") { page.supportFragmentManager.findFragmentByTag("dialog") is TopicShareDialog }
        val published = post(newestPostId()).zbVote!!
        assertEquals("周末去哪", published.name)
        // Options reach the server in the order they were entered.
        assertEquals(listOf("海边", "山里", "城里"), published.selectValueList!!.map { it.value })
        // maxVote comes from the unit field, 2 here.
        assertEquals(2, published.maxVote)
    }

    @Test
    fun optionCountStaysWithinItsLimits() {
        val vote = openVote()
        vote.click(R.id.pub_tv_add_vote_item)
        vote.click(R.id.pub_tv_add_vote_item)
        // Two adds raise 3 rows to 5; a third add is refused with a toast, so 5 is the limit.
        assertEquals(5, vote.options().adapter!!.itemCount)
        vote.click(R.id.pub_tv_add_vote_item)
        assertEquals(5, vote.options().adapter!!.itemCount)
        assertEquals(vote.getString(R.string.pub_max_vote_item), ShadowToast.getTextOfLatestToast())

        // deleting renumbers the rest; more choices than options are refused
        vote.options().findViewHolderForAdapterPosition(4)!!.itemView.findViewById<android.view.View>(R.id.pub_iv_vote_item_delete).performClick()
        idle()
        assertEquals(4, vote.options().adapter!!.itemCount)
        vote.fill(R.id.pub_et_vote_title, "标题")
        vote.fill(R.id.pub_et_vote_description, "描述")
        val options = vote.options()
        (0 until 4).forEach { options.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<EditText>(R.id.pub_et_vote_content).setText("选项$it") }
        idle()
        // A limit of 5 choices exceeds the 4 options, so confirming shows pub_select_max_vote and
        // the page stays open.
        vote.fill(R.id.pub_et_vote_unit, "5")
        vote.click(R.id.pub_tv_vote_confirm)
        assertEquals(vote.getString(R.string.pub_select_max_vote), ShadowToast.getTextOfLatestToast())
        assertFalse(vote.isFinishing)
    }

    @Test
    fun optionPhotosFromTheCameraArePublishedWithTheVote() {
        val vote = openVote()
        vote.click(R.id.pub_rb_text_and_iamge)
        idle()
        // The text-and-image fragment is tagged with its radio button's id as a string.
        val items = vote.supportFragmentManager.findFragmentByTag(R.id.pub_rb_text_and_iamge.toString()) as PubTextAndImageFragment
        val list = items.requireView().findViewById<RecyclerView>(R.id.pub_rv_vote_items).also { layout(it) }
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        // Deleting the third row leaves rows 0 and 1 for the loop below.
        row(2).findViewById<View>(R.id.pub_iv_vote_item_delete).performClick()
        idle()
        // Granting CAMERA up front lets picking the camera go straight to the capture request.
        shadowOf(vote.application).grantPermissions(Manifest.permission.CAMERA)
        // FileProvider keeps the folders of the first test that used it; this test has its own
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        for (i in 0..1) {
            row(i).findViewById<View>(R.id.pub_iv_item_them).performClick()
            idle()
            val choices = (vote.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment).requireView()
                .findViewById<RecyclerView>(com.zb.common.R.id.rv_list).also { layout(it) }
            // The first choice in the dialog's list starts the camera for a result.
            choices.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(android.R.id.text1).performClick()
            val camera = shadowOf(vote).nextStartedActivityForResult
            // the camera writes the photo where it was asked to and answers without data
            File(picture("shot$i").path).copyTo(File(items.getMViewModel().sdPath!!))
            shadowOf(vote).receiveResult(camera.intent, Activity.RESULT_OK, null)
            // The copied file is uploaded; the wait ends when that option's img ends in ".jpg".
            waitFor("option photo $i") { items.voteData()[i].img.endsWith(".jpg") }
            row(i).findViewById<EditText>(R.id.pub_et_vote_content).setText("地点$i")
        }
        // Only the options carry pictures; the vote's own image stays empty.
        assertTrue(vote.getMViewModel().voteInfoBean.voteImg.get()!!.isEmpty())
        vote.fill(R.id.pub_et_vote_title, "周末去哪")
        vote.fill(R.id.pub_et_vote_description, "看图选")
        vote.click(R.id.pub_tv_vote_confirm)
        assertTrue(vote.isFinishing)
        shadowOf(page).receiveResult(request.intent, shadowOf(vote).resultCode, shadowOf(vote).resultIntent)
        page.findViewById<EditText>(R.id.circle_et_pub_content).setText("投个票吧")
        idle()
        page.click(R.id.pub_tv_publish)
        waitFor("published") { page.supportFragmentManager.findFragmentByTag("dialog") is TopicShareDialog }
        // The server returns the options' uploaded image URLs in option order.
        assertEquals(items.voteData().map { it.img }, post(newestPostId()).zbVote!!.selectValueList!!.map { it.imgUrl })
    }

    @Test
    fun restoredDraftStillUpdatesTheConfirmButton() {
        val options = listOf("海边", "山里").mapIndexed { i, v -> VoteItemBean(1, i + 1, "选项${i + 1} *", v, "", 0, "", 0) }
        // The draft goes into CacheUtil as JSON before openVote, so the vote page starts from it.
        CacheUtil.setVoteData(Gson().toJson(FVoteBean("周末去哪", "选一个地方", "", "0", "0", "2", "1", Gson().toJson(options))))
        // finally clears the cached draft so later tests open an empty vote page.
        try {
            val vote = openVote()
            val confirm = vote.findViewById<View>(R.id.pub_tv_vote_confirm)
            // Enabled from the restored fields; clearing the title disables it, which shows the
            // watchers are attached to the restored values too.
            assertTrue(confirm.isEnabled)
            vote.fill(R.id.pub_et_vote_title, "")
            assertFalse(confirm.isEnabled)
        } finally {
            CacheUtil.setVoteData(null)
        }
    }
}
