/*
 * Immutable order type, with code and numeric id defaulting empty/zero.
 */
package com.welmelia.common.model.bean

data class OrderPaySuccessBean(
    val orderType: String,
    val orderCode: String = "",
    val orderId: Long = 0
)
