/*
 * Handles "liveChat": parses ChatParams from the JSON and starts a private RongIM conversation
 * with its messageUserId and userName from the current context. Null params or a null parse result
 * do nothing.
 */
package com.welmelia.webview.nativeaction

import com.google.gson.Gson
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.webview.bean.ChatParams
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

class ConnectBusinessByChat : NativeActionStrategy {
    override fun takeNativeAction(params: String?) {
        params?.let {
            // This local shadows the method parameter of the same name.
            val params = Gson().fromJson(it, ChatParams::class.java)
            params?.let {
                //跳转单聊页面
                RongIM.getInstance().startConversation(
                    ActivityManager.context(),
                    Conversation.ConversationType.PRIVATE, it.messageUserId, it.userName, System.currentTimeMillis()
                )
            }

        }

    }

    override fun name(): String {
        return "liveChat"
    }
}
