/*
 * Provides what the message tests share. MessageTestHostActivity is a minimal page to host the
 * message tab. MessageTestBase clears the IM store and starts a stub server before each test, and
 * stops the servers after it. Its helpers log in, can point the app at a loopback server answering
 * every path, open the tab through ServiceLoader, read the conversation rows, wait while driving
 * the main looper and confirm tip dialogs. serve(), when used, replaces the stub server's address
 * until stopServers clears it.
 */
package com.welmelia.message

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.welmelia.common.service.MessageService
import com.welmelia.message.ui.MessageHomeFragment
import io.rong.imkit.conversationlist.ConversationListFragment
import java.util.ServiceLoader
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import com.welmelia.architecture.api.network.ServerHost
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.api.NetRequest
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.interceptor.HeadInterceptorChild
import com.welmelia.common.model.response.LoginResponse
import com.welmelia.common.utils.AesUtil
import com.welmelia.common.utils.CacheUtil
import io.rong.imlib.ImStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration

/** A bare page on the app's page base, to host the message tab and to be the current activity. */
class MessageTestHostActivity : BaseActivity<BaseViewModel>() {
    /**
     * A plain BaseViewModel from the activity's ViewModelProvider; the host needs nothing more.
     */
    override fun createViewModel(): BaseViewModel = ViewModelProvider(this).get(BaseViewModel::class.java)
    /**
     * Binds an empty layout, so the hosted fragment supplies all the content.
     */
    override fun getDataBindingConfig() = DataBindingConfig(R.layout.message_layout_empty, mViewModel)
    override fun getBR(): Int = BR.vm
    override fun initViews() {}
    override fun createObserver() {}
}

/** What the message tests share: a fresh server stand-in and IM store per test, log-in, waiting. */
abstract class MessageTestBase {
    /**
     * Set in startServer before each test, so it is only read inside a test.
     */
    lateinit var server: StubServer
    /**
     * Stays null unless serve() is called, and stopServers skips it in that case.
     */
    private var fake: HttpServer? = null

    @Before
    fun startServer() {
        // The IM store is cleared first, so no conversation from an earlier test leaks into this
        // one.
        ImStore.getInstance().clear()
        server = StubServer.start(0)
        System.setProperty(ServerHost.PROPERTY, server.baseUrl())
    }

    @After
    fun stopServers() {
        // Stops the stub server and the optional loopback server, then clears the address
        // property.
        server.stop()
        fake?.stop(0)
        System.clearProperty(ServerHost.PROPERTY)
    }

    /** Logs in the way the log-in page does: AES key, encrypted password, user stored with its token. */
    fun login(mobile: String, password: String): LoginResponse = runBlocking {
        val key = NetRequest.getInstance().getAesKey(mobile).result.aesKey
        val user = NetRequest.getInstance()
            .loginByPass(mapOf("loginName" to mobile, "password" to AesUtil.encrypt(password, key))).result
        CacheUtil.setUser(user)
        CacheUtil.setIsLogin(true)
        // The cache gets the user and the login flag before the interceptor gets the user.
        HeadInterceptorChild.getInstance().createInterceptor(user)
        user
    }

    /** Points the app at a loopback server answering each path with the given result JSON. */
    fun serve(answer: (path: String, query: String) -> Any) {
        fake = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            // The context "/" catches every path; answer receives the path without its leading
            // slash and the raw query, or an empty string when there is none.
            createContext("/") { ex ->
                val body = Gson().toJson(mapOf("returnCode" to 0, "returnMsg" to "success",
                    "result" to answer(ex.requestURI.path.removePrefix("/"), ex.requestURI.rawQuery ?: "")))
                    .toByteArray()
                // The JSON content type is set explicitly on each answer.
                ex.responseHeaders.add("Content-Type", "application/json;charset=UTF-8")
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
        // The app's address now points at this server, while the stub server keeps running until
        // stopServers.
        System.setProperty(ServerHost.PROPERTY, "http://127.0.0.1:${fake!!.address.port}/")
    }

    fun host(): MessageTestHostActivity =
        Robolectric.buildActivity(MessageTestHostActivity::class.java).setup().get()

    /** The message tab as the main screen loads it (ServiceLoader), shown on a host page. */
    fun openTab(): MessageTestHostActivity {
        val host = host()
        // The chat activity is registered before the tab is added.
        ServiceLoader.load(MessageService::class.java).first().registerChatActivity()
        // ServiceLoader creates new instances, so each call gets a fresh MessageHomeFragment;
        // first throws if no Fragment service is one.
        val tab = ServiceLoader.load(Fragment::class.java).first { it is MessageHomeFragment }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return host
    }

    /** The conversation rows the tab's list shows now (the header excluded). */
    fun rows(host: MessageTestHostActivity): List<View> {
        // Looks up R.id.container through the host's fragment manager; if that is not a
        // ConversationListFragment, or its view is not a RecyclerView, the result is empty.
        val list = host.supportFragmentManager.findFragmentById(R.id.container) as? ConversationListFragment
        val view = list?.view as? RecyclerView ?: return emptyList()
        // childCount counts only the RecyclerView's attached children, so rows that are not laid
        // out are missing; views without a conversation title, such as the header, are dropped.
        return (0 until view.childCount).map { view.getChildAt(it) }
            .filter { it.findViewById<View>(R.id.rc_conversation_title) != null }
    }

    fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The timeout is asserted inside the loop. Each round advances the main looper's clock by 20
     * ms, so delayed tasks also run, then sleeps 5 ms so background threads can progress. One
     * extra 20 ms step after success lets follow-up work settle.
     */
    fun waitUntil(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    /**
     * Takes the next started activity off Robolectric's queue, or gives null when none is left.
     */
    fun nextStarted(): Intent? =
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity

    /** Confirms the tip dialog the current page shows. */
    fun confirmDialog() {
        // The dialog is looked up on the page ActivityManager.context() returns, by its "dialog"
        // tag.
        waitUntil { ActivityManager.context().supportFragmentManager.findFragmentByTag("dialog") != null }
        val dialog = ActivityManager.context().supportFragmentManager.findFragmentByTag("dialog") as DialogFragment
        dialog.requireView().findViewById<View>(com.zb.common.R.id.tv_confirm).performClick()
        // Advances the looper so the confirm click's work runs before the caller's next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}
