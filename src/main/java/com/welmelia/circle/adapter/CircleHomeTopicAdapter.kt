/*
 * Shows TopicResponse items through data binding. A binding is attached to each item view when its
 * holder is made, and convert later reads that binding back and sets the item as the layout's
 * data.
 */
package com.welmelia.circle.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.circle.R
import com.welmelia.circle.databinding.CircleAdaperHomeTopicBinding
import com.welmelia.common.model.response.TopicResponse

/**
 * Hot topics of the circle tab, two to a row.
 */
class CircleHomeTopicAdapter :
    BaseQuickAdapter<TopicResponse, BaseViewHolder>(R.layout.circle_adaper_home_topic) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binds once per holder, so each recycled view keeps one binding that convert reuses.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: TopicResponse) {
        val binding = BaseDataBindingHolder<CircleAdaperHomeTopicBinding>(holder.itemView).dataBinding
        // dataBinding is null for a view without a binding, and then the row is left unfilled.
        if (binding != null) {
            binding.data = item
        }
    }
}
