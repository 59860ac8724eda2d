/*
 * Checks three home features against the server: dispatching advert command 1001, the part-time
 * job page with its two tabs, and the local news page with one tab per category. Commands are
 * found through ServiceLoader, so their registration is checked before dispatching. Each list test
 * waits for the fragments the pagers create and reads the adapters of their view models.
 */
package com.welmelia.home.ui

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.welmelia.common.advertise.AdvertiseCommand
import com.welmelia.common.advertise.AdvertiseDispatcher
import com.welmelia.common.command.Command
import com.welmelia.common.model.response.AdvertiseJumpResponse
import com.welmelia.common.model.response.LocalInformationResponse
import com.welmelia.home.HomeTestHostActivity
import com.welmelia.home.R
import com.welmelia.home.bridge.HomeLocalViewModel
import com.welmelia.home.commands.CommandCallPhone
import com.welmelia.home.commands.LocalInformationCommand
import com.welmelia.home.idle
import com.welmelia.home.locatedIn
import com.welmelia.home.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.ServiceLoader

@RunWith(RobolectricTestRunner::class)
class HomeJobsAndNewsTest {

    @Test
    fun advertCommand1001OpensThePageTheAdvertNames() {
        locatedIn()
        // LocalInformationCommand must be among the AdvertiseCommand services for the dispatcher
        // to find a handler for code 1001.
        assertTrue(ServiceLoader.load(AdvertiseCommand::class.java).any { it is LocalInformationCommand })
        // the web page's "callPhone" command is registered for the web view's dispatcher
        assertEquals("callPhone", ServiceLoader.load(Command::class.java).single { it is CommandCallPhone }.commandName())
        val host = Robolectric.buildActivity(HomeTestHostActivity::class.java).setup().get()
        // The jump data is JSON whose url field holds an activity class name. Dispatching it shows
        // up as the next activity started from the host page.
        AdvertiseDispatcher.instance.dispatcherAdvertiseCommand(
            AdvertiseJumpResponse(2, "1001", """{"url":"${HomePartJobActivity::class.java.name}"}""", ""))
        assertEquals(HomePartJobActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun thePartTimeJobPageListsJobsAndRecruitmentsOfTheCity() {
        locatedIn()
        val page = Robolectric.buildActivity(HomePartJobActivity::class.java).setup().get()
        val pager = page.findViewById<ViewPager2>(R.id.home_par_job_view_pager)
        // The pager has two tabs, one for part-time jobs and one for recruitment.
        assertEquals(2, pager.adapter!!.itemCount)
        val jobs = { page.supportFragmentManager.fragments.filterIsInstance<HomePartJobFragment>() }
        // At first only the current tab's fragment exists and loads. Moving to page 1 is needed
        // before the second fragment is created and fills.
        waitUntil("jobs") { jobs().any { it.getMViewModel().adapter.data.isNotEmpty() } }
        pager.currentItem = 1
        waitUntil("recruitments") { jobs().size == 2 && jobs().all { it.getMViewModel().adapter.data.isNotEmpty() } }
        // Every job listed, across both tabs, belongs to the located city.
        assertTrue(jobs().flatMap { it.getMViewModel().adapter.data }.all { it.areaName == "Hangzhou" })
        // each tab lists the jobs of the type it asks for: 0 part-time, 1 recruitment
        assertEquals(mapOf("""{"type":"0"}""" to listOf(0), """{"type":"1"}""" to listOf(1)),
            jobs().associate { it.requireArguments().getString("part_job_type") to it.getMViewModel().adapter.data.map { job -> job.type } })
    }

    @Test
    fun theLocalNewsPageHasATabPerCategoryWithItsArticles() {
        locatedIn()
        val page = Robolectric.buildActivity(HomeLocalInformationActivity::class.java).setup().get()
        val vm = ViewModelProvider(page).get(HomeLocalViewModel::class.java)
        // The tabs come from the server's category list, so the pager's item count is compared
        // only after that list arrives.
        waitUntil("categories") { vm.tabList.value != null }
        val pager = page.findViewById<ViewPager2>(R.id.local_information_viewPager)
        assertEquals(vm.tabList.value!!.size, pager.adapter!!.itemCount)
        val news = { page.supportFragmentManager.fragments.filterIsInstance<HomeLocalInformationFragment>() }
        waitUntil("articles") { news().any { it.getMViewModel().adapter.data.isNotEmpty() } }
        // the first tab, Housing, lists its category's articles only
        val housing = news().single { it.requireArguments().getString("tab_data") == "Housing" }
        assertEquals(listOf("Two-room flat for rent"), housing.getMViewModel().adapter.data.map { it.title })
        // a video article that comes without its video addresses is listed all the same
        housing.getMViewModel().adapter.addData(0, LocalInformationResponse("2026-12-17", 403, "1", 1, "Video tour", "today", null, null, 1, "403"))
        idle()
        assertEquals("Video tour", housing.getMViewModel().adapter.data.first().title)
    }
}
