package com.welmelia.common.loginintercepter

/**
 * @usage 登录拦截注解
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class LoginFilter(
    /**
     * 指定登录路径的跳转方式
     */
    val loginDefine: Int = 0
)
