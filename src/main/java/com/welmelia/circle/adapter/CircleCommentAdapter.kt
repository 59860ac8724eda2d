/*
 * Renders each comment row of a topic. The user name is always shown. Ordinary comments also show
 * the body text and a like counter whose icon depends on userIsLike.
 */
package com.welmelia.circle.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.circle.R
import com.welmelia.common.model.response.ReViewResponse
import com.welmelia.common.widget.JustifyTextView

class CircleCommentAdapter :
    BaseQuickAdapter<ReViewResponse, BaseViewHolder>(R.layout.circle_item_topic_comment) {
    override fun convert(holder: BaseViewHolder, item: ReViewResponse) {
        holder.getView<TextView>(R.id.circle_tv_evaluate_user_name).text =
            item.reviewUserName
        // Rows with id "0" show only the user name. The content view and the like view are
        // hidden.
        if (item.id != "0") {
            // Both views are made visible again explicitly because a recycled holder may have been
            // hidden by a row with id "0".
            holder.getView<TextView>(R.id.circle_tv_like).visibility = View.VISIBLE
            // A userIsLike of 1 picks circle_likeed; 0 or any other value picks circle_like.
            val drawable = if (item.userIsLike == 1) {
                context.resources.getDrawable(R.mipmap.circle_likeed)
            } else {
                context.resources.getDrawable(R.mipmap.circle_like)
            }
            // setCompoundDrawables draws nothing useful without bounds, so the drawable's minimum
            // size is applied first.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            holder.getView<TextView>(R.id.circle_tv_like).setCompoundDrawables(
                null, null, drawable, null
            )
            holder.getView<TextView>(R.id.circle_tv_like).text =
                item.likeCount.toString()
            holder.getView<JustifyTextView>(R.id.circle_tv_evaluate_content).visibility =
                View.VISIBLE
            holder.getView<JustifyTextView>(R.id.circle_tv_evaluate_content).text =
                item.reviewBody
        } else {
            holder.getView<TextView>(R.id.circle_tv_like).visibility = View.GONE
            holder.getView<JustifyTextView>(R.id.circle_tv_evaluate_content).visibility =
                View.GONE
        }
    }

}
