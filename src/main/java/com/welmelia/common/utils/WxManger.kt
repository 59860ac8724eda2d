/*
 * Wraps the WeChat open SDK. One shared IWXAPI is created lazily and passed into the payment and
 * login calls, which only build a request and send it. Callers get the instance from registerToWx
 * first. wxPay accepts a null instance but wxLogin does not. A helper also turns a Bitmap into
 * JPEG bytes.
 */
package com.welmelia.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.welmelia.common.model.response.ResponseOrderPayResult
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream

/**
 * Function:  wx
 */
object WxManger {
    private var api: IWXAPI? = null


    /**
     * Only the first call's context is used, and later calls return the cached instance whatever
     * is passed.
     */
    fun registerToWx(context: Context): IWXAPI {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(
                context,
                "YOUR_WECHAT_APP_ID",
                true
            )
        }
        return api!!
    }

    fun wxPay(data: ResponseOrderPayResult, api: IWXAPI?) {
        // A null api drops the payment silently. Any exception while building or sending is logged
        // and not rethrown, so the caller gets no failure signal.
        val iwxapi = api ?: return
        try {
            val req = PayReq()
            req.appId = data.appid
            req.partnerId = data.partnerid                                                         // 商家ID
            req.prepayId = data.prepayid                                                           // 预付单号
            req.packageValue = "Sign=WXPay"                                                        // 扩展字段,这里固定填写Sign=WXPay
            req.nonceStr = data.noncestr                                                           // 随机字符串
            req.timeStamp = data.timestamp                                                         // 时间戳
            req.sign = data.sign
            iwxapi.sendReq(req)                                                               // 发送调起微信的请求
        } catch (e: Exception) {
            Log.e("wxPay", "wxPay: $e")
        }
    }

    fun wxLogin(api: IWXAPI) {
        val req = SendAuth.Req()
        // Asks for user-info authorization. WeChat returns the state value in its authorization
        // response.
        req.scope = "snsapi_userinfo"
        req.state = "userInfo"
        api.sendReq(req)
    }

    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // Quality 100 is the highest JPEG quality. Recycling afterwards is fine because the
        // compressed bytes are already in the stream.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
