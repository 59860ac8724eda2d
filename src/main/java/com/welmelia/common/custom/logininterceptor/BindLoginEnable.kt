package com.welmelia.common.custom.logininterceptor

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * @description 绑定拦截登录使能，绑定页面以及点击的登录拦截功能
 **/
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class BindLoginEnable(val id: Int)
