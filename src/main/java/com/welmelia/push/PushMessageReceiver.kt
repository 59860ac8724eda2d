package com.welmelia.push

import android.content.Context
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.service.JPushMessageReceiver

/**
 * Receives JPush custom messages and hands each one unchanged to the JPushMessageReceiver base
 * implementation.
 */
class PushMessageReceiver : JPushMessageReceiver() {
    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
        super.onMessage(context, customMessage)
    }
}
