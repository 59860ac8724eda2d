/*
 * Holds one topic's content, images and TopicResponse, plus an optional FVoteBean that defaults to
 * null.
 */
package com.welmelia.product.bean

import com.welmelia.common.model.response.TopicResponse

import java.util.ArrayList

data class TopicDataBean(
    val id: String,
    val content: String,
    val contentType: String,
    val imageList: ArrayList<String>?,
    val topicClass: TopicResponse,
    val voteData: FVoteBean? = null
)
