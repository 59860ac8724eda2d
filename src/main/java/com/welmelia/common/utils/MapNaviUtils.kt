/*
 * Builds an amapuri route-plan link and opens it in the AMap app, and shows a toast when no
 * activity can handle it.
 */
package com.welmelia.common.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/**
 * 地图导航
 */
object MapNaviUtils {
    private const val GAODE_PACKAGE = "com.autonavi.minimap"

    /**
     * Opens AMap's route planning from the start (0,0 = the phone's own position) to the
     * destination; tells the user when AMap is not installed.
     */
    fun openGaoDeNavi(
        ctx: Context, sLat: Double, sLng: Double, sName: String?,
        dLat: Double, dLng: Double, dName: String?
    ) {
        val uri = StringBuilder("amapuri://route/plan/?sourceApplication=").append(ctx.packageName)
        // A start of exactly (0.0, 0.0) leaves out all the start parameters; for example, sLat 0.0
        // and sLng 0.0 send only the destination.
        if (sLat != 0.0 || sLng != 0.0) {
            uri.append("&slat=").append(sLat).append("&slon=").append(sLng)
                .append("&sname=").append(Uri.encode(sName ?: ""))
        }
        uri.append("&dlat=").append(dLat).append("&dlon=").append(dLng)
            .append("&dname=").append(Uri.encode(dName ?: "")).append("&dev=0&t=0")
        // NEW_TASK lets a context that is not an activity, such as the application, start the
        // intent.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()))
            .setPackage(GAODE_PACKAGE)
            .addCategory(Intent.CATEGORY_DEFAULT)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Only ActivityNotFoundException is caught; because the package is fixed, a missing app
        // ends up here.
        try {
            ctx.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(ctx, "请先安装高德地图", Toast.LENGTH_SHORT).show()
        }
    }
}
