package com.welmelia.home

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.amap.api.location.AMapLocation
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.App
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.bridge.state.ShareViewModel
import com.welmelia.common.service.CircleService
import com.welmelia.common.api.NetRequest
import com.welmelia.common.interceptor.HeadInterceptorChild
import com.welmelia.common.utils.AesUtil
import com.welmelia.common.utils.CacheUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StubServer

/** The backend stand-in, started once per test sandbox; `zb.server` points the app at it. */
object HomeServer {
    val server: StubServer by lazy {
        StubServer.start(0, 120_000).also { System.setProperty("zb.server", it.baseUrl()) }
    }
}

/** Runs the main looper until [done] holds, while requests to the server stand-in come back. */
fun waitUntil(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        idle()
        if (done()) return
        Thread.sleep(20)
    }
    fail("timed out waiting for $what")
}

/** Runs what is due on the main looper, a bounded number of tasks (a page that keeps relaying out fails instead of hanging). */
fun idle() {
    val looper = shadowOf(Looper.getMainLooper())
    repeat(5000) {
        if (looper.isIdle) return
        looper.runOneTask()
    }
    fail("the main looper keeps running")
}

/** Logs in as a seeded user the way the log-in page does. */
fun loggedIn(share: ShareViewModel, mobile: String = "13800000001", password: String = "pass1234") = runBlocking {
    val key = NetRequest.getInstance().getAesKey(mobile).result.aesKey
    val user = NetRequest.getInstance()
        .loginByPass(mapOf("loginName" to mobile, "password" to AesUtil.encrypt(password, key))).result
    CacheUtil.setUser(user)
    CacheUtil.setIsLogin(true)
    HeadInterceptorChild.getInstance().createInterceptor(user)
    share.loginUser.value = user
}

/** Starts the server stand-in and stores the located city (Hangzhou) as the app does after locating. */
fun locatedIn(city: String = "Hangzhou", adCode: String = "330100"): ShareViewModel {
    HomeServer.server
    val host = Robolectric.buildActivity(HomeTestHostActivity::class.java).setup().get()
    return (ApplicationProvider.getApplicationContext<App>().getAppViewModelProvide(host)
        .get(ShareViewModel::class.java)).also {
        it.locationInfo.value = AMapLocation("test").apply {
            this.city = city
            this.adCode = adCode
            latitude = 30.25
            longitude = 120.16
        }
    }
}

/** A page on the app's page base with the home test layout, to host fragments. */
class HomeTestHostActivity : BaseActivity<BaseViewModel>() {
    override fun createViewModel(): BaseViewModel = getActivityViewModel(BaseViewModel::class.java)
    override fun getDataBindingConfig() = DataBindingConfig(R.layout.home_activity_test, null)
    override fun getBR(): Int = BR._all
    override fun initViews() {}
    override fun createObserver() {}
}

/** The first view of type T in this view's tree, depth first. */
inline fun <reified T : android.view.View> android.view.View.first(): T = all<T>().first()

inline fun <reified T : android.view.View> android.view.View.all(): List<T> = all(T::class.java)

fun <T : android.view.View> android.view.View.all(type: Class<T>): List<T> {
    val found = mutableListOf<T>()
    if (type.isInstance(this)) found += type.cast(this)!!
    if (this is android.view.ViewGroup) for (i in 0 until childCount) found += getChildAt(i).all(type)
    return found
}
