/*
 * Same paging wrapper as the rows variant, but the page items are in records.
 */
package com.welmelia.architecture.api.network

import java.io.Serializable

data class ApiRecordPagerResponse<T>(
    var records: T,
    var current: Int,
    var offset: Int,
    var over: Boolean,
    var pages: Int,
    var size: Int,
    var total: Int
): Serializable{
    fun isEmpty() = (records as List<*>).size == 0

    fun isRefresh():Boolean{
        return offset==0
    }

    /**
     * Any page with fewer than 20 records is treated as the last; records must be a List.
     */
    fun hasMore()=(records as List<*>).size>=20
}
