/*
 * Immutable identifiers and body text for a review, where valueType defaults to "1" and the reply
 * and group fields start empty and may be set later.
 */
package com.welmelia.circle.bean

data class UserCommonRequestBean(
    val publishInfoId: String,
    val reviewUserId: String,
    val authorId: String,
    val reviewUserNam: String,
    val reviewBody: String,
    val reviewType: String,
    val valueType: String = "1",
    var replyReviewId: String = "",
    var replyUserName: String = "",
    var replyUserId: String = "",
    var groupId: String = ""
)
