package com.zb.customer.wxapi

import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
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
}
