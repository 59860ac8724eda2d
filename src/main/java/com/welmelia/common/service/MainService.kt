/*
 * Exposes the main screen class as a name and as a Class, plus launchers for the main and splash
 * screens.
 */
package com.welmelia.common.service

import android.content.Context

interface MainService:IBaseService {

    val mainClass:String

    val mainClazz:Class<*>

    fun  mainActivity(url: String?)

    /**
     * 启动闪屏页
     */
    fun splashActivity(context: Context,url: String?)
}
