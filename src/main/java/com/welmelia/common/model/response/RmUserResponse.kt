/*
 * Holds user profile values as strings, except isBusiness, which is kept as an Int.
 */
package com.welmelia.common.model.response

data class RmUserResponse(
        val code: String,
        val createTime: String,
        val userName: String,
        val userPortrait: String,
        val messageUserId: String,
        val signature: String,
        val isBusiness: Int,
        val shopId: String,
        val userId: String)
