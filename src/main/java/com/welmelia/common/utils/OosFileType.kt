/*
 * Type strings sent with an upload to mark topic, shop head or article images.
 */
package com.welmelia.common.utils

/**
 * 文件上传类型，在文件上传时使用
 */
interface OosFileType {
    companion object {
        //话题图片
        const val TOPIC_IMAGE = "zbInfoTopic"

        //店铺头像图片
        const val SHOP_HEAD_PIC = "shopHeadPic"

        //文章图片
        const val ARTICLE_IMAGE = "articleImg"
    }
}
