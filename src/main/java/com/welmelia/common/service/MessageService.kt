/*
 * Declares entry points for the local group chat and for registering the chat screen.
 */
package com.welmelia.common.service

interface MessageService:IBaseService {

    /**
     * 启动本地群聊页面
     */
    fun startActivityLocalGroupChat()


    /**
     * 注册聊天页面
     */
    fun registerChatActivity()
}
