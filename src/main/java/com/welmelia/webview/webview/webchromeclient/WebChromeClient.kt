/*
 * Bridges WebView chrome events to the host WebViewCallback: page titles go to updateTitle, and
 * file-chooser requests go to openAlbum with the first accepted type. The chooser's ValueCallback
 * is held in mUploadMsg from onShowFileChooser until onActivityResult answers it. For that to
 * happen, the host must pass its activity result for request code 1 back into onActivityResult.
 * Geolocation prompts are answered with a denial.
 */
package com.welmelia.webview.webview.webchromeclient

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebView
import com.welmelia.webview.pigweb.bridge.callback.WebViewCallback
import java.util.Objects

open class WebChromeClient(callback: WebViewCallback) : android.webkit.WebChromeClient() {

    private var mCallback: WebViewCallback? = null
    private var mUploadMessage: ValueCallback<Uri>? = null
    private var mUploadMsg: ValueCallback<Array<Uri>>? = null

    init {
        mCallback = callback
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?,
    ) {
        // Denies the origin (allow=false) without retaining the decision (retain=false), so the
        // page is asked again on its next request.
        callback?.invoke(origin, false, false)
        super.onGeolocationPermissionsShowPrompt(origin, callback)
    }

    /**
     * Cancels any pending chooser callback and asks the host to open the album
     * for the first accepted type.
     *
     * @param webView
     * @param filePathCallback
     * @param fileChooserParams
     * @return
     */
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        Log.e("casey", "onShowFileChooser: ${fileChooserParams?.acceptTypes?.contentToString()}")
        // The WebView expects each chooser callback to be answered once, so a still-pending one is
        // cancelled with null before it is replaced.
        if (null != mUploadMsg) {
            mUploadMsg?.onReceiveValue(null)
            mUploadMsg = null
        }
        mUploadMsg = filePathCallback
        try {
            mCallback?.openAlbum(fileChooserParams?.acceptTypes?.get(0) as String)
        } catch (e: ActivityNotFoundException) {
            // Returning false tells the WebView that no chooser opened, so the callback is dropped
            // here rather than left for onActivityResult.
            mUploadMsg = null
            return false
        }
        return true
    }

    fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
        openFileChooser(uploadMsg, "")
    }

    private fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String) {
        if (Build.VERSION.SDK_INT < 19) {
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.type = "image/*"
        } else {
            val i = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        }
    }

    private fun openFileChooser_2(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String) {
        openFileChooser(uploadMsg, acceptType)
    }


    /**
     * Get the title of the html document
     *
     * @param view
     * @param title
     */
    override fun onReceivedTitle(view: WebView?, title: String) {
        Objects.requireNonNull(mCallback,
            "WebViewCallback is not initialization in WebChromeClient")
        mCallback?.updateTitle(title)
    }


    /**
     * Only request code 1 on API 21 and up is handled; other results leave any pending chooser
     * untouched.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == 1) {
                val result = data?.data
                // With no pending chooser, for example on a repeated result, nothing is delivered.
                val uploadMsg = mUploadMsg ?: return
                if (result != null) {
                    uploadMsg.onReceiveValue(arrayOf(result))
                } else {
                    // An empty array tells the WebView that nothing was picked, which still
                    // completes the request.
                    uploadMsg.onReceiveValue(arrayOf())
                }
                // Clearing the field makes a later result for the same request a no-op.
                mUploadMsg = null
            }
        }
    }


}
