/*
 * Binds each category response to a row of the category layout through data binding. The binding
 * is created with the holder and fed a new item on every convert.
 */
package com.welmelia.home.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.common.model.response.CategoryResponse
import com.welmelia.home.R
import com.welmelia.home.databinding.HomeAdapterCategoryBinding

class HomeCategoryAdapter : BaseQuickAdapter<CategoryResponse, BaseViewHolder>(R.layout.home_adapter_category) {

    /**
     * Attaches the binding once per holder so convert can fetch it from the item view.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: CategoryResponse) {
        val binding = BaseDataBindingHolder<HomeAdapterCategoryBinding>(holder.itemView).dataBinding

        // A null binding leaves the row unchanged.
        binding?.category = item
    }
}
