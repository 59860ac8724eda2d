package com.welmelia.common.bridge.callback

/**
 * Des   数据回调处理 --banner
 */
interface BannerCallback {
    /**
     * The payload is untyped, so implementers must cast it themselves.
     */
    fun bannerCallback(data: Any)
}
