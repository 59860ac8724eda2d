/*
 * Immutable data holder pairing a message user id and user name with message text.
 */
package com.welmelia.webview.bean

data class ChatParams(val messageUserId: String, val userName: String, val message: String)
