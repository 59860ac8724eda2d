/*
 * Handles advertise jumps with code "1006" by opening the activity whose class name is given in
 * data.url. It takes the "id" entry from the JSON map in data.param and passes it on as the
 * "pub_topic_id" extra. If the JSON does not parse or the class cannot be found, nothing opens and
 * no error is raised.
 */
package com.welmelia.me.command

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.common.advertise.AdvertiseCommand
import com.welmelia.common.model.response.AdvertiseJumpResponse

class PubTopicCommand : AdvertiseCommand {
    /**
     * data.param must be a JSON object with string values and data.url the fully qualified name of
     * an activity class; otherwise nothing opens.
     */
    override fun executeCode(data: AdvertiseJumpResponse?) {
        data?.let {
            val pubLiveParamMap = try {
                // A JsonParseException leaves the map null, which skips the rest of the method.
                Gson().fromJson<Map<String, String>>(data.param, object : TypeToken<Map<String, String>>() {}.type)
            } catch (e: JsonParseException) {
                null
            }
            if (pubLiveParamMap != null) {
                val intent = try {
                    Intent(ActivityManager.getInstance().lastActivityFromStack as Context, Class.forName(data.url))
                } catch (e: ClassNotFoundException) {
                    // Leaves executeCode entirely, so an unknown class name opens nothing.
                    return
                }
                // Only the "id" key is forwarded; any other keys in the map are ignored.
                if (pubLiveParamMap.containsKey("id")){
                    intent.putExtra("pub_topic_id",pubLiveParamMap["id"])
                }
                ActivityManager.getInstance().lastActivityFromStack.startActivity(intent)
            }
        }
    }

    override fun code(): String {
        // The advertise code this command answers to.
        return "1006"
    }
}
