/*
 * Reads package metadata for the running app, namely its package name, version name and version
 * code, and checks whether another package is installed. Each lookup goes through the context's
 * PackageManager, and a failed lookup of the app's own package yields "" or 0 instead of an
 * exception.
 */
package com.welmelia.common.utils

import android.content.Context
import android.content.pm.PackageManager
import com.welmelia.architecture.viewmodel.utils.LogUtils

/**
 * 获取包名
 */
fun getPackageName(context: Context): String {
    return context.getPackageName()
}


/**
 * 获取应用版本名
 *
 * @param context
 * @return 应用版本名
 */
fun getAppVersionName(context: Context): String {
    var versionName = ""
    try {
        // ---get the package info---
        val pm = context.getPackageManager()
        // Flags 0 requests only the basic package info, which is enough for the version fields.
        val pi = pm.getPackageInfo(getPackageName(context), 0)
        versionName = pi.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        // The app's own package should always resolve, but a failed lookup returns "" instead of
        // throwing.
        return ""
    }

    return versionName
}

/**
 * 获取应用版本编码
 */
fun getAppVersionCode(context: Context): Int {
    var versionCode = 0
    try {
        // ---get the package info---
        val pm = context.getPackageManager()
        val pi = pm.getPackageInfo(getPackageName(context), 0)
        // This reads the legacy int version code.
        versionCode = pi.versionCode
    } catch (e: PackageManager.NameNotFoundException) {
        return 0
    }

    return versionCode
}

/**
 * 判断手机是否安装某应用
 * @param context
 * @param packageName
 */
fun isAvailable(context: Context, packageName: String): Boolean {
    // 获取packagemanager
    val packageManager = context.getPackageManager()
    // 获取所有已安装程序的包信息
    val packageInfos = packageManager.getInstalledPackages(0)
    val packageList = ArrayList<String>()
    // Every installed package name is logged and collected before the exact-match check, so the
    // cost grows with the number of installed apps.
    for (i in packageInfos.indices) {
        val f = packageInfos[i]
        LogUtils.debugInfo(f.packageName)
        packageList.add(f.packageName)
    }
    return packageList.contains(packageName)
}

/**
 * 应用版本名 (extension form)
 */
@JvmName("appVersionNameOf")
fun Context.getAppVersionName(): String = getAppVersionName(this)
