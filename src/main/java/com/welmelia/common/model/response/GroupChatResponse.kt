/*
 * Holds a summary of one group chat; userCount and userLimit are strings, so they must be parsed
 * before numeric use.
 */
package com.welmelia.common.model.response

data class GroupChatResponse(
    val id: String,
    val img: String,
    val name: String,
    val joinState: Int,
    val userCount: String,
    val userLimit: String,
    val rongCloudTokenId: String
)
