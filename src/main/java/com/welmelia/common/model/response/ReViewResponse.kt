/*
 * Review record whose properties all have defaults, so it builds with no arguments; likeCount and
 * userIsLike are var and can change in place, and reviewList nests further reviews.
 */
package com.welmelia.common.model.response

data class ReViewResponse(
        val createDate: String = "",
        val publishInfoId: String = "",
        val groupId: String = "",
        var likeCount: Int = 0,
        val id: String = "0",
        val reviewUserImgUrl: String = "",
        val reviewUserName: String = "",
        var userIsLike: Int = 0,
        val reviewBody: String = "",
        val replyUserName: String = "",
        val replyReviewId: Int = 0,
        val reviewType: Int = 0,
        val reviewUserId: String = "",
        val reviewList: MutableList<ReViewResponse>? = null)
