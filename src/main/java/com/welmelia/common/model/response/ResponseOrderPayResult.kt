/*
 * Holds seven string fields of an order payment result, each backticked name kept exactly as
 * written.
 */
package com.welmelia.common.model.response

data class ResponseOrderPayResult(
        val `appid`: String,
        val `noncestr`: String,
        val `package`: String,
        val `partnerid`: String,
        val `prepayid`: String,
        val `sign`: String,
        val `timestamp`: String
)
