/*
 * Receives push messages carrying a JPushExtra: one method per order kind, plus a catch-all and a
 * raw-data callback.
 */
package com.welmelia.common.bridge.callback

import com.welmelia.common.model.bean.JPushExtra

/**
 * Des   数据回调处理 --推送消息
 */
interface ServiceDataCallback {
    fun newOrder(extra: JPushExtra)
    fun afterSalesOrder(extra: JPushExtra)
    fun cancelOrder(extra: JPushExtra)
    fun appointOrder(extra: JPushExtra)
    fun otherMessage(extra: JPushExtra)
    fun dataCallback(data: Any)
}
