/*
 * Shows advertise items through a data-bound layout and makes its three advertise images report
 * child clicks. The binding is attached when each holder is created, then refreshed with the item
 * in convert.
 */
package com.welmelia.home.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.home.R
import com.welmelia.home.databinding.HomeLayoutAdvertiseBinding
import com.welmelia.home.model.HomeAdvertiseBean

class HomeAdvertiseAdapter: BaseQuickAdapter<HomeAdvertiseBean, BaseViewHolder>(R.layout.home_layout_advertise){

    /**
     * Binding the item view once at creation gives convert a binding to fetch on every rebind.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: HomeAdvertiseBean) {
        val binding= BaseDataBindingHolder<HomeLayoutAdvertiseBinding>(holder.itemView).dataBinding
        binding?.data=item
        // These ids are registered on each bind, and bindViewClickListener then hooks them to the
        // adapter's click listeners.
        addChildClickViewIds(R.id.home_iv_advertise1,R.id.home_iv_advertise2,R.id.home_iv_advertise3)
        bindViewClickListener(holder, 0)
    }
}
