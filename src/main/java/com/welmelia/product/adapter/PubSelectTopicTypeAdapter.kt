/*
 * Lists topics, binding each TopicResponse to the item layout through data binding.
 */
package com.welmelia.product.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.common.model.response.TopicResponse
import com.welmelia.product.R
import com.welmelia.product.databinding.PubItemSelectTopicTypeBinding

class PubSelectTopicTypeAdapter :
        BaseQuickAdapter<TopicResponse, BaseViewHolder>(R.layout.pub_item_select_topic_type, null) {
    /**
     * Binds data binding to each new item view so convert can fetch the binding from the same view
     * later.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val view = viewHolder.itemView
        DataBindingUtil.bind<ViewDataBinding>(view)
    }

    override fun convert(holder: BaseViewHolder, item: TopicResponse) {
        // If the view has no binding, dataBinding is null and nothing is set.
        BaseDataBindingHolder<PubItemSelectTopicTypeBinding>(holder.itemView).dataBinding?.apply {
            this.item = item
        }
    }
}
