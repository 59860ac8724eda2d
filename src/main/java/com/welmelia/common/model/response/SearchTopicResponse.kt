/*
 * Holds one topic search result, with text, images, vote details and display colour, in a form
 * that a BaseRecyclerViewAdapterHelper multi-type list can show.
 */
package com.welmelia.common.model.response

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SearchTopicResponse(
    val title: String?,
    val voteEndTime: String?,
    val voteCount: Long,
    val publishTime: String,
    val imgList: MutableList<String>?,
    val id: Long,
    val content: String?,
    val contentType: Int,
    val topicName: String?,
    val userImgList: MutableList<String>?,
    val pipNumber: Number,
    val colour: String,
    val imgUrl: String?
) : MultiItemEntity {

    /**
     * Every instance reports type 0, so a multi-type adapter gives them all the same layout.
     */
    override val itemType: Int = 0
}
