package com.welmelia.webview.pigweb.model.bean

/**
 * Order payment details; payType is the only field that can change after creation.
 */
data class PayParams(
    var payType: Int,
    val orderId: Long,
    val orderCode: String,
    val isPay: Boolean,
    val errandsCode: String,
    val id: Long,
    val type: String
)
