package com.welmelia.common.model.response

/**
 * 所以核销商品
 */
data class AllOrderWriteOffResponse(
        val writeOffCode: String,
        val isWriteOff: Int
)
