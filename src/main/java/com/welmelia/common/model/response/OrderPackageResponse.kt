/*
 * Carries one goods entry for an order detail's orderDetailList.
 */
package com.welmelia.common.model.response

data class OrderPackageResponse(
    val id: Long,
    val goodsId: Long,
    val goodsImg: String,
    val goodsName: String,
    val amount: Double
)
