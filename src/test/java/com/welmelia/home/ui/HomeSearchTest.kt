/*
 * Checks the search page from hot words and history through to the results. Seeded history and the
 * server's hot words fill the history fragment. Entering a word and tapping the button opens a
 * five-tab result pager. Each tab's view model is scoped to the activity and is waited on once its
 * tab is shown. History is saved when the page closes, and the test reads it back after destroy.
 */
package com.welmelia.home.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.welmelia.common.utils.CacheUtil
import com.welmelia.home.HomeServer
import com.welmelia.home.R
import com.welmelia.home.bridge.HomeSearchGoodsViewModel
import com.welmelia.home.bridge.HomeSearchInformationViewModel
import com.welmelia.home.bridge.HomeSearchParJobViewModel
import com.welmelia.home.bridge.HomeSearchShopViewModel
import com.welmelia.home.bridge.HomeSearchTopicViewModel
import com.welmelia.home.databinding.HomeActivitySearchBinding
import com.welmelia.home.databinding.HomeFragmentHistorySearchBinding
import com.welmelia.home.databinding.HomeFragmentSearchInformationBinding
import com.welmelia.home.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeSearchTest {

    @Test
    fun aSearchShowsEachResultKindAndKeepsTheHistory() {
        // Reading the lazy property starts the server and points the app at it before the page
        // makes any request.
        HomeServer.server
        // One seeded entry means the history board should show exactly one chip.
        CacheUtil.setHistorySearch(listOf("haircut"))
        val controller = Robolectric.buildActivity(HomeSearchActivity::class.java).setup()
        val page = controller.get()
        val bind = page.getBind() as HomeActivitySearchBinding
        val history = page.supportFragmentManager.fragments.filterIsInstance<HomeSearchHistoryFragment>().single()
        val historyBind = history.getBind() as HomeFragmentHistorySearchBinding
        waitUntil("hot words and history") {
            historyBind.homeTabHotBoard.childCount == 4 && historyBind.homeTabSearchHistoryBoard.childCount == 1
        }

        bind.homeEtSearch.setText("noodle")
        // Once text is entered, the view named homeTvCancel is what starts the search.
        bind.homeTvCancel.performClick()
        // The result tabs use the activity's view models, so this provider returns the same
        // instances the fragments fill.
        val vms = ViewModelProvider(page)
        waitUntil("results") { page.findViewById<ViewPager2>(R.id.home_search_main_viewPager)?.adapter?.itemCount == 5 }
        val pager = page.findViewById<ViewPager2>(R.id.home_search_main_viewPager)
        val goods = vms.get(HomeSearchGoodsViewModel::class.java)
        waitUntil("goods") { goods.adapter.data.isNotEmpty() }
        assertEquals(listOf("Beef noodles for two"), goods.adapter.data.map { it.title })
        // one page of results: the next page is asked for, and there is none
        assertEquals(2, goods.page)
        assertFalse(goods.searchData.value!!.hasMore)

        pager.currentItem = 1
        waitUntil("shops") { vms.get(HomeSearchShopViewModel::class.java).adapter.data.map { it.name } == listOf("Noodle House") }
        pager.currentItem = 2
        waitUntil("topics") { vms.get(HomeSearchTopicViewModel::class.java).adapter.data.map { it.title } == listOf("New noodle place") }
        // Tabs are visited out of order: 4 is jobs, and 3, the information tab, is checked last
        // because it finds nothing.
        pager.currentItem = 4
        waitUntil("jobs") { vms.get(HomeSearchParJobViewModel::class.java).adapter.data.map { it.title } == listOf("Weekend waiter") }
        // no article matches: the information tab shows the empty page
        pager.currentItem = 3
        val info = vms.get(HomeSearchInformationViewModel::class.java)
        waitUntil("empty information page") { info.searchShopData.value?.isFirstEmpty == true }
        // The information fragment may sit in a child fragment manager, so both the activity's
        // fragments and their children are searched.
        val infoPage = page.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .filterIsInstance<HomeSearchInformationFragment>().single()
        // When the first page comes back empty, the refresh layout is made INVISIBLE rather than
        // GONE.
        assertEquals(View.INVISIBLE, (infoPage.getBind() as HomeFragmentSearchInformationBinding).homeSearchSwipeRefresh.visibility)

        // history keeps the order of first use, without repeats, and is saved when the page closes
        bind.homeEtSearch.setText("haircut")
        // Searching haircut again adds no second entry and does not move it, so it stays before
        // noodle.
        bind.homeTvCancel.performClick()
        // History is written only when the page is torn down, so the controller runs through
        // pause, stop and destroy before the cache is read.
        controller.pause().stop().destroy()
        assertEquals(listOf("haircut", "noodle"), CacheUtil.getHistorySearch())
        assertTrue(page.isDestroyed)
    }
}
