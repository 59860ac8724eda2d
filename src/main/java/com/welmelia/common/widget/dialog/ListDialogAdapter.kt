/*
 * Recycler adapter that shows each BaseList item's name in the platform's one-line list row with
 * the given text gravity. It passes each row tap, with the item and its position, to the listener
 * given at construction.
 */
package com.welmelia.common.widget.dialog

import android.view.Gravity
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.common.bridge.callback.OnAdapterOnClickListener
import com.welmelia.common.custom.setAdapterAnimion
import com.welmelia.common.data.BaseList
import com.welmelia.common.utils.SettingUtil

class ListDialogAdapter(
    clickListener: OnAdapterOnClickListener,
    private var mGravity: Int = Gravity.CENTER
) : BaseQuickAdapter<BaseList, BaseViewHolder>(android.R.layout.simple_list_item_1) {
    private var mListener: OnAdapterOnClickListener? = clickListener

    init {
        setAdapterAnimion(this, SettingUtil.listMode)
    }

    override fun convert(holder: BaseViewHolder, item: BaseList) {
        val textView = holder.getView<TextView>(android.R.id.text1)
        textView.gravity = mGravity
        textView.text = item.name
        textView.setOnClickListener {
            // adapterPosition is read when the row is tapped, so the position is current even if
            // the list changed after binding.
            mListener?.onAdapterClickListener(item, holder.adapterPosition)
        }
    }
}
