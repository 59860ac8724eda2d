/*
 * Handles the "callPhone" command by making sure the app holds the CALL_PHONE permission, and asks
 * for it from the last activity on the app's stack when it does not. It goes on only when the
 * front running task reports a top activity class name; the callback is not used and no call is
 * placed.
 */
package com.welmelia.home.commands

import android.Manifest
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.welmelia.architecture.viewmodel.utils.LogUtils
import com.welmelia.common.base.App
import com.welmelia.common.command.Command
import com.zb.common.ICallbackFromMainToWebInterface

class CommandCallPhone : Command {
    override fun commandName(): String {
        return "callPhone"
    }

    override fun executeCommand(
        parameters: Map<*, *>,
        callback: ICallbackFromMainToWebInterface
    ) {
        val activityManager =
            App.getInstance().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Only the front task matters, so at most one entry is requested.
        val runningTasks = activityManager.getRunningTasks(1)
        runningTasks?.let {
            val runningTaskInfo: ActivityManager.RunningTaskInfo = runningTasks[0]
            val componentName: ComponentName? = runningTaskInfo.topActivity
            componentName?.className?.let {
                // The running top activity is the last one on the app's page stack
                val activity: AppCompatActivity =
                    com.welmelia.architecture.base.ActivityManager.getInstance().lastActivityFromStack
                // When the permission is already granted, only a debug line is logged.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    LogUtils.debugInfo("已有权限")
                } else {
                    // Request code 0 is what that activity's permission result callback will
                    // receive.
                    ActivityCompat.requestPermissions(activity,
                        arrayOf<String>(Manifest.permission.CALL_PHONE),0)
                }
            }
        }
    }


}
