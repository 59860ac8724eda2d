/*
 * Data-binding adapters for the publishing screens map the XML attributes bindSelectTitle,
 * bindTopicTypeName and bindVoteDelete onto these static functions. They colour a title, format a
 * topic type label, or swap a vote row's icon.
 */
package com.welmelia.product.bindingadapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.welmelia.architecture.utils.ResourcesUtil
import com.welmelia.common.utils.spannableTextColor
import com.welmelia.product.R

object PubTextBinding {

    @JvmStatic
    @BindingAdapter(value = ["bindSelectTitle"], requireAll = true)
    fun bindSelectTitle(textView: TextView, str: String?) {
        // Only a non-null string is styled. The span runs from length-1 to length, so in a
        // five-character title only the fifth character turns red.
        if (str != null) {
            textView.text = spannableTextColor(
                str, ResourcesUtil.getColor(textView.context, R.color.color_red), str.length - 1,
                str.length
            )
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindTopicTypeName"], requireAll = true)
    fun bindTopicTypeName(textView: TextView, name: String?) {
        if (name != null) {
            textView.text =
                if (name == ResourcesUtil.getString(textView.context, R.string.pub_select_topic_type)) {
                    name
                } else {
                    String.format(
                        ResourcesUtil.getString(textView.context, R.string.pub_topic_type_name),
                        name
                    )
                }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindVoteDelete"], requireAll = true)
    fun bindVoteDelete(iv: AppCompatImageView, isDelete: Boolean) {
        iv.setImageResource(if (isDelete) R.mipmap.pub_delete_black else R.mipmap.pub_right_arrow)
    }
}
