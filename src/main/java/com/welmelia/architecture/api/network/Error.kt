package com.welmelia.architecture.api.network

/**
 * Error codes with their messages. The first ones are client-side failures ExceptionHandle maps
 * exceptions to; the last ones are return codes of the server that callers compare with .key.
 */
enum class Error(val key: Int, val value: String) {

    UNKNOWN(1000, "请求失败，请稍后再试"),

    PARSE_ERROR(1001, "解析错误，请稍后再试"),

    NETWORK_ERROR(1002, "网络连接错误，请稍后重试"),

    SSL_ERROR(1003, "证书出错，请稍后再试"),

    TIMEOUT_ERROR(1004, "网络连接超时，请稍后重试"),

    /**
     * The token is no longer valid (HTTP 401 or this return code): the session is cleared.
     */
    TOKEN_EXPIRED(401, "登录已过期，请重新登录"),

    /**
     * The account is in its deregistration period.
     */
    UNSUBSCRIBE(2001, "账号注销中"),

    /**
     * A third-party login whose account has no mobile number bound yet.
     */
    BIND_WX(2002, "请绑定手机号");
}
