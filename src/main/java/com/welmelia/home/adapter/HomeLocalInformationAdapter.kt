/*
 * Feeds local information items into three data-bound row layouts. The base adapter picks a layout
 * from each item's itemType. onItemViewHolderCreated attaches a binding to every new row view, and
 * convert later sets that row's variables through it.
 */
package com.welmelia.home.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.common.model.response.LocalInformationResponse
import com.welmelia.home.R
import com.welmelia.home.databinding.HomeItemLocalInformationEmptyBinding
import com.welmelia.home.databinding.HomeItemLocalInformationManyBinding
import com.welmelia.home.databinding.HomeItemLocalInformationSingleBinding

/**
 * Local information rows. The item types follow LocalInformationResponse.itemType: 0 one picture
 * or a video, 1 three or more pictures, 2 text only. Taps on the picture or the picture grid reach
 * the child click listener.
 */
class HomeLocalInformationAdapter :
    BaseMultiItemQuickAdapter<LocalInformationResponse, BaseViewHolder>() {
    /**
     * These values must match what LocalInformationResponse.itemType returns; convert binds
     * nothing for any other value.
     */
    private val single = 0
    private val many = 1
    private val empty = 2

    init {
        addItemType(single, R.layout.home_item_local_information_single)
        addItemType(many, R.layout.home_item_local_information_many)
        addItemType(empty, R.layout.home_item_local_information_empty)
        addChildClickViewIds(R.id.home_iv_local_information, R.id.home_rv_local_information)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Binding happens once per row view, not on every bind.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: LocalInformationResponse) {
        when (item.itemType) {
            single -> BaseDataBindingHolder<HomeItemLocalInformationSingleBinding>(holder.itemView).dataBinding?.data = item
            many -> BaseDataBindingHolder<HomeItemLocalInformationManyBinding>(holder.itemView).dataBinding?.apply {
                data = item
                // A new image adapter is built on each bind from a copy of the item's imgUrls, so
                // a recycled row gets only this item's pictures.
                imageAdapter = HomeSingleImageAdapter().apply { setNewInstance(item.imgUrls?.toMutableList()) }
            }
            empty -> BaseDataBindingHolder<HomeItemLocalInformationEmptyBinding>(holder.itemView).dataBinding?.data = item
        }
    }
}
