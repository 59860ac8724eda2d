/*
 * Shows topics as rows filled through data binding. The topic container is registered as a
 * child-click target, so the host's child-click listener receives taps on it.
 */
package com.welmelia.circle.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.circle.R
import com.welmelia.circle.databinding.CircleAdapterTopicListBinding
import com.welmelia.common.model.response.TopicResponse

class CircleTopicListAdapter :
    BaseQuickAdapter<TopicResponse, BaseViewHolder>(R.layout.circle_adapter_topic_list) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaches the binding once so convert can look it up; if it is not found, the row is not
        // refilled.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }


    override fun convert(holder: BaseViewHolder, item: TopicResponse) {
        val binding = BaseDataBindingHolder<CircleAdapterTopicListBinding>(holder.itemView).dataBinding

        if (binding != null) {
            binding.data = item
        }

        addChildClickViewIds(R.id.circle_cl_topic)
    }
}
