/*
 * Binds each goods search result to a row together with the current search key. The key is kept in
 * the adapter and pushed to the binding on each convert.
 */
package com.welmelia.home.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.common.model.response.SearchGoodsResponse
import com.welmelia.home.R
import com.welmelia.home.databinding.HomeItemSearchGoodsBinding

class HomeSearchGoodsAdapter : BaseQuickAdapter<SearchGoodsResponse, BaseViewHolder>(R.layout.home_item_search_goods) {

    /**
     * Read at bind time, so a new key reaches rows already on screen only after they are rebound.
     */
    private var key: String = ""

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    /**
     * Call before refreshing the data so the new rows are bound with this key.
     */
    fun setKey(key: String){
        this.key = key
    }

    override fun convert(holder: BaseViewHolder, item: SearchGoodsResponse) {
        val binding = BaseDataBindingHolder<HomeItemSearchGoodsBinding>(holder.itemView).dataBinding
        binding?.data=item
        // Every row gets the same key alongside its own item.
        binding?.key=key
    }
}
