/*
 * Wraps a nullable, mutable list of DailyTaskDetailResponse entries under dayList.
 */
package com.welmelia.common.model.response

data class DailyTaskResponse(
    val dayList: MutableList<DailyTaskDetailResponse>?
)
