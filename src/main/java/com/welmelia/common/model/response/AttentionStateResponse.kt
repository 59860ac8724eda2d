package com.welmelia.common.model.response

/**
 * 关注---查询关注状态
 */
data class AttentionStateResponse (
        val attentionState:Int
)
