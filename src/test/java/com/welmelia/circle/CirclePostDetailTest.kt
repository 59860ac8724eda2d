/*
 * Walks a post's detail page against CircleServerRule's fake server. The tests post a comment,
 * reply to one and like it, vote in a poll, report the post, unfollow its author, unlike it, open
 * the share dialog and start a chat. Each page is opened through CircleService, the way other
 * modules do, and the test waits until its content text is filled. After the actions, a second
 * open of the same post checks that the server kept every change. The pauses of 510 ms before
 * gated taps keep the 500 ms repeat guard from swallowing them.
 */
package com.welmelia.circle

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welmelia.architecture.base.ServiceLoaders
import com.welmelia.circle.ui.CircleTopicDetailActivity
import com.welmelia.circle.widget.TopiComplainDialog
import com.welmelia.common.service.CircleService
import com.welmelia.common.widget.dialog.ShareDialog
import io.rong.imkit.utils.RouteUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Post detail (jobs 5 to 10): comments and replies, the poll, report, follow, like, share, chat. */
@RunWith(RobolectricTestRunner::class)
class CirclePostDetailTest {
    @get:Rule
    val rule = CircleServerRule()

    class ChatPage : Activity()

    /** Opens a post the way other parts do, through CircleService, logged in as Lin (10001). */
    private fun open(id: String): CircleTopicDetailActivity {
        // The session and the home screen are set up before CircleService is asked for the page.
        // rule.started then returns the activity that call launched.
        rule.logIn()
        rule.home()
        ServiceLoaders.load(CircleService::class.java)!!.topicDetail(id)
        return rule.started(CircleTopicDetailActivity::class.java).also { page ->
            rule.waitFor("post $id") { page.text(R.id.circle_tv_topic_content).isNotEmpty() }
        }
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Login-gated taps are dropped within 500 ms of the last one. */
    private fun tap(view: View) {
        // 510 ms clears the 500 ms repeat window with a small margin.
        Thread.sleep(510)
        view.performClick()
    }

    private fun send(page: CircleTopicDetailActivity, text: String, replies: Int = 0) {
        Thread.sleep(510)
        // The text is sent through the IME send action, as the keyboard would send it. The same
        // field also carries the reply hint once a comment is picked.
        page.currentBinding.circleEtCommentContent.setText(text)
        page.currentBinding.circleEtCommentContent.onEditorAction(EditorInfo.IME_ACTION_SEND)
    }

    @Test
    fun commentReplyAndLikeAComment() {
        val page = open("1")
        assertEquals("The noodle house on West Lake Road is great.", page.text(R.id.circle_tv_topic_content))
        val list: ExpandableListView = page.currentBinding.circleExpandView
        // The seeded post has one comment, and that comment has one reply.
        assertEquals(1, list.expandableListAdapter.groupCount)
        assertEquals(1, list.expandableListAdapter.getChildrenCount(0))

        send(page, "Open late too")
        rule.waitFor("new comment") { list.expandableListAdapter.groupCount == 2 }
        // A new comment goes in at index 0, so the older one moves to group 1.
        assertEquals("Open late too", page.listReply[0].reviewBody)

        // a tap on the older comment turns the input into a reply to Lin
        Thread.sleep(510)
        // performItemClick takes a flat list position, so the group index is packed first and then
        // converted.
        list.performItemClick(View(page), list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(1)), 0)
        assertEquals("回复 Lin", page.currentBinding.circleEtCommentContent.hint.toString())
        send(page, "Which dish?")
        // The new reply goes first in that comment's replies, ahead of the seeded one, making two.
        rule.waitFor("reply") { page.listReply[1].reviewList!!.size == 2 }
        assertEquals("Which dish?", page.listReply[1].reviewList!![0].reviewBody)

        Thread.sleep(510)
        // A group view is built just to reach comment 1's like button. The count is checked with
        // no wait, so the like appears in listReply at once.
        page.adapter.getGroupView(1, true, null, list).findViewById<View>(R.id.circle_tv_like).performClick()
        assertEquals(1, page.listReply[1].likeCount)
        // the server keeps all of it: a reload shows both comments, the reply and the like
        val again = open("1")
        // The reopened page fills its lists only from the server, so these counts prove the server
        // kept the changes.
        rule.waitFor("reload") { again.listReply.size == 2 }
        assertEquals(2, again.listReply[1].reviewList!!.size)
        assertEquals(1, again.listReply[1].likeCount)
    }

    @Test
    fun voteInThePoll() {
        val page = open("2")
        val options = page.findViewById<RecyclerView>(R.id.circle_rv_topic_detail)
        // The poll post has two options, and the adapter fills them in once the detail has loaded.
        rule.waitFor("options") { options.adapter?.itemCount == 2 }
        val vote = page.findViewById<View>(R.id.circle_tv_do_vote)
        assertEquals(View.VISIBLE, vote.visibility)
        // Picking an option is a plain click; only the vote button goes through tap().
        options.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        tap(vote)
        // The vote button is hidden once the server has accepted the vote.
        rule.waitFor("vote") { vote.visibility == View.GONE }
        assertEquals("投票成功", ShadowToast.getTextOfLatestToast())
        // two voters now, one each: 50 % for both, and the second page load agrees
        assertEquals("2", page.text(R.id.circle_tv_vote_number))
        // Percentages are strings with two decimals.
        val percents = page.mViewModel.voteAdapter.data.map { it.percent }
        assertEquals(listOf("50.00", "50.00"), percents)
        assertEquals(View.GONE, open("2").findViewById<View>(R.id.circle_tv_do_vote).visibility)
    }

    @Test
    fun reportFollowLikeShareAndChat() {
        val page = open("1")
        // report: one reason from the list plus a free text
        tap(page.findViewById(R.id.circle_tv_report))
        rule.waitFor("dialog") { page.supportFragmentManager.findFragmentByTag("dialog") != null }
        val dialog = page.supportFragmentManager.findFragmentByTag("dialog") as TopiComplainDialog
        // The reason chip at index 3 plus a free text. The server receives them in two separate
        // fields, reportReasons and tutsauBody.
        dialog.binding.circleTagComplaint.getChildAt(3).performClick()
        dialog.binding.circleEtComplaintOtherReason.setText("spam link")
        dialog.binding.circleTvComplaintPub.performClick()
        // rule.server.feedback() lists the reports the fake server received, with the newest last.
        rule.waitFor("report") { rule.server.feedback().isNotEmpty() }
        val report = rule.server.feedback().last()
        assertEquals("广告营销", report.get("reportReasons").asString)
        assertEquals("spam link", report.get("tutsauBody").asString)

        // Lin follows Chen in the seed: the tap unfollows at once and on the server
        val follow = page.findViewById<TextView>(R.id.circle_tv_attention)
        assertEquals("已关注", follow.text.toString())
        follow.performClick()
        // The label flips only after the server answers, so the test waits on it.
        rule.waitFor("unfollow") { follow.text.toString() == "关注" }

        val like = page.currentBinding.circleTvDetailLike
        // The seed gives the post one like from the logged-in user, so the tap takes it back to 0.
        assertEquals("1", like.text.toString())
        tap(like)
        rule.waitFor("unlike") { like.text.toString() == "0" }

        tap(page.currentBinding.circleTvDetailForward)
        rule.waitFor("share") { page.supportFragmentManager.findFragmentByTag("share") is ShareDialog }

        // ConversationActivity is routed to the empty ChatPage, so the chat launch can be caught
        // without opening the IM screens.
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ChatPage::class.java)
        page.findViewById<View>(R.id.circle_tv_private_chat).performClick()
        // rule.peekStarted() shows the last started intent, and its target id has to be the
        // expected chat target.
        rule.waitFor("chat") { rule.peekStarted()?.getStringExtra(RouteUtils.TARGET_ID) == "rc10002" }

        // A fresh page shows that the unfollow and the unlike were stored on the server.
        val reread = open("1")
        assertEquals("关注", reread.text(R.id.circle_tv_attention))
        assertEquals("0", reread.currentBinding.circleTvDetailLike.text.toString())
    }
}
