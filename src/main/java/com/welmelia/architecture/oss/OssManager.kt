/*
 * Builds an Alibaba Cloud OSS client from temporary STS credentials on a background executor, then
 * starts asynchronous uploads through it. initOss must finish, as signalled by
 * ossInitSuccessCallback, before taskUpload is called, because the client field is lateinit and is
 * assigned only inside the executor task. All callers share one client through the lazily created
 * singleton instance.
 */
package com.welmelia.architecture.oss

import android.content.Context
import com.welmelia.architecture.api.network.ServerHost
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult

/**
 *     desc   : 阿里云Oss
 */
class OssManager {

    /**
     * Reading this before initOss's background task assigns it throws
     * UninitializedPropertyAccessException, and each later initOss call replaces it.
     */
    private lateinit var ossClint: OSSClient

    companion object {
        val instant: OssManager by lazy(initializer = { OssManager() })
    }

    // oss认证
    fun initOss(context: Context, ossRes: OssAuth, callback: OssInitCallback) {
        ThreadPoolManager.getExecutor().execute {
            val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(ossRes.AccessKeyId, ossRes.AccessKeySecret, ossRes.SecurityToken)
            val conf: ClientConfiguration = ClientConfiguration.getDefaultConf()
            conf.connectionTimeout = 15 * 1000 // 连接超时15秒
            conf.socketTimeout = 15 * 1000 // socket超时15秒
            conf.maxConcurrentRequest = 5 // 最大并发请求数5个
            conf.maxErrorRetry = 2 // 失败后最大重试2次
            // The application context is passed so the long-lived client does not keep a
            // shorter-lived Activity context reachable.
            ossClint = OSSClient(context.applicationContext, ServerHost.of(ossRes.host), credentialProvider, conf)
            // This callback runs on the executor thread, not the main thread.
            callback.ossInitSuccessCallback()
        }
    }

    fun taskUpload(
            bucketName: String,
            toFile: String,
            fromFile: String,
            ossCallback: OSSCompletedCallback<PutObjectRequest, PutObjectResult>,
            progressCallback: OSSProgressCallback<PutObjectRequest>,
    ): OSSAsyncTask<PutObjectResult> {
        // toFile is the object key inside the bucket and fromFile the local file path, following
        // PutObjectRequest's argument order.
        val put = PutObjectRequest(bucketName, toFile, fromFile)
        put.progressCallback = progressCallback
        return ossClint.asyncPutObject(put, ossCallback)
    }

}
