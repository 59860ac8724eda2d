/*
 * Handles "openMap": parses MapParams, splits its location on commas and, when there are at least
 * two parts, shows a map selection dialog. Picking "ali" starts navigation to that point.
 */
package com.welmelia.webview.nativeaction

import com.google.gson.Gson
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.common.utils.MapNaviUtils
import com.welmelia.common.widget.dialog.CommonMapSelectDialog
import com.welmelia.webview.pigweb.model.bean.MapParams

class OpenMapStrategy : NativeActionStrategy {
    override fun takeNativeAction(params: String?) {
        params?.let {
            val mapParams = Gson().fromJson(it, MapParams::class.java)
            mapParams?.location?.split(",")?.apply {
                // With fewer than two parts, no dialog is shown. For "30.5,120.1", first() gives
                // 30.5 and last() gives 120.1; any middle parts are ignored.
                if (size > 1) {
                    CommonMapSelectDialog.newInstance().setOnLabClickListener { it ->
                        if (it == "ali") {
                            MapNaviUtils.openGaoDeNavi(
                                ActivityManager.context(),
                                0.0,
                                0.0,
                                null,
                                this.first().toDouble(),
                                this.last().toDouble(),
                                mapParams.name
                            )
                        }
                    }.show(ActivityManager.context().supportFragmentManager, "map")
                }

            }
        }
    }

    override fun name(): String {
        return "openMap"
    }
}
