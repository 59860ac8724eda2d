/*
 * Opens the share dialog for a web page. The JSON parameters become a new ShareParams with an
 * empty activityId. A dialog click reports a special share through WebShareViewModel only when the
 * original activityId is non-empty.
 */
package com.welmelia.webview.nativeaction

import android.app.Activity
import android.text.TextUtils

import com.google.gson.Gson
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.common.base.App
import com.welmelia.common.model.bean.ShareParams
import com.welmelia.common.widget.dialog.ShareDialog
import com.welmelia.webview.bridge.WebShareViewModel

class ShareThirdPartStrategy : NativeActionStrategy {
    override fun takeNativeAction(params: String?) {
        params ?: return
        val shareParam = Gson().fromJson<ShareParams>(params, ShareParams::class.java)
        shareParam ?: return

        // Only the dialog's copy has activityId blanked. The original stays in shareParam for the
        // click handler.
        val shareParams = ShareParams(
            shareParam.title,
            shareParam.content,
            shareParam.imgUrl,
            webPageUrl = shareParam.webPageUrl,
            activityId = ""
        )
        val dialog = ShareDialog.newInstance(shareParams)
        dialog.onClickListener {
            if (!TextUtils.isEmpty(shareParam.activityId))
                App.getInstance()
                    .getAppViewModelProvide(ActivityManager.context() as Activity)[WebShareViewModel::class.java]
                    .specialShare(shareParam.activityId)
        }
        dialog.show(ActivityManager.context().supportFragmentManager, "share")
    }

    override fun name(): String {
        return "share"
    }
}
