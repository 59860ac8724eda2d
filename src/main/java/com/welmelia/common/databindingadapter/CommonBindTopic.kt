/*
 * Binding adapter that shows a topic name behind a tag icon; a null or empty name leaves the
 * view's existing text untouched.
 */
package com.welmelia.common.databindingadapter

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.zb.common.R
import kotlin.jvm.JvmStatic

object CommonBindTopic {

    @JvmStatic
    @BindingAdapter("bindTopicTagName")
    fun bindTopicTagName(textView: TextView, tagName: String?) {
        if (!TextUtils.isEmpty(tagName)) {
            val str = "  $tagName"
            val spannableString = SpannableString(str)
            val imageSpan = ImageSpan(textView.context, R.mipmap.common_topic_tag)
            // The span covers index 0 only, since "#".length is 1. So "travel" is shown as the
            // icon, one space, then "travel".
            spannableString.setSpan(imageSpan, 0, "#".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannableString
        }

    }
}
