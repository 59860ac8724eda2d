/*
 * Holds one page of a paged reply together with its paging counters.
 */
package com.welmelia.architecture.api.network

import java.io.Serializable

data class ApiPagerResponse<T>(
    var rows: T,
    var current: Int,
    var offset: Int,
    var over: Boolean,
    var pages: Int,
    var size: Int,
    var total: Int
):Serializable{
    fun isEmpty() = (rows as List<*>).size == 0

    fun isRefresh():Boolean{
        return offset==0
    }

    /**
     * A page of 20 or more rows means more may follow. rows must be a List, or the cast throws.
     */
    fun hasMore()=(rows as List<*>).size>=20
}
