/*
 * Holds text detail fields; each is nullable, so any may be absent from a response.
 */
package com.welmelia.common.model.response

data class PartJobDetailResponse(
    val address: String?,
    val salary: String?,
    val experience: String?,
    val gender: String?,
    val contactPerson: String?
)
