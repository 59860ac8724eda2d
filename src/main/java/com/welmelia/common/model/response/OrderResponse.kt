/*
 * Holds one order's fields and maps them to a list item type through the MultiItemEntity
 * interface, so one adapter can show different layouts for different orders.
 */
package com.welmelia.common.model.response

import com.chad.library.adapter.base.entity.MultiItemEntity

data class OrderResponse(
    var id: Long = 0L,
    val buyCount: Int = 0,
    val endTime: String? = null,
    val createTime: String? = null,
    val payState: Int = 0,
    val payStateStr: String? = null,
    val payMoney: Double = 0.0,
    val orderState: Int = 0,
    val shopName: String? = null,
    val auditState: Int = 0,
    val orderCode: String,
    val shopImgUrl: String,
    val orderDetailList: List<OrderPackageResponse>?
) : MultiItemEntity {

    /**
     * A nonzero auditState always wins: auditState 2 gives 3 whatever orderState is. Otherwise
     * orderState 1 gives 0, -1 or 6 give 1, and any other value gives 2.
     */
    override val itemType: Int get() {
        return if (auditState != 0) {
            3
        } else {
            when (orderState) {
                1 -> 0
                -1 -> 1
                6 -> 1
                else -> 2
            }
        }
    }
}
