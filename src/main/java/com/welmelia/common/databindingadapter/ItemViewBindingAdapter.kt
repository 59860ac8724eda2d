/*
 * Data-binding adapters that set an ItemView's left or right text from layout attributes; a null
 * value leaves the view as it is. The red variant colors only the last character; for "Name*" that
 * is the range 4 to 5.
 */
package com.welmelia.common.databindingadapter

import androidx.databinding.BindingAdapter
import com.welmelia.architecture.utils.ResourcesUtil
import com.welmelia.common.utils.spannableTextColor
import com.welmelia.common.widget.ItemView
import com.zb.common.R

object ItemViewBindingAdapter {

    @JvmStatic
    @BindingAdapter("itemViewRightText")
    fun ItemView.itemViewRightText(str: String?) {
        str?.let {
            setRightText(str)
        }
    }

    @JvmStatic
    @BindingAdapter("itemViewLeftText")
    fun ItemView.itemViewLeftText(str: String?) {
        str?.let {
            setLeftText(str)
        }
    }

    @JvmStatic
    @BindingAdapter("itemViewLeftTextRed")
    fun ItemView.itemViewLeftTextRed(
        str: String?
    ) {
        str?.let {
            setLeftSpan(
                spannableTextColor(
                    str,
                    ResourcesUtil.getColor(context, R.color.color_red),
                    str.length - 1,
                    str.length
                )
            )
        }
    }

}
