/*
 * A bound service that returns the shared command manager singleton as its binder.
 */
package com.welmelia.webview.main

import android.app.Service
import android.content.Intent
import android.os.IBinder

class MainCommandService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return MainCommandManager.instance
    }
}
