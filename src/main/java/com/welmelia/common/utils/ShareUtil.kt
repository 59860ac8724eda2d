/*
 * Builds WeChat web-page share requests and sends them through the SDK API returned by
 * WxManger.registerToWx. Each request wraps a WXWebpageObject in a WXMediaMessage with a title, a
 * description and a thumbnail that goes through WxManger.bmpToByteArray. shareWebUrl does this at
 * once on the calling thread, using string resources and the launcher icon. shareWebPage does it
 * on a pool thread, taking text, image and scene from ShareParams.
 */
package com.welmelia.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils

import com.bumptech.glide.Glide
import com.welmelia.architecture.oss.ThreadPoolManager
import com.welmelia.architecture.viewmodel.utils.LogUtils
import com.welmelia.common.base.App
import com.welmelia.common.model.bean.ShareParams
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.zb.common.R

object ShareUtil {
    /**
     * Prefixes the current millisecond time with the type, so "webpage" gives "webpage" followed
     * by the millis digits; a null type gives only the digits.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * Runs synchronously on the caller's thread with fixed resource text, and always targets the
     * chat-session scene.
     */
    fun shareWebUrl(url: String, context: Context) {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val msg = WXMediaMessage(webpage)
        msg.title = context.getString(R.string.permission_title)
        msg.description = context.getString(R.string.permission_content)
        val bmp = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
        msg.thumbData = WxManger.bmpToByteArray(bmp, true)
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        req.userOpenId = "YOUR_WX_APP_ID"
        WxManger.registerToWx(context).sendReq(req)
    }

    /**
     * Runs on the ThreadPoolManager executor because the Glide load below blocks until the image
     * arrives; a null shareParams makes the task do nothing.
     */
    fun shareWebPage(shareParams: ShareParams?) {
        ThreadPoolManager.getExecutor().execute {
            if (shareParams != null) {
                val webpage = WXWebpageObject()
                // Appends the marker only when it is absent, so "a.html?id=5" becomes
                // "a.html?id=5&share=1" while a URL already holding "share=1" is kept as is.
                webpage.webpageUrl =
                    if (shareParams.webPageUrl!!.contains("share=1")) shareParams.webPageUrl else shareParams.webPageUrl + "&share=1"
                val msg = WXMediaMessage(webpage)
                // An empty or null title or content falls back to the same fixed text.
                msg.title = if (TextUtils.isEmpty(shareParams.title)) "镇报" else shareParams.title
                msg.description =
                    if (!TextUtils.isEmpty(shareParams.content)) shareParams.content else "镇报"
                var bmp: Bitmap? = null
                try {
                    // Without an image URL the launcher icon is the thumbnail; otherwise the URL
                    // gets the OSS "style/share" processing suffix before loading.
                    bmp = if (TextUtils.isEmpty(shareParams.imgUrl)) {
                        BitmapFactory.decodeResource(
                            App.instance?.getResources(),
                            com.zb.common.R.mipmap.ic_launcher
                        )
                    } else {
                        // submit().get() waits on this pool thread for Glide to finish decoding.
                        val bitmap = Glide.with(App.instance!!)
                            .asBitmap()
                            .load(shareParams.imgUrl + "?x-oss-process=style/share")
                            .submit()
                            .get()
                        if (bitmap == null) {
                            LogUtils.debugInfo("Not found " + shareParams.imgUrl + ",check the image url is right")
                            BitmapFactory.decodeResource(
                                App.instance?.getResources(),
                                com.zb.common.R.mipmap.ic_launcher
                            )
                        } else {
                            // Rescales to the bitmap's own width and height, so the size is
                            // unchanged.
                            Bitmap.createScaledBitmap(
                                bitmap,
                                bitmap.width,
                                bitmap.height,
                                true
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while loading, such as a network or decode error, falls back to
                    // the launcher icon, so the share still goes out.
                    bmp = BitmapFactory.decodeResource(
                        App.instance?.getResources(),
                        com.zb.common.R.mipmap.ic_launcher
                    )
                } finally {
                    // The request is built and sent in finally, so it runs on every path through
                    // the image choice.
                    msg.thumbData = WxManger.bmpToByteArray(bmp!!, true)
                    val req = SendMessageToWX.Req()
                    req.transaction = buildTransaction("webpage")
                    req.message = msg
                    // The WeChat scene comes from the caller's shareType instead of a fixed
                    // session target.
                    req.scene = shareParams.shareType
                    req.userOpenId = "YOUR_WX_APP_ID"
                    WxManger.registerToWx(App.Companion.instance!!).sendReq(req)
                }
            }
        }
    }
}
