/*
 * Handles code 1022 by opening an order screen: the JSON param string is parsed into a string map,
 * and when it holds orderId, an Intent for the class named by data.url is started from the top
 * activity on ActivityManager's stack, carrying a Bundle under bind_data. Malformed JSON or a
 * missing orderId starts nothing.
 */
package com.welmelia.webview.command

import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.common.advertise.AdvertiseCommand
import com.welmelia.common.model.response.AdvertiseJumpResponse

class OderDetailCommand : AdvertiseCommand {
    private val orderKey = "orderId"
    override fun code(): String {
        return "1022"
    }

    override fun executeCode(data: AdvertiseJumpResponse?) {
        data?.let {
            val params = try {
                Gson().fromJson<Map<String, String>>(it.param,object :TypeToken<Map<String,String>>(){}.type)
            } catch (e: JsonParseException) {
                null
            }
            params?.let {
                if (params.containsKey(orderKey)){
                    val bundle = Bundle()
                    val orderId = params[orderKey]
                    // The id is stored as a Long, so "123" becomes 123L, while a non-numeric value
                    // such as "abc" throws NumberFormatException.
                    bundle.putLong("order_id",orderId!!.toLong())
                    Intent(
                        ActivityManager.instance.lastActivityFromStack,
                        try { Class.forName(data.url) } catch (e: ClassNotFoundException) { return }
                    ).run {
                        putExtra("bind_data", bundle)
                        ActivityManager.instance.lastActivityFromStack.startActivity(this)
                    }
                }
            }
        }
    }
}
