package com.welmelia.common.model.response

/**
 * 用户信息 (inner/userCenter/getUserById, and LoginResponse.userInfo)
 * isBindWx / isSetPassWord / isWebmaster: 1 = yes, anything else = no.
 */
data class UserInfoResponse(
    val userId: Long = 0,
    var nickName: String = "",
    var imgUrl: String = "",
    var mobile: String = "",
    var isBindWx: Int = 0,
    var isSetPassWord: Int = 0,
    var isWebmaster: Int = 0,
    var userRole: Int = 0,
    var attentionCount: String = "0",
    var fansCount: String = "0",
    var totalScore: String = "0",
    var accountBalance: Double = 0.0
) {
    /**
     * The same flag as isBindWx, under the name some callers write.
     */
    var bindWx: Int
        get() = isBindWx
        @JvmName("setBindWxValue")
        set(value) {
            isBindWx = value
        }
}
