/*
 * Single-method contract for paying an order with a nullable payload.
 */
package com.welmelia.webview.pay

interface OrderPayInterface {

    fun pay(data: Any?)
}
