/*
 * Shows a list of image URLs, one per row of home_layout_image_view, by passing each string to the
 * binding's url variable; loading the image is left to the layout's bindings.
 */
package com.welmelia.home.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.home.R
import com.welmelia.home.databinding.HomeLayoutImageViewBinding

class HomeSingleImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.home_layout_image_view) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Unlike the sibling adapters, the base setup runs before the binding is attached.
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        BaseDataBindingHolder<HomeLayoutImageViewBinding>(holder.itemView).dataBinding?.apply {
            url = item
        }
    }

}
