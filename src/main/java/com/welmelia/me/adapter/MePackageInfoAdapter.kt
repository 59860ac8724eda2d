/*
 * Lists MealBean entries as title rows (itemType 0) or content rows (itemType 1), each with its
 * own data-binding layout. The binding is attached when each holder is created, and convert sets
 * the meal as the pack variable on the binding that matches the item's type. An item with any
 * other itemType is left unbound by convert.
 */
package com.welmelia.me.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.me.R
import com.welmelia.me.bean.MealBean
import com.welmelia.me.databinding.MeAdapterPackageInfoBinding
import com.welmelia.me.databinding.MeItemOrderMealTitleBinding

class MePackageInfoAdapter : BaseMultiItemQuickAdapter<MealBean, BaseViewHolder>() {
  /**
   * The code 0 chooses the title layout in init and the title binding cast in convert, so the two
   * places must stay in step.
   */
  private var title: Int = 0
  private val content = 1

  init {
    addItemType(title, R.layout.me_item_order_meal_title)
    addItemType(content, R.layout.me_adapter_package_info)
  }

  override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
    super.onItemViewHolderCreated(viewHolder, viewType)
    // Without this binding, the dataBinding lookup in convert finds nothing and the row stays
    // empty.
    DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
  }

  override fun convert(holder: BaseViewHolder, item: MealBean) {
    when (item.itemType) {
      title -> {
        BaseDataBindingHolder<ViewDataBinding>(holder.itemView).dataBinding?.let {
          (it as MeItemOrderMealTitleBinding).pack = item
        }
      }
      content -> {
        BaseDataBindingHolder<ViewDataBinding>(holder.itemView).dataBinding?.let {
          (it as MeAdapterPackageInfoBinding).pack = item
        }
      }
    }
  }
}
