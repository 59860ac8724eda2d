/*
 * Handles ad jumps either from a full response or from a name plus a JSON parameter string.
 */
package com.welmelia.common.advertise

import com.welmelia.common.model.response.AdvertiseJumpResponse

/**
 * 跳转命令接口
 */
interface IAdvertiseInterface {
    fun handleAdvertiseEvent(name: String, params: AdvertiseJumpResponse?)
    fun handleNormalEvent(name: String, paramsMap: String?)
}
