/*
 * Describes one daily task with done and max counts, score and icon; appJumpPage may be null.
 */
package com.welmelia.common.model.response

data class DailyTaskDetailResponse(
    val doneNum: Int,
    val eventType: String,
    val id: Int,
    val maxNum: Int,
    val name: String,
    val ruleType: Int,
    val score: Int,
    val iconUrl: String,
    val appJumpPage: AdvertiseJumpResponse?
)
