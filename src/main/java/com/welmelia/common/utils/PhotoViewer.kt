/*
 * Opens the photo viewer over the topmost activity for a list of image URLs, starting at the given
 * page, with the RecyclerView as image container and Glide loading each URL.
 */
package com.welmelia.common.utils

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welmelia.architecture.base.ActivityManager
import com.wanglu.photoviewerlibrary.PhotoViewer

//加载图片查看器
fun loadPhotoViewer(list: ArrayList<String>, position: Int = 0, rv: RecyclerView) {
    PhotoViewer.setData(list).setCurrentPage(position).setImgContainer(rv)
        .setShowImageViewInterface(object : PhotoViewer.ShowImageViewInterface {
            override fun show(iv: ImageView, url: String) {
                Glide.with(iv.context).load(url).into(iv)
            }

        }).start(ActivityManager.instance.lastActivityFromStack)
}
