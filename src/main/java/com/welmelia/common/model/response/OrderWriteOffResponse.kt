/*
 * Holds one write-off code, its QR code string, count, sort position and write-off flag.
 */
package com.welmelia.common.model.response

data class OrderWriteOffResponse(
    val count: Int,
    val qrCode: String,
    val sort: Int,
    val writeOffCode: String,
    val isWriteOff: Int//0 未核销 1 已核销
)
