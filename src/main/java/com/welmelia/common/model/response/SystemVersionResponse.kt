/*
 * Carries a system version reply as six non-null fields, none defaulted.
 */
package com.welmelia.common.model.response

data class SystemVersionResponse(
        val code: Int,
        val id: Int,
        val isUpdate: Int,
        val remark: String,
        val tips: String,
        val url: String
)
