/*
 * Declares the product module contract: a home Fragment built from a nullable Context, and a
 * launcher for the topic page.
 */
package com.welmelia.common.service

import android.content.Context
import androidx.fragment.app.Fragment

interface IProductService:IBaseService {

    /*
     *
     * 获取商品主页Fragment
     * */
    fun getProductFragment(ctx: Context? ): Fragment

    /**
     * 开启专题页面
     */
    fun enterProductTopicActivity()

}
