/*
 * Robolectric tests that drive the publish page end to end against a local StubServer. Each test
 * starts the server, signs a user in, then opens PubTopicActivity from a host activity, either
 * through IProductService or through an explicit intent. The PubTopicActivity extension helpers
 * type the text, pick a topic and answer the gallery, and tests call them in that order before
 * tapping publish. Results are checked on the page's PubTopicViewModel and views, and on the post
 * read back from the server through newestPostId and post. The draft tests leave through the exit
 * dialog and reopen the page, so within one test they rely on the draft outliving the first
 * activity.
 */
package com.welmelia.product

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.welmelia.picture.broadcast.BroadcastManager
import com.welmelia.picture.config.PictureConfig
import com.welmelia.picture.entity.LocalMedia
import com.welmelia.product.ProductTestSupport.layout
import com.welmelia.product.ProductTestSupport.newestPostId
import com.welmelia.product.ProductTestSupport.picture
import com.welmelia.product.ProductTestSupport.post
import com.welmelia.product.adapter.PubGridAdapter
import com.welmelia.product.bridge.PubTopicViewModel
import com.welmelia.product.ui.TopicShareDialog
import com.welmelia.common.widget.dialog.ShareDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import androidx.fragment.app.Fragment
import com.welmelia.architecture.base.ServiceLoaders
import com.welmelia.common.service.IProductService
import com.welmelia.common.utils.FragmentManger
import com.welmelia.product.ProductTestSupport.click
import com.welmelia.product.ProductTestSupport.follow
import com.welmelia.product.ProductTestSupport.host
import com.welmelia.product.ProductTestSupport.idle
import com.welmelia.product.ProductTestSupport.signIn
import com.welmelia.product.ProductTestSupport.startServer
import com.welmelia.product.ProductTestSupport.waitFor
import com.welmelia.product.ui.PubTopicActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

/**
 * The Robolectric runner gives each test real activities, a controllable main looper and shadows
 * for started intents and toasts.
 */
@RunWith(RobolectricTestRunner::class)
class ProductPublishTest {
    /**
     * A new server is set up before each test, hence lateinit.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // startServer binds a free port, points ServerHost at it, and clears ActivityManager's
        // stack so no activity from an earlier test remains.
        server = startServer()
        // Must follow startServer: signIn asks that server for the SMS code, stores the user and
        // installs the token header before any page is opened.
        signIn(server)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun publishMenuOverlayOpensTheTopicPage() {
        val main = host()
        // the main screen's centre button: the fragment from IProductService, over the page
        val menu: Fragment = ServiceLoaders.load(IProductService::class.java)!!.getProductFragment(main)
        FragmentManger.getInstance().cleanFragments()
        // The menu is registered with FragmentManger after clearing its list, so the list holds
        // only this fragment.
        FragmentManger.getInstance().addFragment(menu)
        // commitNow attaches the fragment at once, so requireView on the next lines already has
        // the inflated layout.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, menu, "product").commitNow()
        idle()
        assertEquals("发动态", menu.requireView().findViewById<TextView>(R.id.pub_tv_topic).text)

        menu.requireView().findViewById<TextView>(R.id.pub_tv_topic).performClick()
        idle()
        // The tap hides the overlay and starts the topic page; follow then asserts that main's
        // next started intent names PubTopicActivity and builds it.
        assertTrue(menu.isHidden)
        follow(main, PubTopicActivity::class.java)
    }

    /** The topic page as the circle tab's edit icon opens it, with its topic list loaded. */
    private fun openTopicPage(): PubTopicActivity {
        val main = host()
        // No activity is passed here; follow still reads the started intent from main's shadow.
        ServiceLoaders.load(IProductService::class.java)!!.enterProductTopicActivity()
        val page = follow(main, PubTopicActivity::class.java)
        // The topic list comes from the server on another thread; waitFor spins the looper for up
        // to 15 s and fails with the last toast if topicListState stays null.
        waitFor("topic list") { page.vm().topicListState.value != null }
        return page
    }

    /**
     * ViewModelProvider on the activity returns the instance held in that activity's store, the
     * same one the page uses.
     */
    private fun PubTopicActivity.vm() = ViewModelProvider(this).get(PubTopicViewModel::class.java)

    private fun PubTopicActivity.type(text: String) {
        // setText runs the page's text watchers; the idle afterwards lets posted work, such as the
        // publish button update, finish before any assertion.
        findViewById<EditText>(R.id.circle_et_pub_content).setText(text)
        idle()
    }

    /** Picks the first topic of the type picker. */
    private fun PubTopicActivity.pickTopic(): String {
        click(R.id.circle_view_class)
        idle()
        // Exit, picker and share dialogs all use the tag "dialog", so this lookup finds whichever
        // is showing.
        val dialog = supportFragmentManager.findFragmentByTag("dialog") as DialogFragment
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.pub_rv_topics)
        // A list inside a dialog has no rows until measured; laying it out at 1080 px wide creates
        // the holder for position 0.
        layout(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // The id comes from the view model rather than the row, so it can be compared with the
        // server post's topicId.
        return vm().topicData.value!!.id
    }

    /** Taps the add cell, answers the gallery with the given pictures and waits for their upload. */
    private fun PubTopicActivity.addPictures(vararg picked: LocalMedia) {
        val grid = findViewById<RecyclerView>(R.id.pub_rv_pub_picture)
        layout(grid)
        // The add cell is always the grid's last item, after any pictures; tapping its image
        // starts the gallery for a result.
        grid.findViewHolderForAdapterPosition(grid.adapter!!.itemCount - 1)!!.itemView
            .findViewById<View>(R.id.pub_iv_image).performClick()
        // The pending request is answered with RESULT_OK and the given LocalMedia under
        // EXTRA_RESULT_SELECTION, the shape of a gallery answer.
        val request = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(*picked)))
        // Uploads finish off the main thread and oosFilePaths stays null until then; once a draft
        // has pictures it is already non-null, so callers wait on its size as well.
        waitFor("upload") { vm().oosFilePaths != null }
    }

    @Test
    fun textWithPicturesAndTopicIsPublished() {
        val page = openTopicPage()
        page.type("周末去看海")
        val topicId = page.pickTopic()
        assertEquals("#${page.vm().topicData.value!!.topicName}#",
            page.findViewById<TextView>(R.id.pub_tv_topic_name).text.toString())
        page.addPictures(picture("sea"), picture("boat"), picture("gull"))
        // a picture deleted from the preview is not posted
        val gull = page.vm().oosFilePaths!![2]
        // Position 2 is the third picture; afterwards the grid holds 2 pictures plus the add cell,
        // hence itemCount - 1 equals 2.
        BroadcastManager.getInstance(page).sendBroadcast(Intent(PictureConfig.ACTION_DELETE_PREVIEW_POSITION).putExtra("position", 2))
        idle()
        assertEquals(2, page.findViewById<RecyclerView>(R.id.pub_rv_pub_picture).adapter!!.itemCount - 1)

        page.click(R.id.pub_tv_publish)
        waitFor("share dialog") { page.supportFragmentManager.findFragmentByTag("dialog") is TopicShareDialog }
        // newestPostId asks for a list of size 1, so this relies on the post just published coming
        // first.
        val post = post(newestPostId())
        assertEquals("周末去看海", post.content)
        assertEquals(topicId, post.topicId)
        // Three uploaded minus one deleted leaves 2.
        assertEquals(2, post.imgList!!.size)
        assertFalse(post.imgList!!.contains(gull))
        // uploaded to the OSS stand-in under the post pictures' folder
        assertTrue(post.imgList.toString(), post.imgList!!.all { it.contains("zbInfoTopic/") && it.endsWith(".jpg") })
    }

    private fun PubTopicActivity.publishButton() = findViewById<TextView>(R.id.pub_tv_publish)

    @Test
    fun aDraftsPicturesStayWhenMoreAreAdded() {
        val page = openTopicPage()
        page.type("看海")
        page.pickTopic()
        page.addPictures(picture("sea"))
        // single() fails unless exactly one path was uploaded.
        val sea = page.vm().oosFilePaths!!.single()
        // Back opens the exit dialog; its tv_confirm button keeps the draft.
        page.onBackPressed()
        idle()
        (page.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment).requireView()
            .findViewById<View>(com.zb.common.R.id.tv_confirm).performClick()
        idle()

        // the draft's picture comes back in the gallery's answer beside a new one
        val again = openTopicPage()
        idle()
        // The reopened page restores the draft's pictures into the grid adapter; they are passed
        // back with the new one because the gallery answers with the whole selection.
        val drafts = (again.findViewById<RecyclerView>(R.id.pub_rv_pub_picture).adapter as PubGridAdapter).data
        again.addPictures(*drafts.toTypedArray(), picture("boat"))
        // oosFilePaths is already non-null from the draft, so the wait is for a second path.
        waitFor("new picture uploaded") { again.vm().oosFilePaths!!.size == 2 }
        again.click(R.id.pub_tv_publish)
        waitFor("share dialog") { again.supportFragmentManager.findFragmentByTag("dialog") is TopicShareDialog }
        val post = post(newestPostId())
        // The draft's path is published unchanged and comes first, with the new upload last.
        assertEquals(sea, post.imgList!!.first())
        assertTrue(post.imgList.toString(), post.imgList!!.last().contains("zbInfoTopic/"))
    }

    @Test
    fun emptyTextIsRefused() {
        val page = openTopicPage()
        // Disabled with no text, enabled by any text, disabled again once cleared.
        assertFalse(page.publishButton().isEnabled)
        page.type("有内容")
        assertTrue(page.publishButton().isEnabled)
        page.type("")
        assertFalse(page.publishButton().isEnabled)
    }

    @Test
    fun shareAfterPublishing() {
        val page = openTopicPage()
        page.type("分享这一条")
        page.click(R.id.pub_tv_publish)
        waitFor("share dialog") { page.supportFragmentManager.findFragmentByTag("dialog") is TopicShareDialog }
        val dialog = page.supportFragmentManager.findFragmentByTag("dialog") as TopicShareDialog
        // Only the leading "+" is checked; the rest of the grade comes from the server.
        assertTrue(dialog.requireView().findViewById<TextView>(R.id.pub_tv_grade).text.startsWith("+"))
        // no topic chosen: filed under "其它"
        assertEquals("其它", dialog.requireView().findViewById<TextView>(R.id.tv_pub_target).text)

        // The share entry opens a ShareDialog under its own tag "share", next to the share dialog.
        dialog.requireView().findViewById<View>(R.id.pub_tv_wx).performClick()
        waitFor("share sheet") { page.supportFragmentManager.findFragmentByTag("share") is ShareDialog }
        // the poster: its picture is loaded and saved
        dialog.requireView().findViewById<View>(R.id.pub_tv_paper).performClick()
        // The poster is written into cacheDir; the wait ends when a file ending in "zb.png"
        // appears.
        waitFor("poster saved") { page.cacheDir.listFiles()!!.any { it.name.endsWith("zb.png") } }

        dialog.requireView().findViewById<View>(R.id.pub_share_confirm).performClick()
        idle()
        assertTrue(page.isFinishing)
        // Confirming finishes the page and sets menuCurrent on the share view model to 1.
        assertEquals(1, page.getShareViewModel().menuCurrent.value)
    }

    @Test
    fun existingPostIsLoadedEditedAndSaved() {
        val page = openTopicPage()
        page.type("第一版")
        val topicId = page.pickTopic()
        val topicName = page.vm().topicData.value!!.topicName
        page.click(R.id.pub_tv_publish)
        waitFor("published") { page.supportFragmentManager.findFragmentByTag("dialog") is TopicShareDialog }
        // Taken right after the first publish, so it names this post even after later saves.
        val id = newestPostId()

        // the Me part's command 1006 opens the page with the post's id
        val main = host()
        // The "pub_topic_id" extra opens the page in edit mode for that post.
        main.startActivity(Intent(main, PubTopicActivity::class.java).putExtra("pub_topic_id", id))
        val edit = follow(main, PubTopicActivity::class.java)
        // Content and topic type load separately, hence two waits.
        waitFor("post loaded") { edit.findViewById<EditText>(R.id.circle_et_pub_content).text.toString() == "第一版" }
        waitFor("topic type") { edit.vm().topicData.value!!.id == topicId }
        assertEquals("#$topicName#", edit.findViewById<TextView>(R.id.pub_tv_topic_name).text.toString())
        // In edit mode the vote row is refused with a toast.
        edit.click(R.id.pub_view_pub_vote)
        assertEquals(edit.getString(R.string.pub_un_enable_eiditor), ShadowToast.getTextOfLatestToast())

        edit.type("第二版")
        edit.click(R.id.pub_tv_publish)
        // Saving an edit finishes the page instead of showing the share dialog; the same id then
        // holds the new text and the old topic.
        waitFor("saved") { edit.isFinishing }
        assertEquals("第二版", post(id).content)
        assertEquals(topicId, post(id).topicId)
    }

    @Test
    fun draftKeepsTextTopicTypeAndVoteOrIsDiscarded() {
        val page = openTopicPage()
        page.type("草稿内容")
        page.pickTopic()
        val topic = page.vm().topicData.value!!
        // The vote is set on the view model directly, skipping the vote page; voteName is set to
        // match it.
        page.vm().voteJson = """{"name":"去哪玩","infoName":"周末","voteImg":"","voteType":"0","selectType":"0","voteLength":"1","maxVote":"1","selectValue":"[]"}"""
        page.vm().voteName.set("去哪玩")

        page.onBackPressed()
        idle()
        // leave with the exit dialog: the right button saves
        val exit = page.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment
        assertEquals(page.getString(R.string.pub_save), exit.requireView().findViewById<TextView>(com.zb.common.R.id.tv_confirm).text)
        exit.requireView().findViewById<View>(com.zb.common.R.id.tv_confirm).performClick()
        idle()
        assertTrue(page.isFinishing)

        val again = openTopicPage()
        idle()
        assertEquals("草稿内容", again.findViewById<EditText>(R.id.circle_et_pub_content).text.toString())
        assertEquals(topic.id, again.vm().topicData.value!!.id)
        assertEquals("#${topic.topicName}#", again.findViewById<TextView>(R.id.pub_tv_topic_name).text.toString())
        assertEquals("去哪玩", again.vm().voteName.get())
        // After restore, voteState reports that a vote is attached.
        assertTrue(again.vm().voteState.get()!!)

        // the left button leaves without keeping the draft
        again.onBackPressed()
        idle()
        (again.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment).requireView()
            .findViewById<View>(com.zb.common.R.id.tv_cancel).performClick()
        idle()
        assertTrue(again.isFinishing)
        // After discarding, a new page opens with empty text.
        assertEquals("", openTopicPage().findViewById<EditText>(R.id.circle_et_pub_content).text.toString())
    }
}
