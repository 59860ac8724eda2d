/*
 * Shows a list of image URL strings. Each row's view is bound with data binding once, when its
 * holder is created. On every bind, the row's url variable is set from the item string.
 */
package com.welmelia.common.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zb.common.R
import com.zb.common.databinding.CommonItemImageViewBinding

/**
 * 展示一下图片的适配器
 */
class CommonImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.common_item_image_view) {


    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binds the row view once per holder. Later, convert wraps the same itemView in a
        // BaseDataBindingHolder to reach this binding.
        DataBindingUtil.bind<CommonItemImageViewBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // dataBinding is nullable, so a row whose layout carries no binding is left unchanged
        // instead of failing.
        BaseDataBindingHolder<CommonItemImageViewBinding>(holder.itemView).dataBinding?.url = item
    }

}
