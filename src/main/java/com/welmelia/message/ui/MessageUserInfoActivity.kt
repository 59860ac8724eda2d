/*
 * Shows another user's profile with a do-not-disturb switch. initViews reads the "bind_data"
 * bundle; isDetail goes to the view model, and targetId starts loading the user information and
 * that user's mute state. The mute state then sets the switch through messageFreeState, and each
 * user toggle calls messageFreeStateChange.
 */
package com.welmelia.message.ui

import ch.ielse.view.SwitchView
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseActivity
import com.welmelia.message.BR
import com.welmelia.message.R
import com.welmelia.message.bridge.MessageUserInfoViewModel
import com.welmelia.message.databinding.MessageActivityUserInfoBinding

class MessageUserInfoActivity : BaseActivity<MessageUserInfoViewModel>() {
    override fun createViewModel() = getActivityViewModel(MessageUserInfoViewModel::class.java)

    override fun getDataBindingConfig() =
        DataBindingConfig(R.layout.message_activity_user_info, mViewModel)

    override fun enableToolbar(): Boolean {
        return true
    }

    override fun enableBarBlack(): Boolean {
        return true
    }

    override fun createObserver() {
        // Sets the switch from the loaded or changed mute state.
        mViewModel.messageFreeState.observe(this,{
            currentBinding.messageSwNotDisturb.setOpened(it)
        })
    }

    override fun initViews() {
        // Without the bundle nothing is loaded; a missing "isDetail" key reads as false, and a
        // missing targetId skips both requests.
        val bundle = intent.getBundleExtra("bind_data")
        bundle?.apply {
            mViewModel.isDetail.set(getBoolean("isDetail"))
            getString("targetId")?.let { targetId ->
                mViewModel.apply {
                    getUserInformation(targetId)
                    getMessageFree(targetId)
                }
            }
        }

        // Both toggle directions call the same method without passing the new state, so the view
        // model decides what to change.
        currentBinding.messageSwNotDisturb.setOnStateChangedListener (object :
            SwitchView.OnStateChangedListener {
                override fun toggleToOn(view: SwitchView?) {
                    mViewModel.messageFreeStateChange()
                }

                override fun toggleToOff(view: SwitchView?) {
                    mViewModel.messageFreeStateChange()
                }
            })
    }

    override fun getBR(): Int = BR.vm

    /**
     * Casts the base binding on each access; only valid after the base activity has created it.
     */
    private val currentBinding: MessageActivityUserInfoBinding
        get() = getBind() as MessageActivityUserInfoBinding
}
