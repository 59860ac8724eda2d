/*
 * Binds topic posts to data-bound rows, each with a picture grid and an embedded list of comments.
 * convert sets the binding data and wires the grid either to a media preview screen or to
 * PictureSelector, depending on contentType. It also appends a reply-count summary row to the
 * comments and hands them to a fresh CircleCommentAdapter. A partial rebind with the payload "abc"
 * or "bcd" redraws only the attention view or the like view, skipping convert entirely.
 */
package com.welmelia.circle.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.circle.R
import com.welmelia.circle.bindingadapter.CircleTextBinding
import com.welmelia.circle.databinding.CircleAdapterTopicBinding
import com.welmelia.common.model.response.ReViewResponse
import com.welmelia.common.model.response.TopicChildResponse
import com.welmelia.common.picturepreview.MediaPreviewActivity
import com.welmelia.common.picturepreview.bean.MediaBean
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.common.widget.circle.MultiImageView
import com.welmelia.common.widget.recyclerview.SpaceItemDecoration
import com.welmelia.picture.PictureSelector

class CircleAdapter :
    BaseQuickAdapter<TopicChildResponse, BaseViewHolder>(R.layout.circle_adapter_topic) {

    /**
     * One list is shared by every row: each picture click clears it and refills it with the
     * clicked post's images before the preview is built.
     */
    private var imageList: ArrayList<String>? = null
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // This runs once per holder rather than in convert, so recycled rows do not stack extra
        // spacing decorations on the comment list.
        viewHolder.getView<RecyclerView>(R.id.circle_rv_topic_comment).addItemDecoration(
            SpaceItemDecoration(
                DisplayUtil.dp2Px(12f).toInt(), DisplayUtil.dp2Px(12f).toInt(), true
            )
        )
        // Attaches the binding that convert reads through BaseDataBindingHolder; if none is found
        // there, the whole bound block in convert is skipped.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: TopicChildResponse) {
        val baseDataBindingHolder = BaseDataBindingHolder<CircleAdapterTopicBinding>(holder.itemView)
        val binding = baseDataBindingHolder.dataBinding
        if (binding != null) {
            binding.setData(item)
            val multiImage =
                holder.getView<MultiImageView>(R.id.circle_multi_view_topic_picture)
            multiImage.setList(item.imgList ?: arrayListOf())
            multiImage.setOnItemClickListener { view, i ->
                if (imageList == null) {
                    imageList = arrayListOf()
                } else {
                    imageList?.clear()
                }
                imageList?.addAll(item.imgList!!)
                // Content type 1 opens the in-app preview at the clicked index i. Any other type
                // passes only the first entry of imgList to PictureSelector's
                // externalPictureVideo.
                if (item.contentType == 1) {
                    val bean = MediaBean(0, imageList!!, i)
                    ActivityManager.context().startActivity(
                        Intent(
                            ActivityManager.getInstance().lastActivityFromStack as Context,
                            MediaPreviewActivity::class.java
                        ).apply {
                            val bundle = Bundle()
                            bundle.putParcelable("media", bean)
                            // Index i is carried twice, inside MediaBean and as the separate
                            // "position" extra.
                            bundle.putInt("position", i)
                            putExtras(bundle)
                        })
                } else {
                    PictureSelector.create(ActivityManager.context())
                        .themeStyle(R.style.picture_default_style)
                        .externalPictureVideo(item.imgList!!.first(), false)
                }
            }

            val circleCommentAdapter = CircleCommentAdapter()

            val circleRvTopicComment =
                holder.getView<RecyclerView>(R.id.circle_rv_topic_comment)
            // Append a summary row with the total reply count unless it was already added
            if (item.reviews != null && (item.reviews?.size != 0) && !item.reviews?.last()?.reviewUserName!!.contains("回复")) {
                // The summary row is added to item.reviews itself, so it stays in the data across
                // rebinds. Its name is the reply-total string formatted with item.reviewCountStr.
                item.reviews?.add(
                    ReViewResponse(
                        reviewUserName = String.format(
                            circleRvTopicComment.context.getString(R.string.circle_reply_total_content_number),
                            item.reviewCountStr
                        )
                    )
                )
            }
            circleRvTopicComment.adapter = circleCommentAdapter
            circleRvTopicComment.layoutManager = LinearLayoutManager(circleRvTopicComment.context)
            // Freezing blocks scrolling of the inner comment list inside the outer row.
            circleRvTopicComment.isLayoutFrozen = true

            circleCommentAdapter.setNewInstance(item.reviews)

            // These ids join the adapter's child-click dispatch, and bindViewClickListener below
            // wires the item and child click listeners onto this holder.
            addChildClickViewIds(
                R.id.circle_tv_attention,
                R.id.circle_tv_like,
                R.id.circle_iv_forward,
                R.id.circle_mutible_picture,
                R.id.circle_iv_user
            )
        }
        bindViewClickListener(holder, 0)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind through convert; otherwise each payload
        // refreshes one view from data[position] and convert is not run.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                // "abc" redraws the attention button from attentionState, "bcd" redraws the like
                // button from likeCountStr and userIsLike, and any other payload is ignored.
                when (payload) {
                    "abc" -> CircleTextBinding.bindAttentionState(holder.getView(R.id.circle_tv_attention),data[position].attentionState,false)
                    "bcd"-> CircleTextBinding.bindLikeState(holder.getView(R.id.circle_tv_like),data[position].likeCountStr,false,data[position].userIsLike)
                }
            }
        }
    }
}
