package com.welmelia.common.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.welmelia.common.base.BaseActivity

/**
 * This startActivity overloads the inherited one. params has no default, so callers that skip url
 * or showBar must pass params by name.
 */
interface IWebViewService:IBaseService {
    /**
     *
     * 获取WebView实例
     *
     * 返回Fragment
     *
     * **/
    fun getNewInstanceFragment(url: String): Fragment

    /**
     *
     * 通过Context 打开WebViewActivity
     *
     * 根据url 打开WebView
     *
     * @param ctx
     * @param url 原生URL
     * @param showBar 是否显示底部条目
     * @param params js 通信参数
     *
     * **/
    fun startActivity(ctx: Context, url: String = "", showBar: Boolean = false,
                      params: String?)
    /**
     *
     * 启动WebRulerActivity
     * */
    fun startActivityToWebRuler(ctx: Context, url: String, needPortrait: Boolean)

    /**
     *
     * 启动WebActivity
     * */
    fun <T : BaseActivity<*>> startTestActivityWeb(ctx: T)


}
