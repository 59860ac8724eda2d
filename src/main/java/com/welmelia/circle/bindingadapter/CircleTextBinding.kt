/*
 * Formats counts, vote deadlines, follow and like states, and topic time and place into TextViews
 * through data binding adapters that layouts call by attribute name. Each adapter reads a
 * localized template or color through ResourcesUtil with the view's own context, fills it with
 * String.format where needed, and writes the result straight into the view. Most adapters that
 * take a nullable model return at once on null and leave the view as it was. The adapters share no
 * state, so the order in which bindings run does not matter.
 */
package com.welmelia.circle.bindingadapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter

import com.welmelia.architecture.utils.ResourcesUtil
import com.welmelia.circle.R
import com.welmelia.common.model.response.InfoTopicResponse
import com.welmelia.common.model.response.TopicChildResponse
import com.welmelia.common.model.response.ZBVoteResponse
import com.welmelia.common.utils.DateUtil
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.common.utils.spannableTextColor

object CircleTextBinding {

    @BindingAdapter("bindParticipateVoteNumber")
    @JvmStatic
    fun bindVoteNumber(textView: TextView, number: Int) {
        // The color range runs from index 0 to four characters before the end, so the last four
        // characters keep the view's own color. For example, a 12-character result passes 0 and 8.
        // If the template's trailing text changes length, this offset must change with it.
        val startText = String.format(ResourcesUtil.getString(textView.context, R.string.circle_vote_number), number)
        textView.text =
            startText.spannableTextColor(
                ResourcesUtil.getColor(textView.context, R.color.app_them),
                0,
                startText.length - 4
            )
    }

    @BindingAdapter("bindTopCount")
    @JvmStatic
    fun bindTopCount(textView: TextView, count: Long) {
        textView.text = String.format(ResourcesUtil.getString(textView.context, R.string.circle_topic_number), count)
    }

    @BindingAdapter("bindParticipateTopicNumber")
    @JvmStatic
    fun bindParticipateTopicNumber(textView: TextView, number: Int) {
        textView.text =
            String.format(ResourcesUtil.getString(textView.context, R.string.circle_participate_topic_number), number)
    }

    @BindingAdapter("bindTopicJoinNumber")
    @JvmStatic
    fun bindTopicJoinNumber(textView: TextView, number: Int) {
        // This uses the same template and split as bindVoteNumber, but colors the leading part
        // black instead of the theme color.
        val startText = String.format(ResourcesUtil.getString(textView.context, R.string.circle_vote_number), number)
        textView.text =
            startText.spannableTextColor(
                ResourcesUtil.getColor(textView.context, R.color.zb_text_color_black),
                0,
                startText.length - 4
            )
    }

    @BindingAdapter("bindVoteTime")
    @JvmStatic
    fun bindVoteTime(textView: TextView, data: TopicChildResponse?) {
        data?.run {
            // Nothing is written when the model or its end time is null.
            voteEndTime?.let {
                val voteEndTime = DateUtil.strToLong(it)
                // The remaining milliseconds are measured once, at bind time, and nothing here
                // refreshes them. For example, an end of 10:00:00 with the time now 09:59:00 gives
                // 60000, which goes to exchangeCountDown. Any negative value shows the vote-over
                // text, and zero still counts as running.
                val time = voteEndTime - System.currentTimeMillis()
                textView.text = if (time < 0) {
                    ResourcesUtil.getString(textView.context, R.string.circle_vote_over)
                } else {
                    String.format(
                        ResourcesUtil.getString(textView.context, R.string.circle_vote_time),
                        DateUtil.exchangeCountDown(time)
                    )
                }
            }
        }
    }

    @BindingAdapter(value = ["bindAttentionState", "isDetail"], requireAll = true)
    @JvmStatic
    fun bindAttentionState(
        textView: TextView, data: Int, isDetail: Boolean
    ) {
        // Any code other than 1, 2 or 3 shows the error label on the followed-style background.
        when (data) {
            //1未关注
            1 -> {
                // Outside the detail screen, the not-followed state reuses the followed background
                // with gray text. Only isDetail switches it to the filled button with white text.
                var res = R.drawable.circle_attentioned_button
                var color = R.color.zb_text_color_gray
                if (isDetail) {
                    res = R.drawable.circle_attention_button
                    color = R.color.color_white
                }
                textView.setBackgroundResource(res)
                textView.text = ResourcesUtil.getString(textView.context, R.string.circle_attention)
                textView.setTextColor(ResourcesUtil.getColor(textView.context, color))
            }
            //2已关注
            2 -> {
                textView.setBackgroundResource(R.drawable.circle_attentioned_button)
                textView.text = ResourcesUtil.getString(textView.context, R.string.circle_attentioned)
                textView.setTextColor(ResourcesUtil.getColor(textView.context, R.color.zb_text_color_dark_gray))
            }
            //3互相关注
            3 -> {
                textView.setBackgroundResource(R.drawable.circle_attentioned_button)
                textView.text = ResourcesUtil.getString(textView.context, R.string.circle_attention_each_other)
                textView.setTextColor(ResourcesUtil.getColor(textView.context, R.color.zb_text_color_gray))
            }
            else -> {
                textView.setBackgroundResource(R.drawable.circle_attentioned_button)
                textView.text = ResourcesUtil.getString(textView.context, R.string.circle_attention_error)
                textView.setTextColor(ResourcesUtil.getColor(textView.context, R.color.zb_text_color_gray))
            }
        }
    }

    @BindingAdapter(value = ["bindLikeState", "isDetail", "like"], requireAll = true)
    @JvmStatic
    fun bindLikeState(textView: TextView, data: Int?, isDetail: Boolean, like: Int) {
        // A null count leaves the view unchanged, so an earlier icon and number stay in place.
        data?.run {
            val res = if (like == 1) {
                ContextCompat.getDrawable(textView.context, R.mipmap.common_liked)!!
            } else {
                ContextCompat.getDrawable(textView.context, R.mipmap.circle_like)!!
            }
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its minimum size first; with no bounds set, the icon would have zero size.
            res.setBounds(0, 0, res.minimumWidth, res.minimumHeight)
            // Detail screens put the icon above the text, and other screens put it to the left.
            if (isDetail) {
                textView.setCompoundDrawables(null, res, null, null)
            } else {
                if (!isDetail) {
                    textView.setCompoundDrawables(res, null, null, null)
                }
            }
            textView.compoundDrawablePadding = DisplayUtil.dp2Px(4F).toInt()
            // Inside run, this is the non-null like count, shown as plain digits.
            textView.text = this.toString()
        }
    }

    @BindingAdapter("bindTopicContent")
    @JvmStatic
    fun bindTopicContent(textView: TextView, content: String?) {
        // Null and "" both hide the view. The other branch sets VISIBLE again because an earlier
        // bind may have hidden the same view.
        if (TextUtils.isEmpty(content)) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = content
        }
    }

    @BindingAdapter("bindTimeAndLocation")
    @JvmStatic
    fun bindTimeAndLocation(textView: TextView, data: TopicChildResponse?) {
        data?.let {
            val time = it.showTimeStr
            val area = it.areaName
            // A null area becomes an empty string, so the location slot stays blank instead of
            // printing null.
            textView.text =
                String.format(ResourcesUtil.getString(textView.context, R.string.circle_topic_time_location), time, area ?: "")
        }
    }

    @BindingAdapter("bindTopicDetailAuthorAndArea")
    @JvmStatic
    fun bindTopicDetailAuthorAndArea(textView: TextView, data: InfoTopicResponse?) {
        // The output matches bindTimeAndLocation, read from the detail response type instead.
        data?.let {
            val time = it.showTimeStr
            val area = it.areaName
            textView.text =
                String.format(ResourcesUtil.getString(textView.context, R.string.circle_topic_time_location), time, area ?: "")
        }
    }

    @BindingAdapter("bindTopicVoteNumber")
    @JvmStatic
    fun bindTopicVoteNumber(textView: TextView, number: Int) {
        textView.text =
            String.format(ResourcesUtil.getString(textView.context, R.string.circle_topic_detail_vote_number), number)
    }

    @BindingAdapter("bindTopicVoteTotalNumber")
    @JvmStatic
    fun bindTopicVoteTotalNumber(textView: TextView, number: Int) {
        textView.text = number.toString()
    }

    @BindingAdapter("bindSelectRuler")
    @JvmStatic
    fun bindSelectRuler(textView: TextView, number: Int) {
        // Zero or a negative number leaves the text unchanged. A value of 1 uses the single-choice
        // label, and any higher number is formatted into the multi-choice template; for example, 3
        // fills it with 3.
        if (number > 0) {
            textView.text = if (number == 1) {
                ResourcesUtil.getString(textView.context, R.string.cicle_vote_single)
            } else {
                String.format(ResourcesUtil.getString(textView.context, R.string.circle_vote_many_selector), number)
            }
        }
    }

    @BindingAdapter("bindVoteButton")
    @JvmStatic
    fun bindVoteButton(textView: AppCompatTextView, voteDetailResponse: ZBVoteResponse?) {
        voteDetailResponse?.run {
            // The button shows for any userIsVote other than 1, so it is hidden once that flag is
            // 1.
            textView.isVisible = voteDetailResponse.userIsVote != 1
        }
    }

}
