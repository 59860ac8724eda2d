package com.welmelia.home.ui

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.welmelia.common.service.ITabPage
import com.welmelia.home.HomeTestHostActivity
import com.welmelia.home.R
import com.welmelia.home.databinding.HomeFragmentMainBinding
import com.welmelia.home.all
import com.welmelia.home.first
import com.welmelia.home.locatedIn
import com.welmelia.home.waitUntil
import com.amap.api.location.AMapLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.ServiceLoader

@RunWith(RobolectricTestRunner::class)
class HomeMainTabTest {

    @Test
    fun homeTabShowsTheServersPagesAndReloadsForANewCity() {
        val share = locatedIn()
        // the main part takes its tab pages from this registry, the home tab first
        val page = ServiceLoader.load(Fragment::class.java).first() as HomeMainFragment
        assertEquals("首页", page.javaClass.getAnnotation(ITabPage::class.java)!!.tabName)
        val host = Robolectric.buildActivity(HomeTestHostActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(R.id.home_fragment_main, page).commitNow()
        val bind = page.getBind() as HomeFragmentMainBinding
        val vm = page.getMViewModel()
        waitUntil("home data") {
            vm.functionAdapter.data.size == 3 && vm.advertiseAdapter.data.size == 1 &&
                bind.homeCategoryVp.adapter?.count == 1 && bind.homeViewPager.adapter != null
        }
        // the banner's page opens the post its jump names
        waitUntil("banner") { bind.homeBanner.all<ImageView>().isNotEmpty() }
        bind.homeBanner.first<ImageView>().performClick()
        assertEquals("1", shadowOf(host.application).nextStartedActivity.getStringExtra("topic_id"))
        // the first advert opens the web page named in its jump data
        host.findViewById<ImageView>(R.id.home_iv_advertise1).performClick()
        assertTrue(shadowOf(host.application).nextStartedActivity.getBundleExtra("bundle")!!.getString("url")!!.endsWith("#/activity?"))
        // each function card opens a screen of this app
        val cards = vm.functionAdapter
        for ((i, screen) in listOf(HomeCreateShopActivity::class, HomePartJobActivity::class, HomeLocalInformationActivity::class).withIndex()) {
            cards.getOnItemClickListener()!!.onItemClick(cards, page.requireView(), i)
            assertEquals(screen.java.name, shadowOf(host.application).nextStartedActivity.component!!.className)
        }
        // the Shops tab is the shop page, which reads its parameter as JSON, and lists the city's shops
        assertEquals("Shops", vm.tabList.value!![2]!!.navigationName)
        host.findViewById<ViewPager2>(R.id.home_viewPager).currentItem = 2
        waitUntil("shops tab") {
            host.supportFragmentManager.fragments.filterIsInstance<HomeShopPageFragment>().any { it.getMViewModel().adapter.data.isNotEmpty() }
        }
        // the location comes in after the page is up, as the app's locating reports it
        share.locationInfo.postValue(share.locationInfo.value)
        waitUntil("the city") { bind.homeTvLocation.text.toString() == "Hangzhou" }
        val tabs = host.findViewById<ViewPager2>(R.id.home_viewPager)
        assertEquals(vm.tabList.value!!.size, tabs.adapter!!.itemCount)
        assertTrue(tabs.adapter!!.itemCount >= 3)

        share.locationInfo.postValue(AMapLocation("test").apply { city = "Ningbo"; adCode = "330200" })
        waitUntil("new city") { bind.homeTvLocation.text.toString() == "Ningbo" }
    }
}
