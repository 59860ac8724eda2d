/*
 * Describes one chat group member; only nickName has no default, and four var fields stay mutable
 * after creation.
 */
package com.welmelia.common.model.response

data class ChatGroupUserResponse(
    val chatGroupId: String = "",
    val chatGroupRole: Int = 0,
    val messageUserId: String = "",
    var nickName: String,
    var portrait: String = "",
    val userId: String = "0",
    var showDelete: Boolean = false,
    var defaultRes: Int = 0
)
