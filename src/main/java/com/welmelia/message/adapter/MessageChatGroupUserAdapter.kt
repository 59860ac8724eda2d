package com.welmelia.message.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.common.model.response.ChatGroupUserResponse
import com.welmelia.message.R
import com.welmelia.message.databinding.MessageItemGroupChatUserBinding

/**
 * Adapter for group members; each row binds a ChatGroupUserResponse and exposes the delete icon as
 * a child click.
 */
class MessageChatGroupUserAdapter :
    BaseQuickAdapter<ChatGroupUserResponse, BaseViewHolder>(R.layout.message_item_group_chat_user) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaches a binding to the item view once per holder, so convert() can reach it through
        // BaseDataBindingHolder.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: ChatGroupUserResponse) {
        BaseDataBindingHolder<MessageItemGroupChatUserBinding>(holder.itemView).dataBinding?.let {
            it.data = item
        }
        addChildClickViewIds(R.id.message_iv_user_delete)
        // Registers the delete icon's clicks on this holder; the 0 is the view type argument.
        bindViewClickListener(holder, 0)
    }
}
