package com.welmelia.message.bindingadapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.welmelia.architecture.utils.ResourcesUtil
import com.welmelia.common.model.response.ChatGroupUserResponse
import com.welmelia.common.model.response.GroupChatResponse
import com.welmelia.message.R

object BindGroupChatViews {

    @JvmStatic
    @BindingAdapter(value = ["bindGroupUserCount"])
    fun bindGroupUserCount(textView: TextView, data: GroupChatResponse?) {
        data?.let {
            // The string's two placeholders are filled with userCount and then userLimit.
            textView.text = String.format(ResourcesUtil.getString(textView.context, R.string.group_chat_users_count), data.userCount, data.userLimit)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindUserHeader"])
    fun bindUserHeader(imageView: AppCompatImageView, url: String?) {
        // A null or empty url shows the group-more icon instead of loading an avatar.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.message_group_more)
        } else {
            url?.let {
                // Avatars are cropped to a circle, and a failed load falls back to the default
                // header image.
                Glide.with(imageView.context).load(url).apply(RequestOptions().circleCrop().error(R.mipmap.common_header_default)).into(imageView)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindRightArrow"])
    fun bindRightArrow(textView: TextView, show: Boolean) {
        // When show is false the view's compound drawables are left untouched.
        if (show) {
            val rightArrow = textView.context.resources.getDrawable(R.mipmap.right_arrow)
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to its minimum size.
            rightArrow.setBounds(0, 0, rightArrow.minimumWidth, rightArrow.minimumHeight)
            textView.setCompoundDrawables(null, null, rightArrow, null)
        }
    }

    @JvmStatic
    @BindingAdapter("showUserDelete")
    fun showUserDelete(iv: AppCompatImageView, data: ChatGroupUserResponse?) {
        // Null data leaves the visibility unchanged.
        data?.let {
            // role 1 cannot be removed from the group
            if (data.showDelete && data.chatGroupRole != 1) {
                iv.visibility = View.VISIBLE
            } else {
                iv.visibility = View.GONE
            }
        }
    }
}
