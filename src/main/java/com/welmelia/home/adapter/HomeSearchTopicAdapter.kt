/*
 * Fills topic search-result rows with the topic record, the search keyword and an image grid, and
 * opens a viewer when an image is tapped. The keyword comes from setKey and is read at bind time.
 * Each tap refills the one shared imageList from that row's imgList. Then contentType 1 opens
 * MediaPreviewActivity at the tapped index, and any other value hands the first entry to
 * PictureSelector's external picture/video viewer.
 */
package com.welmelia.home.adapter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.common.model.response.SearchTopicResponse
import com.welmelia.common.picturepreview.MediaPreviewActivity
import com.welmelia.common.picturepreview.bean.MediaBean
import com.welmelia.common.widget.circle.MultiImageView
import com.welmelia.home.R
import com.welmelia.home.databinding.HomeItemSearchTopicBinding
import com.welmelia.picture.PictureSelector

class HomeSearchTopicAdapter :
    BaseQuickAdapter<SearchTopicResponse, BaseViewHolder>(R.layout.home_item_search_topic) {
    private var key: String = ""
    /**
     * Shared by all rows; it is created on the first tap and cleared on later ones, so it holds
     * only the images of the row tapped last.
     */
    private var imageList: ArrayList<String>? = null

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    fun setKey(key: String) {
        this.key = key
    }

    override fun convert(holder: BaseViewHolder, item: SearchTopicResponse) {
        BaseDataBindingHolder<HomeItemSearchTopicBinding>(holder.itemView).dataBinding?.apply {
            data = item
            key = this@HomeSearchTopicAdapter.key
            holder.getView<MultiImageView>(R.id.home_rv_topic_picture).apply {
                setList(item.imgList ?: arrayListOf())
                // The listener is set again on each bind, so it captures the item bound most
                // recently to this row.
                setOnItemClickListener { view, position ->
                    if (imageList == null) {
                        imageList = arrayListOf()
                    } else {
                        imageList!!.clear()
                    }
                    imageList?.addAll(item.imgList!!)
                    // For example, tapping the third picture of a contentType 1 topic passes
                    // position 2 both inside MediaBean and as the separate "position" extra.
                    if (item.contentType == 1) {
                        val bean = MediaBean(list = imageList!!, position = position)
                        val activity = ActivityManager.context()
                        val intent = Intent(
                            ActivityManager.getInstance().getLastActivityFromStack(),
                            MediaPreviewActivity::class.java
                        )
                        val bundle = Bundle()
                        bundle.putParcelable("media", bean)
                        bundle.putInt("position", position)
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                    } else {
                        // Other content types show only the first entry of imgList, whichever
                        // position was tapped.
                        PictureSelector.create(ActivityManager.context() as Activity)
                            .themeStyle(R.style.picture_default_style)
                            .externalPictureVideo(
                                item.imgList!!.first(),
                                false
                            )
                    }
                }
            }
            holder.getView<MultiImageView>(R.id.home_rv_topic_picture).apply {
                setList(
                    item.imgList ?: arrayListOf()
                )
            }
        }
    }
}
