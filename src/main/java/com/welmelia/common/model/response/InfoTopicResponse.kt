package com.welmelia.common.model.response

/**
 * @purpose 讨论广场
 */
data class InfoTopicResponse(
    val content: String,
    val showTimeStr: String,
    val imgUrl: String,
    val areaName: String?,
    var attentionState: Int,
    val title: String?,
    val nickName: String,
    var likeCount: Int,
    val reviewCount: String,
    val indexContent: String?,
    val publishInfoId: String,
    val createId: String,
    val id: String,
    val imgList: ArrayList<String>?,
    val zbVote: ZBVoteResponse?,
    val topicId: String,
    var userIsLike: Int,
    val contentType: Int
)
