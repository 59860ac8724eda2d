/*
 * Registers a command under the name "showToast"; running it only logs the calling thread's name
 * and leaves the parameters and callback untouched.
 */
package com.welmelia.main.commands

import com.welmelia.architecture.viewmodel.utils.LogUtils
import com.welmelia.common.command.Command
import com.zb.common.ICallbackFromMainToWebInterface

class CommandShowToast : Command {
    override fun executeCommand(parameters: Map<*, *>, callback: ICallbackFromMainToWebInterface) {
        LogUtils.debugInfo("executeCommand curr thread " + Thread.currentThread().name)
    }

    override fun commandName(): String {
        return "showToast"
    }
}
