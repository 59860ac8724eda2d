package com.welmelia.common.bridge.callback

/**
 * UI状态封装类
 * listData takes any list of the page and keeps its own mutable copy, which adapters take over.
 */
class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    listData: List<T> = arrayListOf()
) {
    val listData: MutableList<T> = listData.toMutableList()
}
