package com.welmelia.product.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * visible is an Int flag, not a Boolean; the default JSON uses 0 and 1.
 */
data class VoteItemBean(
    override val itemType: Int, // 类型 text 或者 image + text
    var id: Int, // 标记
    var title: String, // 标题 或者 提示说明信息
    var value: String, // text 的 value
    var img: String, // 图片路径
    val defaultRes: Int, // 默认图片
    var localPath: String, // 本地路径
    var visible: Int // 用于隐藏 显示
) : MultiItemEntity
