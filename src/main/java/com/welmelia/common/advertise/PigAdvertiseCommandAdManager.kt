/*
 * Routes ad jump events by code. Commands found through ServiceLoader at construction fill a
 * code-keyed map, and a code with a registered command is run by that command. Any other code
 * falls back to handleNormalEvent, which parses the response's param JSON and opens an H5 page
 * through JsParams.goWeb. The private constructor is reached only through the synchronized
 * getInstance, so discovery runs once.
 */
package com.welmelia.common.advertise

import android.util.ArrayMap
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welmelia.common.model.response.AdvertiseJumpResponse
import com.welmelia.common.utils.JsParams
import java.util.ServiceLoader

/**
 *  广告位命令管理器，所有广告业务均在此分发，具体业务逻辑在各自业务中实现
 */
class PigAdvertiseCommandAdManager private constructor() : IAdvertiseInterface {
    private val commands: ArrayMap<String, AdvertiseCommand> = ArrayMap()
    private val gson = Gson()

    override fun handleAdvertiseEvent(name: String, data: AdvertiseJumpResponse?) {
        data?.run {
            // The lookup uses the name argument, not data.code. A null response is ignored
            // entirely.
            val command = commands[name]
            if (command != null) {
                command.executeCode(data)
            } else {
                this.run {
                    handleNormalEvent(name, this.param)
                }
            }
        }
    }

    init {
        val serviceLoader =
            ServiceLoader.load(AdvertiseCommand::class.java, javaClass.classLoader)
        // If two commands report the same code, the one loaded later replaces the earlier one.
        serviceLoader.forEach { command: AdvertiseCommand ->
            commands[command.code()] = command
        }
    }

    override fun handleNormalEvent(name: String, paramsMap: String?) {
        val params = StringBuffer()
        val type = object : TypeToken<Map<String, String>>() {}.type
        // A null or empty paramsMap yields null data, which leaves url empty and the query string
        // blank.
        val data: Map<String, String>? = gson.fromJson<Map<String, String>>(paramsMap, type)
        var url: String? = ""
        data?.run {
            for ((key, value) in data) {
                // The url entry becomes the page path, and every other pair is appended as
                // key=value&.
                if (key == "url") {
                    url = value
                } else {
                    params.append(key).append("=").append(value).append("&")
                }
            }
        }
        if (params.endsWith("&")) {
            params.deleteCharAt(params.length - 1)
        }
        // Example: url "a/#/b" becomes "ab?", while "page" becomes "page?". The result is appended
        // after the base address's own hash route.
        if (url?.contains("/#/") == true) {
            url = url?.replace("/#/", "")
            url += "?"
        } else {
            url += "?"
        }
        JsParams.goWeb("https://api.mall.example/h5/webapp/#/$url", params.toString())
    }

    companion object {
        private var singleInstance: PigAdvertiseCommandAdManager? = null
        private fun getSingleInstance(): PigAdvertiseCommandAdManager? {
            if (singleInstance == null) {
                singleInstance =
                    PigAdvertiseCommandAdManager()
            }
            return singleInstance
        }

        @Synchronized
        fun getInstance(): PigAdvertiseCommandAdManager {
            return getSingleInstance()!!
        }
    }
}
