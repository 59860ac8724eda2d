package com.welmelia.common.model.bean

/**
 * 支付参数
 *
 * @property id 订单id
 * @property payType 支付方式
 */
data class PayParams(
    val id: String,
    var payType: Int
)
