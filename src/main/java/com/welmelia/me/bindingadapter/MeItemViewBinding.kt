/*
 * Three data-binding adapters write ItemView text from string resources. The mobile number is
 * appended to a label on the left, and the password and wx states each pick one of two labels on
 * the right.
 */
package com.welmelia.me.bindingadapter

import androidx.databinding.BindingAdapter
import com.welmelia.architecture.utils.ResourcesUtil
import com.welmelia.common.widget.ItemView
import com.welmelia.me.R

object MeItemViewBinding {
    @BindingAdapter("bindMeMobile")
    @JvmStatic
    fun bindMeMobile(itemView: ItemView, mobile: String?) {
        // A null number skips the update, and no separator is placed between label and number.
        if (mobile != null) {
            itemView.setLeftText(ResourcesUtil.getString(itemView.context,R.string.me_mobile) + mobile)
        }
    }

    @BindingAdapter("bindPasswordState")
    @JvmStatic
    fun bindPasswordState(itemView: ItemView, state: Int) {
        // Only 0 selects the not-set label; any other value shows the update label.
        val passState: String = if (state == 0) {
            ResourcesUtil.getString(
                itemView.context,
                R.string.me_un_setting_pass
            )
        } else {
            ResourcesUtil.getString(
                itemView.context,
                R.string.me_update_pass
            )
        }
        itemView.setRightText(passState)
    }

    @BindingAdapter("bindWxState")
    @JvmStatic
    fun bindWxState(itemView: ItemView, wxState: Int) {
        // Only 0 selects the bind-now label; any other value shows the bound label.
        val rText: String = if (wxState == 0) {
            ResourcesUtil.getString(
                itemView.context,
                R.string.me_bind_wx_now
            )
        } else {
            ResourcesUtil.getString(
                itemView.context,
                R.string.me_binding
            )
        }
        itemView.setRightText(rText)
    }
}
