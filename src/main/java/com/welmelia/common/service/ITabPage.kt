package com.welmelia.common.service

/**
 * 标识Fragment是否是首页AndroidX Fragment
 * **/
@Target(AnnotationTarget.CLASS)//标示目标为类使用
@Retention(AnnotationRetention.RUNTIME)//运行时注解
annotation class ITabPage (val tabName:String)
