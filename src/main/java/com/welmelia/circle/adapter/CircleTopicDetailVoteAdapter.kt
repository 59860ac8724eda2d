/*
 * Binds vote options to rows and lets the check icon change without a full rebind. A full bind
 * hands the option to the layout's data binding and wires the check icon for child clicks. A bind
 * that carries payloads only swaps that icon's image, so callers notify the item with a Boolean
 * payload to flip the check state.
 */
package com.welmelia.circle.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.circle.R
import com.welmelia.circle.databinding.CircleItemTopicDetailVoteBinding
import com.welmelia.common.model.response.VoteDetailResponse

/**
 *
 * describe:话题投票详情
 */

class CircleTopicDetailVoteAdapter :
    BaseQuickAdapter<VoteDetailResponse, BaseViewHolder>(R.layout.circle_item_topic_detail_vote) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: VoteDetailResponse) {
        val binding = BaseDataBindingHolder<CircleItemTopicDetailVoteBinding>(holder.itemView).dataBinding

        if (binding != null) {
            binding.vm = item
        }

        addChildClickViewIds(R.id.circle_cb_topic_detail_vote)
        // Runs after the id is registered, so this holder gets the child-click listener even if it
        // was created before the id was added.
        bindViewClickListener(holder, 0)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads mean a partial update: a payload equal to true shows the checked image and any
        // other value shows the unchecked one; with several payloads the last one wins.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (obj: Any in payloads) {
                if (obj == true) {
                    holder.getView<AppCompatImageView>(R.id.circle_cb_topic_detail_vote)
                        .setImageResource(R.mipmap.circle_checked)
                } else {
                    holder.getView<AppCompatImageView>(R.id.circle_cb_topic_detail_vote)
                        .setImageResource(R.mipmap.circle_un_checked)
                }
            }
        }
    }


}
