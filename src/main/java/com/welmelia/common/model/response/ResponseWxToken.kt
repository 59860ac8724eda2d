/*
 * Holds a token response: access and refresh tokens, an integer expires_in, and identifier
 * strings.
 */
package com.welmelia.common.model.response

data class ResponseWxToken(
        val `access_token`: String,
        val `expires_in`: Int,
        val `openid`: String,
        val `refresh_token`: String,
        val `scope`: String,
        val `unionid`: String
)
