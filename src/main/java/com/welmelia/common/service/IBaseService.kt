package com.welmelia.common.service

import com.welmelia.common.base.BaseActivity

/**
 *
 * 所有模块的基础类型的的Service暴露可以通过继承IBaseService对一些功能进行抽取统一
 *
 * */
interface IBaseService {

    /**
     * 启动 Activity
     * @param ctx
     */
    fun <C : BaseActivity<*>> startActivity(ctx: C)
}
