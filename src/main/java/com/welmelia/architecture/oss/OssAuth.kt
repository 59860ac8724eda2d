package com.welmelia.architecture.oss

/**
 *     desc   : oss直传
 */
data class OssAuth(
        val AccessKeyId: String,
        val AccessKeySecret: String,
        val SecurityToken:String,
        val Expiration:String,
        val dir: String,
        val host: String,
        val bucketName: String,
        val callbackUrl: String,
        val callbackBody: String,
        val uploadNameList: ArrayList<String>,
)
