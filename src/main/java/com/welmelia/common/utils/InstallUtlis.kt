package com.welmelia.common.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.welmelia.common.base.App

//判断用户是否安装支付宝
fun isInstallZhiFuBao(context: Context): Boolean {
    // True only when some installed app can handle an intent with the alipays scheme.
    return Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"))
            .resolveActivity(context.packageManager) != null//判断是否有可处理该intent的应用
}

//判断用户是否安装某个软件
fun isInstallPackage(packageName: String): Boolean {
    // Another app's data folder can't be seen from here, so the package manager is asked; it
    // knows the packages that the manifest's queries name.
    return try {
        App.instance.packageManager.getPackageInfo(packageName, 0) != null
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
