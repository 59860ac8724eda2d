/*
 * Implements the shared MessageService contract for the message module. It opens the local group
 * chat screen from the context ActivityManager supplies. It also registers ChatPageActivity as the
 * conversation page that the RongIM kit routes to.
 */
package com.welmelia.message.service

import android.content.Intent

import com.welmelia.architecture.base.ActivityManager
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.service.MessageService
import com.welmelia.message.ui.ChatPageActivity
import com.welmelia.message.ui.MessageLocalGroupActivity

import io.rong.imkit.utils.RouteUtils

class MessageServiceImpl : MessageService {

    override fun <C : BaseActivity<*>> startActivity(ctx: C) {

    }

    override fun startActivityLocalGroupChat() {
        ActivityManager.context()
            .startActivity(Intent(ActivityManager.context(), MessageLocalGroupActivity::class.java))
    }

    override fun registerChatActivity() {
        // After this call, conversations opened through the kit's routing land in
        // ChatPageActivity. It must run before any conversation is opened to take effect.
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ChatPageActivity::class.java)
    }
}
