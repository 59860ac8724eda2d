/*
 * Carries an error code, a message for display and an optional log text.
 */
package com.welmelia.architecture.api.network

class AppException(
    var errorCode:Int,
    error: String?,
    var errorLog: String? = ""
) : Exception() {
    /**
     * A null error falls back to the fixed default message.
     */
    var errormsg:String=if(error==null) "请求失败，请稍后再试" else error

    /**
     * The key and value of Error become the code and message; the cause's message becomes
     * errorLog.
     */
    constructor(error: Error, e: Throwable?):this(error.key,error.value,e?.message)
}
