/*
 * Handles jump code "1021" by selecting menu entry 1 in the shared ShareViewModel and returning to
 * MainActivity; the jump data is ignored.
 */
package com.welmelia.circle.commands

import com.welmelia.architecture.base.ActivityManager
import com.welmelia.common.advertise.AdvertiseCommand
import com.welmelia.common.base.App
import com.welmelia.common.bridge.state.ShareViewModel
import com.welmelia.common.model.response.AdvertiseJumpResponse

class ShareTopicCommand : AdvertiseCommand{

    /**
     * Resolved once, at construction, against whichever activity is on top then.
     */
    private val shareView = App.instance.getAppViewModelProvide(ActivityManager.instance.lastActivityFromStack).get(
        ShareViewModel::class.java)

    override fun code(): String {
        return "1021"
    }

    override fun executeCode(data: AdvertiseJumpResponse?) {
        shareView.menuCurrent.postValue(1)
        ActivityManager.instance.backHome("MainActivity")
    }
}
