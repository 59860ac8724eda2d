/*
 * Binds each URL string of the preview list into the item's ImageView by passing it, with the
 * adapter context, to GlideUtil.loadImageUrl.
 */
package com.welmelia.common.picturepreview

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.architecture.utils.GlideUtil
import com.zb.common.R

class PicturePreviewAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.common_item_picture_preview) {

    override fun convert(holder: BaseViewHolder, item: String) {
        GlideUtil.loadImageUrl(holder.getView<ImageView>(R.id.iv_picture_preview), item, context, 0)
    }

}
