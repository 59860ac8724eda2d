/*
 * Callback that receives a single yes-or-no result of a permission request.
 */
package com.welmelia.common.bridge.callback

/**
 * 权限申请结果
 */
interface RxPermissionsCallback {
    fun permissionsCallback(granted: Boolean)
}
