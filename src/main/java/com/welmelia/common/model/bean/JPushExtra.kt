/*
 * Mutable holder for order code, id, type and print flag.
 */
package com.welmelia.common.model.bean

class JPushExtra(
    var orderCode: String = "",
    var orderId: String = "",
    var type: String = "",
    var isPrint: Boolean = false
)
