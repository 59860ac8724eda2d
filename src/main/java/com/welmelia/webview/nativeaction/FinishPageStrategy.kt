/*
 * Handles "finishPage" by finishing the top page through ActivityManager; params are ignored.
 */
package com.welmelia.webview.nativeaction

import com.welmelia.architecture.base.ActivityManager

class FinishPageStrategy : NativeActionStrategy {
    override fun takeNativeAction(params: String?) {
        ActivityManager.instance.finishTopPage()
    }

    override fun name(): String {
        return "finishPage"
    }
}
