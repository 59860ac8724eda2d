package com.welmelia.common.model.response

/**
 * 搜索热榜
 */
data class SearchHotBoardResponse(val name: String)
