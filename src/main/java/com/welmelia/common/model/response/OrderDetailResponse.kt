package com.welmelia.common.model.response

/**
 *<p>
 * 功能描述 订单详情响应
 */
data class OrderDetailResponse(
    val id: Long,
    val shopName: String,
    val  shopImgUrl: String,
    val shopAddress: String,
    val shopMobile: String,
    val shopId: Long,
    val orderState: Int,
    val payMoney: Double,
    val orderCode: String,
    val payTime: String,
    val payState: Int,
    val createTime: String,
    val buyCount: Int,
    val paySecond: Long,
    val money: Double,
    val shopLat: Double,
    val shopLng: Double,
    val allOrderWriteOff: MutableList<AllOrderWriteOffResponse>?,
    val writeOffUsableCount: Int,
    val orderWriteOff: OrderWriteOffResponse?,
    val orderDetailList: MutableList<OrderPackageResponse>?,
    val setMealMap: MealResponse?,
    val instructionMap: InstructionMapResponse?
)
