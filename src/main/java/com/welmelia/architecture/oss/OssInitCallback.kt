package com.welmelia.architecture.oss

/**
 * Told when OssManager's client is ready for uploads.
 */
interface OssInitCallback {
    fun ossInitSuccessCallback()
}
