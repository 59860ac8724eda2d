package com.welmelia.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File

//判断用户是否安装支付宝
fun isInstallZhiFuBao(context: Context): Boolean {
    // True only when some installed app can handle an intent with the alipays scheme.
    return Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"))
            .resolveActivity(context.packageManager) != null//判断是否有可处理该intent的应用
}

//判断用户是否安装某个软件
fun isInstallPackage(packageName: String): Boolean {
    return File("/data/data/$packageName").exists()
}
