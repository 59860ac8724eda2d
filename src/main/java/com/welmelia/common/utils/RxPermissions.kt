/*
 * Wraps the RxPermissions library: each method builds a request against an activity or fragment,
 * asks for one or more permissions and passes the granted result to success/failure lambdas or an
 * RxPermissionsCallback. Overloads without a host use the top activity from ActivityManager, which
 * must be a FragmentActivity or the cast throws.
 */
package com.welmelia.common.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.viewmodel.utils.LogUtils
import com.welmelia.common.bridge.callback.RxPermissionsCallback

object RxPermissions {

    /**
     * 检查权限
     * @param permission 权限
     * @param success 授予权限成功
     * @param failure 没有被授予权限
     */

    fun checkPermissions(permission: String, success: () -> Unit, failure: () -> Unit) {
        com.tbruyelle.rxpermissions2.RxPermissions(ActivityManager.instance.lastActivityFromStack as FragmentActivity)
            .request(permission)
            .subscribe {
                // The value is true only when the permission was granted; any denial goes to
                // failure.
                if (it) {
                    success()
                } else {
                    failure()
                }
            }
    }

    fun checkPermissions(
        permission: String,
        context: AppCompatActivity,
        permissionsCallback: RxPermissionsCallback?
    ) {
        // The callback may be null, in which case the result is dropped.
        com.tbruyelle.rxpermissions2.RxPermissions(context)
            .request(permission).subscribe { it ->
                permissionsCallback?.permissionsCallback(it)
            }
    }

    fun checkPermissions(
        permission: String,
        context: Fragment,
        permissionsCallback: RxPermissionsCallback?
    ) {
        com.tbruyelle.rxpermissions2.RxPermissions(context)
            .request(permission).subscribe { it ->
                permissionsCallback?.permissionsCallback(it)
            }
    }

    fun checkPermissions(
        permission: String,
        context: Fragment,
        success: () -> Unit,
        failure: () -> Unit
    ) {
        // Same flow as the first overload, but the request is made through the given fragment
        // rather than the top activity.
        com.tbruyelle.rxpermissions2.RxPermissions(context)
            .request(permission)
            .subscribe {
                if (it) {
                    success()
                } else {
                    failure()
                }
            }
    }

    fun varargPermissions(
        permissionsCallback: RxPermissionsCallback,
        vararg permission: String
    ) {
        // With several permissions the library emits one boolean, true only if every permission
        // was granted.
        com.tbruyelle.rxpermissions2.RxPermissions(ActivityManager.instance.lastActivityFromStack as FragmentActivity).request(
            *permission
        ).subscribe { it ->
            permissionsCallback.permissionsCallback(it)
        }
    }


    /**
     * 请求权限
     */
    fun requestPermissions(
        context: AppCompatActivity,
        success: () -> Unit,
        failure: () -> Unit,
        vararg permission: String
    ) {
        // Any AppCompatActivity is already a FragmentActivity; the result is logged before
        // branching.
        com.tbruyelle.rxpermissions2.RxPermissions(context as FragmentActivity).request(*permission)
            .subscribe {
                LogUtils.debugInfo(it.toString())
                if (it) {
                    success()
                } else {
                    failure()
                }
            }
    }
}
