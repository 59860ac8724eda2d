package com.welmelia.common.model.response

/**
 * 支付宝支付信息
 */
data class AliPayResponse(
    val data: String
)
