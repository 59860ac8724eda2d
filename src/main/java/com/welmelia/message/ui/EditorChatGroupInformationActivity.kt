/*
 * Sets up a screen for editing either a chat group's name or its notice, chosen by the boolean
 * "rc_name" in the "bind_data" Bundle. initViews stores that flag in the view model. It then fills
 * the title, hint and length limit for the chosen mode and seeds the content from "rc_group_info".
 * When the activity starts without the Bundle, none of these view model fields are set. The
 * observer hook is left empty.
 */
package com.welmelia.message.ui

import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseActivity
import com.welmelia.message.BR
import com.welmelia.message.R
import com.welmelia.message.bridge.MessageEditorChatGroupInfoViewModel

class EditorChatGroupInformationActivity : BaseActivity<MessageEditorChatGroupInfoViewModel>() {

    override fun createViewModel(): MessageEditorChatGroupInfoViewModel {
        return getActivityViewModel(MessageEditorChatGroupInfoViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.message_activity_editor_chat_group_info, mViewModel)
    }

    override fun createObserver() {}

    override fun initViews() {
        // getBundleExtra returns null when no "bind_data" extra was supplied.
        val bundle = intent.getBundleExtra("bind_data")
        if (bundle != null) {
            // A missing "rc_name" key reads as false, which selects notice mode.
            mViewModel?.isName = bundle.getBoolean("rc_name")

            // The mode sets the input limit. A name allows 20 characters and a notice 500, so a
            // 21-character name exceeds the name limit but fits in a notice.
            if (mViewModel!!.isName) {
                mViewModel?.titleStr?.set(resources.getString(R.string.message_editor_chat_group_name))
                mViewModel?.hintStr?.set(resources.getString(R.string.message_enter_chat_group_name))
                mViewModel?.maxLength?.set(20)
            } else {
                mViewModel?.titleStr?.set(resources.getString(R.string.message_editor_chat_group_notiry))
                mViewModel?.hintStr?.set(resources.getString(R.string.message_enter_chat_group_notify))
                mViewModel?.maxLength?.set(500)
            }

            mViewModel?.titleStr?.set(
                resources.getString(
                    if (bundle.getBoolean("rc_name")) {
                        R.string.message_editor_chat_group_name
                    } else {
                        R.string.message_editor_chat_group_notiry
                    }
                )
            )

            // getString returns null when "rc_group_info" is absent, which leaves the content
            // field null.
            mViewModel?.contentStr?.set(bundle.getString("rc_group_info"))
        }
    }

    override fun getBR(): Int {
        return BR.vm
    }

    override fun enableBarBlack(): Boolean {
        return true
    }

    override fun enableToolbar(): Boolean {
        return true
    }
}
