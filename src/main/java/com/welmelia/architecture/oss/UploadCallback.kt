package com.welmelia.architecture.oss

/**
 * Result of UploadManager.uploadFile: the urls of the uploaded files, or why it failed.
 */
interface UploadCallback {
    fun uploadSuccessCallback(urlList: ArrayList<String>)
    fun uploadFailedCallback(error: String)
}
