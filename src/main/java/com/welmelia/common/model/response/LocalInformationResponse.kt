/*
 * Models a local information item whose list layout type comes only from isVideo and the image
 * count, for a multi-type adapter.
 */
package com.welmelia.common.model.response

import com.chad.library.adapter.base.entity.MultiItemEntity

class LocalInformationResponse(
    //创建时间
    val createDate: String?,
    //信息ID
    val infoId: Number,
    //浏览数
    var pageViewStr: String?,
    //资源类型：0是文字，1是视频，2是图片
    var resourceType: Int,
    //资源标题
    var title: String?,
    var showTimeStr: String,
    //图片列表
    var imgUrls: List<String>?,
    //视频列表
    var videoUrlList: List<String>?,
    //1视频0图片
    var isVideo: Int,
    //信息ID
    val id: String
) : MultiItemEntity {

    //0视频或一图，1三图，2纯文字
    override val itemType: Int get() {
        // Video takes precedence over any image count.
        if (isVideo == 1) {
            return 0
        } else if ((imgUrls?.size ?: 0) >= 3) {
            // Three or more images, e.g. five, give layout 1.
            return 1
        } else if ((imgUrls?.size ?: 0) >= 1) {
            return 0
        }
        // Reached with no video and null or empty imgUrls.
        return 2
    }
}
