/*
 * Handles "cancellation" by calling logout(); any params are ignored.
 */
package com.welmelia.webview.nativeaction

import com.welmelia.common.utils.logout

class CleanAccountStrategy : NativeActionStrategy {
    override fun takeNativeAction(params: String?) {
        logout()
    }

    override fun name(): String {
        return "cancellation"
    }
}
