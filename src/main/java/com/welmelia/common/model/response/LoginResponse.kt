package com.welmelia.common.model.response

/**
 * Only user and userInfo lack defaults, so callers must pass them.
 */
data class LoginResponse(
    val isReg: Int = 0,
    val mid: Long? = 0,
    val token: String = "",
    var from: String = "from_zb_user",
    var channel: Int = 1,
    val user: UserResponse?,
    var userInfo: UserInfoResponse?,
    var messageToken: String = "",
    var messageUserId: String = ""
)
