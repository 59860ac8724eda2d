/*
 * Shows user portraits from URL strings, one image per row.
 */
package com.welmelia.circle.adapter

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.architecture.utils.GlideUtil
import com.welmelia.circle.R

class CircleUserImageAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.circle_adapter_user_image) {

    private lateinit var iv: AppCompatImageView;

    override fun convert(holder: BaseViewHolder, item: String) {
        iv = holder.getView(R.id.circle_iv_user)
        // An empty string shows the bundled default header instead of starting a load through
        // GlideUtil.
        if (TextUtils.isEmpty(item)) {
            iv.setImageResource(R.mipmap.circle_header_default)
        } else {
            GlideUtil.loadPortraitByUrl(iv, item, context)
        }
    }
}
