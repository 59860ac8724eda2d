package com.welmelia.message.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.common.model.response.NoticeResponse
import com.welmelia.message.R
import com.welmelia.message.databinding.MessageAdapterHomeMessageBinding

/**
 * Adapter for the notice row in the conversation header. It has no child clicks; item clicks come
 * from the listener that BindConversation sets.
 */
class MessageHomeAdapter : BaseQuickAdapter<NoticeResponse, BaseViewHolder>(R.layout.message_adapter_home_message) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaches a binding to the item view once per holder so convert() can read it.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: NoticeResponse) {
        BaseDataBindingHolder<MessageAdapterHomeMessageBinding>(holder.itemView).dataBinding?.let {
            it.data = item
        }
    }
}
