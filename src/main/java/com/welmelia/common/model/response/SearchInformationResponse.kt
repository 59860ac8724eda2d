/*
 * Holds one information search result and implements MultiItemEntity, so a multi-item list adapter
 * can choose this entry's layout by its itemType.
 */
package com.welmelia.common.model.response

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welmelia.architecture.ext.notNull

/**
 * itemType is a getter rather than a stored field, so it is computed again from imgList on each
 * read.
 */
data class SearchInformationResponse (
    val categoryName1: String?,
    val categoryName2: String?,
    val id: Long,
    val infoId: Long,
    val title: String,
    val imgList: List<String>,
    val viewCountStr: String,
    val createDate: String
) : MultiItemEntity {
        // 1 when the entry has images, otherwise 0
        override val itemType: Int get() = imgList.notNull( { if (imgList.isNotEmpty()) 1 else 0 },{0})
}
