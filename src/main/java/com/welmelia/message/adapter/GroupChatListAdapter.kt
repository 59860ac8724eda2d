package com.welmelia.message.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.common.model.response.GroupChatResponse
import com.welmelia.message.R
import com.welmelia.message.databinding.MessageItemGroupChatBinding

/**
 * Adapter for the group chat list; each row binds a GroupChatResponse and exposes the join button
 * as a child click.
 */
class GroupChatListAdapter : BaseQuickAdapter<GroupChatResponse, BaseViewHolder>(R.layout.message_item_group_chat) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaches a binding to the item view once per holder, so convert() can reach it through
        // BaseDataBindingHolder.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: GroupChatResponse) {
        BaseDataBindingHolder<MessageItemGroupChatBinding>(holder.itemView).dataBinding?.let {
            it.data = item
        }
        addChildClickViewIds(R.id.message_tv_join_group_chat)
        // The 0 is the view type argument.
        bindViewClickListener(holder, 0)
    }
}
