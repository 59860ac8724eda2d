/*
 * Callbacks a web page host receives for page loading, load errors, and JavaScript title and album
 * requests.
 */
package com.welmelia.webview.pigweb.bridge.callback

interface WebViewCallback {
    //页面开始加载
    fun pageStarted(url: String)

    //页面加载完毕
    fun pageFinished(url: String)

    //js调用刷新标题
    fun updateTitle(title: String)

    //加载错误
    fun onError()

    //js调用打开相册
    fun openAlbum(type: String)
}
