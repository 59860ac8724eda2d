/*
 * Binds information search results, choosing between a result layout and an empty-result layout by
 * each item's itemType. The shared search key is set through setKey and passed to either binding
 * on each convert.
 */
package com.welmelia.home.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.common.model.response.SearchInformationResponse
import com.welmelia.home.R
import com.welmelia.home.databinding.HomeItemSearchInformationBinding
import com.welmelia.home.databinding.HomeItemSearchInformationEmptyBinding

class HomeSearchInformationAdapter : BaseMultiItemQuickAdapter<SearchInformationResponse, BaseViewHolder>() {

    /**
     * Item type 1 picks the result layout.
     */
    private val single = 1
    /**
     * Item type 0 picks the empty-result layout.
     */
    private var empty = 0
    /**
     * Read on each bind, so rows show a changed key only once they are rebound.
     */
    private var key: String = ""

    /**
     * Each type is registered with its layout, so an item's itemType decides which layout its
     * holder inflates.
     */
    init {
        addItemType(single, R.layout.home_item_search_information)
        addItemType(empty, R.layout.home_item_search_information_empty)

    }

    fun setKey(key: String){
        this.key = key
    }


    override fun convert(holder: BaseViewHolder, item: SearchInformationResponse) {
        // Either layout receives both the item and the key, and convert binds nothing for any
        // other type.
        when (item.itemType) {
            single -> {
                val binding = BaseDataBindingHolder<HomeItemSearchInformationBinding>(holder.itemView).dataBinding
                binding?.data=item
                binding?.key=key
            }
            empty->{
                val binding = BaseDataBindingHolder<HomeItemSearchInformationEmptyBinding>(holder.itemView).dataBinding
                binding?.data=item
                binding?.key=key

            }
        }
    }
}
