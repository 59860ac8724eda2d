/*
 * Declares the push setup contract, and instance() returns a new PushManager on each call.
 */
package com.welmelia.push

interface PushInterface {
    fun initPush(id: Long, registerCall: (String) -> Unit)
    fun handAliaCallback(code: Int, alias: String)

    companion object {
        fun instance(): PushManager {
            return PushManager()
        }
    }
}
