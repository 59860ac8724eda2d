package com.welmelia.common.model.response

/**
 * AES加密秘钥
 */
data class AesKeyResponse(
        val aesKey: String
)
