/*
 * Shows image URLs in rows whose image view is resized to a square picked by setType. Each bind
 * computes the size from the shared type, writes it into the image view's existing layout params,
 * and hands the URL to the row's data binding. Because the size is recomputed on every bind,
 * setType has to be called before rows are bound.
 */
package com.welmelia.circle.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.circle.R
import com.welmelia.circle.databinding.CircleItemImageViewBinding
import com.welmelia.common.utils.DisplayUtil

class CircleImageAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.circle_item_image_view) {


    /**
     * Read by convert: 1, 2 and 3 pick 220, 120 and 86 dp squares, converted with
     * DisplayUtil.dp2Px and truncated to Int.
     */
    private var type = 0;

    fun setType(type: Int) {
        this.type = type
    }

    /**
     * Shared across rows: a type outside 1 to 3 keeps the last computed size, which is 0 by 0
     * before any match.
     */
    private var width: Int = 0;
    private var height: Int = 0;

    lateinit var imageView: AppCompatImageView;
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaches the binding once per created holder so convert can look it up through
        // BaseDataBindingHolder; if it is not found, convert leaves the row untouched.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = BaseDataBindingHolder<CircleItemImageViewBinding>(holder.itemView).dataBinding

        if (binding != null) {
            imageView = holder.getView(R.id.circle_iv_topic)
            when (type) {
                1 -> {
                    width = DisplayUtil.dp2Px(220f).toInt()
                    height = DisplayUtil.dp2Px(220f).toInt()
                }
                2 -> {
                    width = DisplayUtil.dp2Px(120f).toInt()
                    height = DisplayUtil.dp2Px(120f).toInt()
                }
                3 -> {
                    width = DisplayUtil.dp2Px(86f).toInt()
                    height = DisplayUtil.dp2Px(86f).toInt()
                }
            }
            val params = holder.getView<AppCompatImageView>(R.id.circle_iv_topic).layoutParams
            // A view without layout params is not resized; reassigning the params makes the view
            // request a new layout.
            params?.let {
                params.width = width
                params.height = height
                holder.getView<AppCompatImageView>(R.id.circle_iv_topic).layoutParams=params
            }
            binding.url = item
        }
    }
}
