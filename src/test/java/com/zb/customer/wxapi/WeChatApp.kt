package com.zb.customer.wxapi

import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.welmelia.common.utils.WxManger
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The WeChat app's side: hands an answer to one of this app's entry pages through the SDK's own sender. */
object WeChatApp {

    fun answer(resp: BaseResp, entry: Class<*>): Intent {
        val app = RuntimeEnvironment.getApplication()
        val extras = Bundle().also { resp.toBundle(it) }
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token")
        val wechat = object : ContextWrapper(app) {
            override fun getPackageName() = "com.tencent.mm"
        }
        MMessageActV2.send(wechat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = entry.name
            content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
            bundle = extras
            launchMode = 0
        })
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Stands in for the installed WeChat app where WxManger keeps its api: each request the app sends is
     * caught; answers delivered by [answer] are read by the SDK's own handleIntent.
     */
    fun catchRequests(): LinkedBlockingQueue<BaseReq> {
        val sent = LinkedBlockingQueue<BaseReq>()
        val field = WxManger::class.java.getDeclaredField("api").apply { isAccessible = true }
        field.set(null, null)
        val sdk = WxManger.registerToWx(RuntimeEnvironment.getApplication())
        val api = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
            if (method.name == "handleIntent") return@newProxyInstance method.invoke(sdk, *args)
            if (method.name == "sendReq") sent.add(args[0] as BaseReq)
            if (method.returnType == Boolean::class.javaPrimitiveType) true else null
        } as IWXAPI
        field.set(null, api)
        return sent
    }
}
