/*
 * Registers a JPush alias and tags for a member and reports the JPush registration ID once that
 * succeeds. initPush stores the callback and posts the alias to the inner handle, whose handler
 * calls JPushInterface.setAliasAndTags. The SDK result goes to handAliaCallback, which saves the
 * success flag, retries timeouts after a minute, or logs the error code. The cached flag in
 * CacheUtil stops initPush from registering again once a call has succeeded.
 */
package com.welmelia.push

import android.content.Context
import android.os.Handler
import android.os.Message
import cn.jpush.android.api.JPushInterface
import com.welmelia.architecture.viewmodel.utils.LogUtils
import com.welmelia.common.base.App
import com.welmelia.common.utils.CacheUtil

class PushManager : Handler(), PushInterface {
    companion object{
        const val MSG_SET_ALIAS = 1

        const val ALIAS_TAG = "production_member"
    }
    /**
     * Set by initPush and called only after a successful alias call that returns a non-empty
     * registration ID.
     */
    var registerCall: (String) -> Unit = {}
    /**
     * All alias work runs through this handler, on the Looper of the thread that created the
     * PushManager.
     */
    private val handle = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_SET_ALIAS -> {
                    // msg.obj holds the alias, a StringBuilder from initPush or a String on retry,
                    // so toString covers both.
                    val registerId = msg.obj.toString()
                    val tags = HashSet<String>();
                    tags.add(registerId);
                    tags.add(ALIAS_TAG);
                    JPushInterface.setAliasAndTags(
                        App.instance as Context,
                        registerId,
                        tags
                    ) { code, alias, _ ->
                        handAliaCallback(code, alias)
                    }
                }
                else -> {
                    LogUtils.debugInfo("Unhandled msg - ${msg.what}")
                }
            }
        }
    }

    /**
     * Messages sent to the PushManager itself are ignored, because only handle does any work.
     */
    override fun handleMessage(msg: Message) {
    }

    override fun initPush(id: Long, registerCall: (String) -> Unit) {
        this.registerCall = registerCall
        // Skips registration once CacheUtil records an earlier success.
        if (!CacheUtil.getAlias()) {
            val alias: StringBuilder = StringBuilder()
            alias.append("production_zb_member_")
            // For example, an id of 42 gives the alias production_zb_member_42.
            alias.append(id)
            if (ExampleUtil.isValidTagAndAlias(alias.toString())) {
                // The message is sent only when ExampleUtil.isValidTagAndAlias accepts the alias,
                // and nothing is logged otherwise.
                handle.sendMessage(handle.obtainMessage(MSG_SET_ALIAS, alias))
            }
        }
    }

    override fun handAliaCallback(code: Int, alias: String) {
        when (code) {
            0 -> {
                LogUtils.debugInfo("set tag and alias success")
                CacheUtil.setAlias(true)
                val rId = JPushInterface.getRegistrationID(App.instance as Context)
                // An empty registration ID means the callback is not invoked, although the success
                // flag is already saved.
                if (rId.isNotEmpty()) {
                    registerCall.invoke(rId)
                }
            }
            6002, 6014 -> {
                LogUtils.debugInfo("Failed to set alias and tags due to timeout. Try again after 60s.")
                // A timeout code posts the same alias again after 60 000 ms, and this repeats for
                // as long as the SDK keeps timing out.
                handle.sendMessageDelayed(handle.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60.toLong())
            }
            else -> {
                LogUtils.debugInfo("Failed with errorCode=$code")
            }
        }
    }

}
