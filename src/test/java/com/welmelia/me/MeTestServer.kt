package com.welmelia.me

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.welmelia.architecture.api.network.ServerHost
import com.welmelia.common.api.NetRequest
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.interceptor.HeadInterceptorChild
import com.welmelia.common.model.response.LoginResponse
import com.welmelia.common.utils.AesUtil
import com.welmelia.common.utils.CacheUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer

/** The server stand-in for a test, a signed-in user, and WeChat's answers delivered as WeChat does. */
object MeTestServer {

    fun start(): StubServer = StubServer.start(0).also { System.setProperty(ServerHost.PROPERTY, it.baseUrl()) }

    fun stop(server: StubServer) {
        System.clearProperty(ServerHost.PROPERTY)
        server.stop()
    }

    /** Logs in through the app's own requests and shares the user as the login page does. */
    fun logIn(page: BaseActivity<*>, mobile: String = "13800000001", password: String = "pass1234"): LoginResponse {
        val user = runBlocking {
            val key = NetRequest.instance.getAesKey(mobile).result.aesKey
            NetRequest.instance.loginByPass(mapOf("loginName" to mobile, "password" to AesUtil.encrypt(password, key),
                "loginDevice" to "test", "channel" to "1", "deviceId" to "1")).result
        }
        HeadInterceptorChild.getInstance().createInterceptor(user)
        CacheUtil.setUser(user)
        page.shareViewModel.loginUser.value = user
        page.shareViewModel.isLogin.value = true
        return user
    }

    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(what, condition())
    }

    /** The Intent the WeChat app sends to one of our entry activities with its answer. */
    fun wxAnswer(entry: Class<*>, resp: BaseResp): Intent {
        val wechat = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            override fun getPackageName() = "com.tencent.mm"
        }
        val answer = Bundle().also { resp.toBundle(it) }
        MMessageActV2.send(wechat, MMessageActV2.Args().apply {
            targetPkgName = RuntimeEnvironment.getApplication().packageName
            targetClassName = entry.name
            bundle = answer
            token = "com.tencent.mm.openapi.token"
        })
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }
}
