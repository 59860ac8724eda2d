package com.welmelia.common.advertise

import com.welmelia.common.model.response.AdvertiseJumpResponse

/**
 * 广告命令接口
 */
interface AdvertiseCommand {
    /**
     * Key the manager registers this command under; a later command with the same code replaces an
     * earlier one.
     */
    fun code(): String
    fun executeCode(data: AdvertiseJumpResponse)
}
