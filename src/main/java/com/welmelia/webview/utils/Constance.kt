/*
 * Holds string key constants, reached through the interface's companion object.
 */
package com.welmelia.webview.utils

interface Constance {
    companion object {
        const val URL = "url"
        const val PARAMS = "params"
        const val SHOW_ACTION_BAR = "show_action_bar"
        const val BUNDLE = "bundle"
    }
}
