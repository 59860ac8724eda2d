/*
 * Declares a Kotlin singleton object that has no members.
 */
package com.welmelia.webview.utils

object Constant {
}
