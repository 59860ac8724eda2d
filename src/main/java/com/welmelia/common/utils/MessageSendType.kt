/*
 * String keys naming what a verification code is for: login, password reset or binding.
 */
package com.welmelia.common.utils

/**
 * 验证码类型
 */
// 登录
const val FOR_LOGIN: String = "for_login"

//重置密码
const val FOR_RESET_PWD = "for_reset_pwd"

//绑定银行卡
const val FOR_BINDING_BANK = "for_binding_bank"

const val FOR_BINDING_MOBILE = "for_binding_mobile"

//三方正绑定

const val FOR_BINDING_THIRD_PARTY = "for_binding_third_party"
