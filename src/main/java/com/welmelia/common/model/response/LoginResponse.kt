package com.welmelia.common.model.response

/**
 * 登录返回的用户数据; LoginResponse(1) is the logged-out user.
 */
data class LoginResponse(
    val isReg: Int = 0,
    val mid: Long? = 0,
    val token: String? = "",
    var from: String? = "from_zb_user",
    var channel: Int = 1,
    val user: UserResponse? = null,
    var userInfo: UserInfoResponse? = null,
    var messageToken: String? = "",
    var messageUserId: String? = "",
    var status: Int = 0
)
