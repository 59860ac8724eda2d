package com.welmelia.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

object ContextExtensions {
    /**
     * Starts cls from ctx; from a non-activity context it opens a new task.
     */
    fun zbStartActivity(ctx: Context, cls: Class<*>) {
        val intent = Intent(ctx, cls)
        if (ctx !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        ctx.startActivity(intent)
    }
}
