package com.welmelia.circle

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.location.AMapLocation
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.to.aboomy.banner.Banner
import com.welmelia.architecture.api.network.ServerHost
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.architecture.base.ServiceLoaders
import com.welmelia.circle.ui.CircleChildFragment
import com.welmelia.circle.ui.CircleHomeFragment
import com.welmelia.circle.ui.CircleTopicDetailActivity
import com.welmelia.circle.ui.CircleTopicDetailClassActivity
import com.welmelia.circle.ui.CircleTopicListActivity
import com.welmelia.common.advertise.AdvertiseCommand
import com.welmelia.common.api.NetRequest
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.model.response.AdvertiseJumpResponse
import com.welmelia.common.service.CircleService
import com.welmelia.common.service.ITabPage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.ServiceLoader

/** The circle tab, its feeds, the topic catalogue and a topic's page, the advert commands. */
@RunWith(RobolectricTestRunner::class)
class CircleScreensTest {
    @get:Rule
    val rule = CircleServerRule()

    /** Stands in for the main screen: a page that hosts the tab fragments. */
    class TabMainActivity : BaseActivity<BaseViewModel>() {
        override fun createViewModel() = getActivityViewModel(BaseViewModel::class.java)
        // The layout only feeds data binding; the tab fragments are added to android.R.id.content
        // instead.
        override fun getDataBindingConfig() = DataBindingConfig(R.layout.circle_common_dialog, mViewModel)
        override fun getBR() = BR.vm
        override fun initViews() {}
        override fun createObserver() {}
    }

    /** The texts of the rows' views with this id (a list's load-more footer has none). */
    private fun RecyclerView.texts(id: Int) = (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    private fun pullToRefresh(tab: Fragment) {
        val refresh = tab.requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // SmartRefreshLayout keeps its listener in the private field mRefreshListener. Calling
        // that listener directly starts a reload without a drag gesture.
        val listener = SmartRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }
        (listener.get(refresh) as OnRefreshListener).onRefresh(refresh)
    }

    @Test
    fun circleTabFeedsTopicsAndATopicsPage() {
        rule.logIn()
        // the circle tab as the main screen finds it: a Fragment service marked as a tab page
        val tab = ServiceLoader.load(Fragment::class.java).first { it is CircleHomeFragment }
        // The tab name comes from the ITabPage annotation the main screen reads.
        assertEquals("圈子", tab.javaClass.getAnnotation(ITabPage::class.java)!!.tabName)
        val main = Robolectric.buildActivity(TabMainActivity::class.java).setup().get().also { rule.locate(it) }
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val hot = tab.requireView().findViewById<RecyclerView>(R.id.circle_rv_hot_topic)
        rule.waitFor("hot topics") { hot.adapter?.itemCount == 3 }
        rule.waitFor("banner") { tab.requireView().findViewById<Banner>(R.id.circle_banner).visibility == View.VISIBLE }

        // the newest posts of Hangzhou: the poll post, then the noodle post with its first comment
        val pager = tab.requireView().findViewById<ViewPager2>(R.id.circle_viewPager)
        // A lambda, so each call looks up the current first pager page. ViewPager2 tags its pages
        // with f plus the item id.
        val feed = { (main.supportFragmentManager.findFragmentByTag("f0") as CircleChildFragment).requireView().findViewById<RecyclerView>(R.id.circle_recycler_view) }
        // Waits for two pager pages, the first page fragment and at least two rows in its feed.
        rule.waitFor("feed") { pager.adapter?.itemCount == 2 && main.supportFragmentManager.findFragmentByTag("f0") != null && feed().childCount >= 2 }
        assertEquals(listOf("Which park do you like most?", "The noodle house on West Lake Road is great."), feed().texts(R.id.circle_tv_topic_content).take(2))
        val noodle = feed().getChildAt(1)
        assertEquals("Food finds", noodle.findViewById<TextView>(R.id.circle_tv_transfer_rent).text.toString())
        // The card's comment preview holds the first commenter's name and then the reply count
        // row.
        assertEquals(listOf("Lin", "共2条回复"), noodle.findViewById<RecyclerView>(R.id.circle_rv_topic_comment).texts(R.id.circle_tv_evaluate_user_name))
        assertEquals("1", noodle.findViewById<TextView>(R.id.circle_tv_like).text.toString())
        assertEquals(View.VISIBLE, feed().getChildAt(0).findViewById<View>(R.id.circle_cl_vote).visibility)

        // pull to refresh reloads the feed: Lin's like taken back elsewhere shows
        runBlocking { NetRequest.instance.changeLikeState(mapOf("shareType" to "8", "isShare" to "0", "shareObjId" to "1", "authorId" to "10002")) }
        pullToRefresh(tab)
        rule.waitFor("refreshed feed") { feed().getChildAt(1).findViewById<TextView>(R.id.circle_tv_like).text.toString() == "0" }

        // "more" opens the topic catalogue; a topic there opens its page with its own posts
        tab.requireView().findViewById<View>(R.id.circle_tv_talking_more).performClick()
        // rule.started returns the activity the click launched.
        val catalogue = rule.started(CircleTopicListActivity::class.java)
        val topics = catalogue.findViewById<RecyclerView>(R.id.circle_rv_topic_list)
        rule.waitFor("topics") { topics.texts(R.id.circle_tv_topic_theme).size == 3 }
        assertEquals(listOf("City life", "Food finds", "Weekend"), topics.texts(R.id.circle_tv_topic_theme))
        // Position 1 is Food finds, the topic the noodle post belongs to.
        topics.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val topic = rule.started(CircleTopicDetailClassActivity::class.java)
        rule.waitFor("topic page") { topic.findViewById<TextView>(R.id.circle_tv_topic_title).text.toString() == "Food finds" }
        val posts = { (topic.supportFragmentManager.findFragmentByTag("f0") as? CircleChildFragment)?.view?.findViewById<RecyclerView>(R.id.circle_recycler_view) }
        // as? and ?. return null while the topic's first page does not exist yet, so waitFor keeps
        // polling.
        rule.waitFor("topic posts") { (posts()?.childCount ?: 0) > 0 }
        assertEquals(listOf("The noodle house on West Lake Road is great."), posts()!!.texts(R.id.circle_tv_topic_content))

        // a card opens its post
        posts()!!.getChildAt(0).performClick()
        // The post id travels to the detail page as the topic_id extra.
        assertEquals("1", rule.started(CircleTopicDetailActivity::class.java).intent.getStringExtra("topic_id"))
    }

    @Test
    fun theTopicCatalogueLoadsAgainFromItsErrorPage() {
        // the first load finds no server, a tap on the error page asks again
        System.setProperty(ServerHost.PROPERTY, "http://127.0.0.1:1/")
        val catalogue = Robolectric.buildActivity(CircleTopicListActivity::class.java).setup().get()
        rule.waitFor("error page") { catalogue.findViewById<View>(R.id.error_text)?.isShown == true }
        // The retry succeeds only because the host property is read again on the next load, now
        // pointing at the fake server.
        System.setProperty(ServerHost.PROPERTY, rule.server.baseUrl())
        (catalogue.findViewById<View>(R.id.error_text).parent as View).performClick()
        val topics = catalogue.findViewById<RecyclerView>(R.id.circle_rv_topic_list)
        rule.waitFor("topics") { topics.texts(R.id.circle_tv_topic_theme).size == 3 }
    }

    @Test
    fun aNewLocationIsTheAreaOfTheNextReload() {
        val tab = ServiceLoader.load(Fragment::class.java).first { it is CircleHomeFragment }
        val main = Robolectric.buildActivity(TabMainActivity::class.java).setup().get().also { rule.locate(it) }
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // Returns null until the first page exists, so waitFor keeps polling.
        val feed = { (main.supportFragmentManager.findFragmentByTag("f0") as? CircleChildFragment)?.view
            ?.findViewById<RecyclerView>(R.id.circle_recycler_view)?.texts(R.id.circle_tv_topic_content) }
        rule.waitFor("Hangzhou's feed") { feed()?.contains("The noodle house on West Lake Road is great.") == true }
        // the location fix that the main screen shares: Ningbo
        main.shareViewModel.locationInfo.value = AMapLocation("gps").apply { city = "宁波市"; adCode = "330200" }
        pullToRefresh(tab)
        rule.waitFor("Ningbo's feed") { feed() == listOf("Morning run along the harbour this Saturday.") }
    }

    @Test
    fun advertCommandsOpenAPostAndGoToTheCircleTab() {
        val main = Robolectric.buildActivity(TabMainActivity::class.java).setup().get()
        // Commands are keyed by code(), so each one is fetched by its code string.
        val commands = ServiceLoader.load(AdvertiseCommand::class.java).associateBy { it.code() }
        // Command 1009 reads the post id from the JSON and opens that post's detail.
        commands.getValue("1009").executeCode(AdvertiseJumpResponse(1, "1009", "{\"id\":\"2\"}", CircleTopicDetailActivity::class.java.name))
        val post = rule.started(CircleTopicDetailActivity::class.java)
        rule.waitFor("post 2") { post.findViewById<TextView>(R.id.circle_tv_topic_content).text.isNotEmpty() }

        // Command 1021 finishes the pages above the main screen and switches the shared menu to
        // tab 1.
        commands.getValue("1021").executeCode(AdvertiseJumpResponse(1, "1021", "", ""))
        assertTrue(post.isFinishing)
        // Afterwards ActivityManager.stack holds only the main screen.
        assertEquals(listOf(main), ActivityManager.stack.toList())
        rule.waitFor("circle tab") { main.shareViewModel.menuCurrent.value == 1 }

        // CircleService hands other parts a feed page
        val page = ServiceLoaders.load(CircleService::class.java)!!.getCircleFragment("{\"viewType\":\"1\"}")
        assertEquals("{\"viewType\":\"1\"}", (page as CircleChildFragment).requireArguments().getString("circle_state"))
    }
}
