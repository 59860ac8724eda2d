/*
 * Shows home shop entries in rows of home_adapter_shop, binding each HomeShopResponse as the
 * layout's data. It registers home_iv_guide for child clicks so the adapter's child-click listener
 * fires when that view is tapped.
 */
package com.welmelia.home.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.common.model.response.HomeShopResponse
import com.welmelia.home.R
import com.welmelia.home.databinding.HomeAdapterShopBinding

class HomeShopAdapter : BaseQuickAdapter<HomeShopResponse, BaseViewHolder>(R.layout.home_adapter_shop){

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: HomeShopResponse) {
        BaseDataBindingHolder<HomeAdapterShopBinding>(holder.itemView).dataBinding?.apply {
            data = item
        }
        // The id is registered again on every bind; bindViewClickListener then wires this holder's
        // registered child views.
        addChildClickViewIds(R.id.home_iv_guide)
        bindViewClickListener(holder, 0)
    }
}
