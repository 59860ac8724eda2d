/*
 * Turns an advertise jump payload with code 1011 into a web page call: the JSON param string
 * becomes a string map, its url and infoId entries build the route, all other pairs build a query
 * string, and both go to JsParams.goWeb behind a fixed base address. Nothing happens when data or
 * the parsed map is null; malformed JSON is not caught here.
 */
package com.welmelia.webview.command

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welmelia.common.advertise.AdvertiseCommand
import com.welmelia.common.model.response.AdvertiseJumpResponse
import com.welmelia.common.utils.JsParams

class LocalInfoDetailCommand : AdvertiseCommand {
    private val infoId = "infoId"
    override fun code(): String {
        return "1011"
    }

    override fun executeCode(data: AdvertiseJumpResponse?) {
        data?.let {
            val params = Gson().fromJson<MutableMap<String, String>>(
                it.param,
                object : TypeToken<Map<String?, String?>?>() {}.type

            )
            params?.let { param ->
                val url = StringBuilder()
                val parms = StringBuffer()
                if (param.contains("url")) {
                    url.append(param["url"]!!)
                    param.remove("url")
                }
                // Example: {url: info/, infoId: 42, a: 1, b: 2} gives route info/42? and query
                // a=1&b=2, with pair order following the map's iteration order; without infoId no
                // "?" is added.
                for ((key, value) in param) {
                    if (key == infoId) {
                        url.append("$value?")
                    } else {
                        parms.append(key).append("=").append(
                            value
                        ).append("&")
                    }
                }
                if (parms.endsWith("&")) {
                    parms.deleteCharAt(parms.length - 1)
                }
                // the base address already ends with "/#/"
                var router = url.toString()
                // Every occurrence of the marker is removed, not only a leading one.
                if (url.contains("/#/")) {
                    router = url.toString().replace("/#/", "")
                }
                JsParams.goWeb(
                    "https://api.shop.example/h5/zbapp/#/" + router,
                    parms.toString()
                )
            }
        }

    }


}
