/*
 * Uploads local files to OSS and reports the resulting public URLs. A caller passes auth data,
 * file paths, a result callback and a progress lambda. uploadFile first initializes OssManager
 * with the auth data. Only in the init-success callback does it start one taskUpload per
 * authorized upload name. Each success adds a URL to a shared list. The success callback fires
 * once that list is as long as the path list. Any single failure reports a failure message.
 */
package com.welmelia.architecture.oss

import android.content.Context

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.welmelia.architecture.utils.MediaFile

import java.util.ArrayList

class UploadManager {

    companion object {
        @JvmField
        val instant = UploadManager()

        @JvmStatic
        fun getInstant() = instant
    }

    fun uploadFile(
        oss: OssAuth,
        context: Context,
        filePaths: ArrayList<String>,
        callback: UploadCallback,
        progress: (Long, Long) -> Unit
    ) {
        // With no paths, nothing is initialized and the caller gets a failure message right away.
        if (filePaths.isEmpty()) {
            callback.uploadFailedCallback("文件为空")
            return
        }

        val instant = OssManager.instant
        instant.initOss(context, oss, object : OssInitCallback {
            override fun ossInitSuccessCallback() {

                val uploadNameList = oss.uploadNameList
                if (uploadNameList.isEmpty()) {
                    callback.uploadFailedCallback("授权文件名为空")
                }

                val size = uploadNameList.size
                val sb = StringBuffer()

                val urlList: ArrayList<String> = arrayListOf()

                // Upload names and file paths are paired by position. Name i is used as the key
                // for path i, so the loop count comes from the name list.
                for (index in 0 until size) {
                    // One buffer is reused for every key and is cleared at the start of each
                    // iteration. Each key is dir + upload name + extension.
                    if (sb.isNotEmpty()) {
                        sb.delete(0, sb.length)
                    }

                    sb.append(oss.dir)
                    sb.append(uploadNameList[index])

                    // Paths that MediaFile reports as video get ".mp4"; every other path gets
                    // ".jpg".
                    if (MediaFile.isVideoFileType(filePaths[index])) {
                        sb.append(".mp4")
                    } else {
                        sb.append(".jpg")
                    }

                    val instant3 = OssManager.instant

                    instant3.taskUpload(
                        oss.bucketName,
                        sb.toString(),
                        filePaths[index],
                        object: OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                                var url = "https://${oss.bucketName}${oss.host.replace("https://", ".")}/${request!!.objectKey}"
                                urlList.add(url)
                                // URLs accumulate in the order onSuccess fires, so the list order
                                // can differ from the input order. The success callback runs only
                                // when the count matches the number of file paths.
                                if (urlList.size == filePaths.size) {
                                    callback.uploadSuccessCallback(urlList)
                                }
                            }

                            override fun onFailure(
                                request: PutObjectRequest?,
                                clientException: ClientException?,
                                serviceException: ServiceException?
                            ) {
                                callback.uploadFailedCallback("文件上传失败，请重新选择！")
                            }
                        },
                        object : OSSProgressCallback<PutObjectRequest> {
                            override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
                                // Forwards byte counts for the upload being reported, so each file
                                // reports its own current and total sizes.
                                progress(currentSize, totalSize)
                            }
                        })
                }
            }
        })
    }
}
