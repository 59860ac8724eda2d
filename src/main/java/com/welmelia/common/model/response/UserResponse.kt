package com.welmelia.common.model.response

/**
 * 登录返回的账号数据 (LoginResponse.user)
 */
data class UserResponse(
    val id: Long? = 0,
    val mobile: String? = null,
    val nickName: String? = null,
    val imgUrl: String? = null
)
