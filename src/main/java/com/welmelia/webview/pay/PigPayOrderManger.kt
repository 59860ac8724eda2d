/*
 * Lazy singleton that routes a payload to a payment channel by its runtime class. At construction
 * it loads every PayTypeInterFace provider through the JDK ServiceLoader and indexes each by
 * type().
 */
package com.welmelia.webview.pay

import android.util.ArrayMap
import com.welmelia.common.model.response.AliPayResponse
import com.welmelia.common.model.response.ResponseOrderPayResult
import java.util.ServiceLoader

class PigPayOrderManger : OrderPayInterface {

    companion object {

        const val WX = "wx"
        const val ALI = "ali"
        const val ZERO = "zero"
        val instance: PigPayOrderManger by lazy {
            PigPayOrderManger()
        }
    }

    private val map = ArrayMap<String, PayTypeInterFace>()

    init {
        val loadIt = ServiceLoader.load(PayTypeInterFace::class.java, javaClass.classLoader)
        loadIt.toList().forEach {
            // A later provider with the same type() replaces the earlier one. A missing key makes
            // pay() silently skip that payload.
            map[it.type()] = it
        }
    }


    /**
     * A null payload is ignored. ResponseOrderPayResult goes to wx, AliPayResponse goes to ali,
     * and anything else goes to zero.
     */
    override fun pay(data: Any?) {
        data?.let {
            if (data is ResponseOrderPayResult) {
                map[WX]?.payOrder(data)
            } else if (data is AliPayResponse) {
                map[ALI]?.payOrder(data)

            } else {
                map[ZERO]?.payOrder(data)
            }
        }
    }


}
