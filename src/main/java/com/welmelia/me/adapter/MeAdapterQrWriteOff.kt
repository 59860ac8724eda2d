/*
 * Binds each AllOrderWriteOffResponse into its row layout as the code variable. The binding is
 * attached once per holder when the holder is created, and convert later looks it up on the item
 * view.
 */
package com.welmelia.me.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.common.model.response.AllOrderWriteOffResponse
import com.welmelia.me.R
import com.welmelia.me.databinding.AdapterQrWiriteOffCoddeBinding

class MeAdapterQrWriteOff :
    BaseQuickAdapter<AllOrderWriteOffResponse, BaseViewHolder>(R.layout.adapter_qr_wirite_off_codde) {
  override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
    super.onItemViewHolderCreated(viewHolder, viewType)
    DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
  }

  override fun convert(holder: BaseViewHolder, item: AllOrderWriteOffResponse) {
    // This reads the binding already attached to itemView rather than inflating a new one; when
    // none is found the row is left unchanged.
    val binding = BaseDataBindingHolder<AdapterQrWiriteOffCoddeBinding>(holder.itemView).dataBinding
    binding?.let {
      binding.code = item
    }
  }
}
