package com.welmelia.common.bridge.callback

/**
 * Des   获取照片结果回调  拍照和相册
 */
interface PhotoCallback {
    //拍照结果回调
    fun cameraCallback(url: String)
    //相册结果回调
    fun albumCallback()
}
