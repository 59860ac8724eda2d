/*
 * One payment channel: type() is its lookup key, and payOrder runs the payment.
 */
package com.welmelia.webview.pay

interface PayTypeInterFace {

    fun payOrder(data: Any)

    fun type(): String
}
