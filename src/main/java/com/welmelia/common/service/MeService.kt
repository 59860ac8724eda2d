/*
 * Declares a launcher for the order detail screen, keyed by a numeric id.
 */
package com.welmelia.common.service

interface MeService:IBaseService {

    /**
     * 订单详情页
     */
    fun orderDetailActivity(id: Long)
}
