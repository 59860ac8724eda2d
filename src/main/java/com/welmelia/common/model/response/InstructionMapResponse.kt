/*
 * Holds optional usage conditions, unavailable dates and other notes.
 */
package com.welmelia.common.model.response

data class InstructionMapResponse(
    //使用条件
    val validity: List<String>?,
    //不可用时间
    val unavailableDate: String?,
    //其他说明
    val `else`: String?
)
