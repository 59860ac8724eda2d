/*
 * Binds shop search results into rows of home_item_search_shop, passing each row the shop record
 * and the current search keyword. setKey only stores the keyword, so rows already on screen keep
 * the old one until convert runs for them again.
 */
package com.welmelia.home.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.common.model.response.SearchShopResponse
import com.welmelia.home.R
import com.welmelia.home.databinding.HomeItemSearchShopBinding

class HomeSearchShopAdapter :
    BaseQuickAdapter<SearchShopResponse, BaseViewHolder>(R.layout.home_item_search_shop) {
    private var key: String = ""

    fun setKey(key: String) {
        this.key = key
    }

    /**
     * Attaches a binding to each new row view so that convert can reach it through the holder.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: SearchShopResponse) {
        BaseDataBindingHolder<HomeItemSearchShopBinding>(holder.itemView).dataBinding?.apply {
            data = item
            key = this@HomeSearchShopAdapter.key
        }
    }
}
