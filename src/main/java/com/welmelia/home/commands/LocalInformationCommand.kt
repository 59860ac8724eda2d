/*
 * Handles advertise jumps with code "1001". The response's param JSON is read as a string map, and
 * for appJumpType 2 the "url" entry is treated as a fully qualified activity class name and
 * started from the last activity on the app's stack. Any other jump type does nothing.
 */
package com.welmelia.home.commands

import android.content.Intent
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.common.advertise.AdvertiseCommand
import com.welmelia.common.model.response.AdvertiseJumpResponse

class LocalInformationCommand : AdvertiseCommand {

    override fun code(): String {
        return "1001"
    }

    override fun executeCode(data: AdvertiseJumpResponse?) {
        data?.let { response ->
            val gson = Gson()
            val param = response.param
            val mapType = object : TypeToken<Map<String, String>>() {}.type
            // Malformed JSON yields null, so the jump is dropped instead of throwing.
            val paramsMap: Map<String, String>? = try {
                gson.fromJson(param, mapType)
            } catch (e: JsonParseException) {
                null
            }
            paramsMap?.let { map ->
                when (response.appJumpType) {
                    2 -> {
                        val pagePath: String? = map["url"]
                        pagePath?.let {
                            try {
                                // An unknown class name is caught below, and the jump is skipped
                                // without navigating.
                                val intent = Intent(
                                    ActivityManager.getInstance().lastActivityFromStack,
                                    Class.forName(it))
                                ActivityManager.getInstance().lastActivityFromStack.startActivity(intent)
                            } catch (e: ClassNotFoundException) {
                            }
                        }

                    }
                }
            }
        }
    }


}
