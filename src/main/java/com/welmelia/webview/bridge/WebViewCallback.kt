/*
 * Declares callbacks for load progress, title changes, page start and finish, and errors.
 */
package com.welmelia.webview.bridge

interface WebViewCallback {
    fun onLoadingProgress(progress: Int)

    fun onUpdateTitle(title: String)

    fun onPageStarted()

    fun onPageFinished()

    fun onPageError(stateCode: Int, error: String?)
}
