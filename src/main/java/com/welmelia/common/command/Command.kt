package com.welmelia.common.command

import com.zb.common.ICallbackFromMainToWebInterface

/**
 *@Description :JS调用native接口命令
 */
interface Command {
    /**
     * 接口名字
     */
    fun commandName(): String

    /**
     * 接口请求参数
     * callback：H5通知native执行该方法时，参入的回调
     */
    fun executeCommand(parameters: Map<*, *>, callback: ICallbackFromMainToWebInterface)
}
