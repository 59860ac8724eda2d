/*
 * Binds each part-job response to a row through data binding and lets its share icon report child
 * clicks. The binding is attached at holder creation, and convert sets the item and wires the
 * share button.
 */
package com.welmelia.home.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.common.model.response.PartJobResponse
import com.welmelia.home.R
import com.welmelia.home.databinding.HomeAdapterPartJobBinding

class HomePartJobAdapter : BaseQuickAdapter<PartJobResponse, BaseViewHolder>(R.layout.home_adapter_part_job) {

    /**
     * Attaches the binding once so convert can fetch it each time the row is rebound.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: PartJobResponse) {
        val binding = BaseDataBindingHolder<HomeAdapterPartJobBinding>(holder.itemView).dataBinding
        binding?.data = item

        // The share icon id is registered on every bind, then linked to the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.home_iv_share)
        bindViewClickListener(holder, 0)
    }
}
