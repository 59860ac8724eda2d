/*
 * Holds the detail of one group chat; name, notice and userCount are mutable, and notice and the
 * member list may be null.
 */
package com.welmelia.common.model.response

data class GroupChatDetailResponse(
    val groupState: Int,
    val id: String,
    var name: String,
    val img: String,
    var notice: String?,
    var userCount: Int,
    val rongCloudTokenId: String,
    val chatGroupRole: Int,
    val outType: Int,
    val chatGroupUserList: List<ChatGroupUserResponse>?
)
