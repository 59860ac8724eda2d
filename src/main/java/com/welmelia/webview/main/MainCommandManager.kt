/*
 * Serves web-side commands over a binder interface. At construction, every Command found by
 * ServiceLoader is indexed by its command name. Each incoming call is looked up by that name, its
 * JSON params are parsed into a map, and the command runs with the reply callback.
 */
package com.welmelia.webview.main

import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import com.google.gson.Gson
import com.welmelia.common.command.Command
import com.zb.common.ICallbackFromMainToWebInterface
import com.zb.common.IWebToMainInterface
import java.util.ServiceLoader
import kotlin.LazyThreadSafetyMode

class MainCommandManager private constructor() : IWebToMainInterface.Stub() {
    private val commands: ArrayMap<String, Command> = ArrayMap()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val gson = Gson()

    companion object {
        val instance: MainCommandManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MainCommandManager()
        }
    }

    init {
        val serviceLoader = ServiceLoader.load(Command::class.java, javaClass.classLoader)
        for (command in serviceLoader.toList()) {
            // A later command with the same name replaces an earlier one.
            commands[command.commandName()] = command
        }
    }

    override fun handleWebCommand(commandName: String?, params: String?, callback: ICallbackFromMainToWebInterface?) {
        // Binder calls arrive off the main thread, so the work is posted there; an unknown name is
        // dropped.
        mainHandler.post {
            commands[commandName]?.run {
                val map = gson.fromJson(params, Map::class.java)
                executeCommand(map, callback!!)
            }
        }
    }
}
