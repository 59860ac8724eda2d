/*
 * Checks three rules of the post detail in isolation, with CircleServerRule supplying the app
 * setup. It covers how calcVote turns vote counts into percentages and flags, how ArrowTextView
 * folds long comments and CommentExpandAdapter names who a reply answers, and how
 * TopiComplainDialog refuses an empty report and builds the text it sends.
 */
package com.welmelia.circle

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.welmelia.circle.adapter.CommentExpandAdapter
import com.welmelia.circle.bridge.CircleTopicDetailViewModel
import com.welmelia.circle.widget.ArrowTextView
import com.welmelia.circle.widget.TopiComplainDialog
import com.welmelia.common.model.response.InfoTopicResponse
import com.welmelia.common.model.response.ReViewResponse
import com.welmelia.common.model.response.VoteDetailResponse
import com.welmelia.common.model.response.ZBVoteResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the post detail rests on: vote percentages, comment expansion, an empty report. */
@RunWith(RobolectricTestRunner::class)
class CircleRulesTest {
    @get:Rule
    val rule = CircleServerRule()

    /**
     * Builds a topic whose poll has one option per count. voted fills two fields of
     * ZBVoteResponse, and userCount is the number of voters, which the percentages divide by.
     */
    private fun post(voted: Int, userCount: Int, vararg counts: Int) = InfoTopicResponse("", "", "", null, 1, null, "", 0, "0", null, "1", "1", "1", null,
        ZBVoteResponse("7", "", 1, 0, voted, voted, counts.mapIndexed { i, n -> VoteDetailResponse(i, "o$i", 0, n, false, false, "", "") }.toMutableList(),
            userCount, "", "", "", "2099-01-01 00:00:00"), "1", 0, 1)

    @Test
    fun voteCountsBecomePercentOfVotersAndTheSmallestIsMarked() {
        rule.home()
        val vm = CircleTopicDetailViewModel(ApplicationProvider.getApplicationContext())
        val voted = post(1, 4, 3, 1, 0)
        // With 4 voters, counts 3, 1 and 0 become 75.00, 25.00 and 0.00, and only the option with
        // the fewest votes gets isMin.
        vm.calcVote(voted)
        val options = voted.zbVote!!.selectValueList!!
        assertEquals(listOf("75.00", "25.00", "0.00"), options.map { it.percent })
        assertEquals(listOf(false, false, true), options.map { it.isMin })
        // over follows voted: every option is over here, and none is in the fresh poll below.
        assertTrue(options.all { it.over })
        // calcVote also loads the options into the view model's voteAdapter.
        assertEquals(3, vm.voteAdapter.data.size)
        // nobody has voted yet: no division by zero, every option at 0 and still open
        val fresh = post(0, 0, 0, 0)
        vm.calcVote(fresh)
        assertEquals(listOf("0.00", "0.00"), fresh.zbVote!!.selectValueList!!.map { it.percent })
        assertFalse(fresh.zbVote!!.selectValueList!!.any { it.over })
    }

    @Test
    fun longCommentsFoldAndRepliesNameWhomTheyAnswer() {
        val page = rule.home()
        val row = LayoutInflater.from(page).inflate(R.layout.circle_item_common_expaded_view, null)
        val text = row.findViewById<ArrowTextView>(R.id.circle_tv_evaluate_content)
        val more = text.findViewById<CheckBox>(R.id.check_box)
        val body = text.findViewById<TextView>(R.id.tv_text)
        // A short text keeps the more box hidden. A text of 91 characters makes it appear and
        // folds the body to 2 lines.
        text.setArrowText("短评")
        assertEquals(View.GONE, more.visibility)
        text.setArrowText("长".repeat(91))
        assertEquals(View.VISIBLE, more.visibility)
        assertEquals(2, body.maxLines)
        // Each click toggles between 20 and 2 lines and swaps the label between 收起 and 查看更多.
        more.performClick()
        assertEquals(20, body.maxLines)
        assertEquals("收起", more.text.toString())
        more.performClick()
        assertEquals(2, body.maxLines)
        assertEquals("查看更多", more.text.toString())

        val reply = ReViewResponse(reviewUserName = "Chen", replyUserName = "Lin", reviewType = 2, reviewBody = "Thanks!")
        val adapter = CommentExpandAdapter(page, listOf(ReViewResponse(reviewUserName = "Lin", reviewList = mutableListOf(reply))))
        val child = adapter.getChildView(0, 0, true, null, null)
        // A child row shows the replier, then 回复, then the user who was answered.
        assertEquals("Chen 回复 Lin", child.findViewById<TextView>(R.id.circle_tv_evaluate_user_name).text.toString())
        // The number of children follows the size of the group's reviewList.
        assertEquals(1, adapter.getChildrenCount(0))
    }

    @Test
    fun aReportNeedsAReasonOrAText() {
        val page = rule.home()
        val dialog = TopiComplainDialog()
        var sent: String? = null
        dialog.setComplaintCallback { sent = it }
        dialog.show(page.supportFragmentManager, "dialog")
        // Runs the show transaction at once, so dialog.binding exists before it is read.
        page.supportFragmentManager.executePendingTransactions()
        val pub = dialog.binding.circleTvComplaintPub
        // Publish starts disabled, and a click on it sends nothing.
        assertFalse(pub.isEnabled)
        pub.performClick()
        assertNull(sent)
        // a reason picked and dropped again leaves nothing to send
        val spam = dialog.binding.circleTagComplaint.getChildAt(3)
        spam.performClick()
        assertTrue(pub.isEnabled)
        spam.performClick()
        assertFalse(pub.isEnabled)
        // a text alone is sent after the separator, with no reason before it
        dialog.binding.circleEtComplaintOtherReason.setText(" fake shop ")
        pub.performClick()
        // The text is trimmed and placed after AND_SPEC.
        assertEquals(TopiComplainDialog.AND_SPEC + "fake shop", sent)
    }
}
