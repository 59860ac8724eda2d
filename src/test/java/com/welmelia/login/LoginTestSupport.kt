package com.welmelia.login

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.welmelia.architecture.api.network.ServerHost
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.common.custom.clickNoRepeatLogin
import com.welmelia.common.custom.lastloginClickTime
import com.welmelia.common.utils.CacheUtil
import com.welmelia.common.widget.dialog.CommonTestHostActivity
import com.welmelia.login.databinding.ActivityLoginBinding
import com.welmelia.login.ui.LoginActivity
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.time.Duration

/** The stand-in server for one test with the app pointed at it, logged out, no page open. */
class LoginServerRule : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        server = StubServer.start(0)
        System.setProperty(ServerHost.PROPERTY, server.baseUrl())
        ActivityManager.getInstance().finishBeforeActivity()
        CacheUtil.setIsLogin(false)
    }

    override fun after() {
        System.clearProperty(ServerHost.PROPERTY)
        server.stop()
    }
}

/** Lets the main looper (and the page's timers) run until [done] holds; answers come from another thread. */
fun waitFor(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
}

fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

fun View.clickText(text: String) = touchables.first { (it as? TextView)?.text == text }.performClick()

/** The way a logged-out user reaches login: a login-gated click, then "立即登录" in the prompt. */
fun openLoginFromGatedClick(): Pair<LoginActivity, ActivityLoginBinding> {
    val host = Robolectric.buildActivity(CommonTestHostActivity::class.java).setup().get()
    lastloginClickTime = 0L
    clickNoRepeatLogin { throw AssertionError("a logged-out click must not run") }
    idle()
    host.supportFragmentManager.findFragmentByTag("dialog")!!.requireView().clickText("立即登录")
    val page = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    return page to page.getBind() as ActivityLoginBinding
}
