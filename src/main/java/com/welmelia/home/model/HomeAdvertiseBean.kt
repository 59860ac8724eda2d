/*
 * Holds three advertisement URL fields, each mutable and nullable.
 */
package com.welmelia.home.model

data class HomeAdvertiseBean(
    var advertiseUrl1: String?,
    var advertiseUrl2: String?,
    var advertiseUrl3: String?,
)
