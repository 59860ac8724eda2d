package com.welmelia.circle.bean

/**
 * A reply as handed to CommentExpandAdapter.addTheReplyData.
 */
data class ReplyDetailBean(
    val id: String = "",
    val reviewUserName: String = "",
    val replyUserName: String = "",
    val reviewBody: String = "",
    val createDate: String = ""
)
