/*
 * Handles advertise jump code "1009" by opening a topic screen for a topic id. The param JSON
 * becomes a string map; if it holds an "id" key, that value goes into a Bundle under "topic_id".
 * The url is then loaded as an activity class and started from the top activity.
 */
package com.welmelia.circle.commands

import android.content.Intent
import android.os.Bundle

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.common.advertise.AdvertiseCommand
import com.welmelia.common.model.response.AdvertiseJumpResponse

class CircleTopicDetailCommand : AdvertiseCommand {
    private val id = "id"
    override fun code(): String {
        return "1009"
    }

    override fun executeCode(data: AdvertiseJumpResponse?) {
        data?.let {
            // param is expected to be a JSON object of string values. Gson returns null for a null
            // param, and other text or an unknown class name opens nothing either.
            var map = try {
                Gson().fromJson<Map<String?,String?>>(data.param, object : TypeToken<Map<String?,String?>>(){}.type)
            } catch (e: JsonParseException) {
                null
            }
            map?.let {
                // Only the key's presence is checked, so an "id" mapped to JSON null still opens
                // the screen with a null topic_id.
                if(it.containsKey(id)){
                    val bundle = Bundle()
                    bundle.putString("topic_id", map[id])
                    // url must be a fully qualified activity class name; if it cannot be found,
                    // executeCode returns without starting anything.
                    val intent = try {
                        Intent(ActivityManager.instance.lastActivityFromStack,
                            Class.forName(data.url))
                    } catch (e: ClassNotFoundException) {
                        return
                    }
                    intent.putExtras(bundle)
                    ActivityManager.instance.lastActivityFromStack.startActivity(intent)
                }
            }
        }
    }
}
