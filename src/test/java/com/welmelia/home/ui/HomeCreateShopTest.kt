/*
 * Checks the create-shop flow across two pages. In the first test, the name and mobile number go
 * straight into the view model. The category, address and hours come back as activity results,
 * which the test delivers by hand with receiveResult; the last button is then enabled, and
 * submitting leads to the success page. The second test drives the business-hours editor on its
 * own, checking its two input checks and the string it returns. Both tests call locatedIn first,
 * so the server is running and a city is stored.
 */
package com.welmelia.home.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import androidx.test.core.app.ApplicationProvider
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.welmelia.common.model.response.CategoryResponse
import com.welmelia.home.R
import com.welmelia.home.all
import com.welmelia.home.databinding.HomeActivityCreateShopBinding
import com.welmelia.home.databinding.HomeActivityEditorWorkHoursBinding
import com.welmelia.home.idle
import com.welmelia.home.locatedIn
import com.welmelia.home.loggedIn
import com.welmelia.home.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeCreateShopTest {

    @Test
    fun aFilledFormCreatesTheShopAndOpensTheSuccessPage() {
        // Logging in calls the server that locatedIn starts, so the two calls are nested in this
        // order.
        loggedIn(locatedIn())
        val page = Robolectric.buildActivity(HomeCreateShopActivity::class.java).setup().get()
        val bind = page.getBind() as HomeActivityCreateShopBinding
        val vm = page.getMViewModel()
        vm.shopName.set("Tea House")
        vm.shopMobile.set("13800000009")

        // main project: the category page loads the server's list; a tap hands the category back
        bind.tvMainProjectSelect.performClick()
        // The tap starts the category page for a result, and request code 1002 identifies that
        // result when it comes back.
        val pick = shadowOf(page).nextStartedActivityForResult
        assertEquals(1002, pick.requestCode)
        val projects = Robolectric.buildActivity(HomeCategoryMainProjectActivity::class.java, pick.intent).setup().get()
        waitUntil("categories") { projects.getMViewModel().adapter.data.isNotEmpty() }
        // The first category is picked by invoking the adapter's click listener directly, and the
        // page returns it under result_data.
        projects.getMViewModel().adapter.getOnItemClickListener()!!.onItemClick(projects.getMViewModel().adapter, projects.window.decorView, 0)
        val category = shadowOf(projects).resultIntent.getParcelableExtra<CategoryResponse>("result_data")!!
        assertTrue(projects.isFinishing)
        // Robolectric does not pass results between activities, so the category page's result
        // intent is handed to the form here.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(projects).resultIntent)
        // With the address and hours still empty, the last button stays disabled.
        assertFalse(bind.root.all<androidx.appcompat.widget.AppCompatButton>().last().isEnabled)

        // address (picked on the map) and business hours
        val poi = PoiItem("p1", LatLonPoint(30.25, 120.16), "Tea House", "2 Lake Road").apply {
            provinceName = "Zhejiang"; cityName = "Hangzhou"; adName = "Xihu"
        }
        bind.tvAddressDetail.performClick()
        // The map picker and the hours editor are not run; their results are built here in the
        // same result_data shape the form reads.
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("result_data", poi))
        bind.tvWorkHoursSelect.performClick()
        // Hours are days joined by |, then a comma, then periods joined by |: here days 1, 3, 5
        // with periods 09:00-12:00 and 14:00-18:00.
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("result_data", "1|3|5,09:00-12:00|14:00-18:00"))
        // Runs pending main-looper work so the bound texts reflect all three results before they
        // are read.
        idle()
        assertEquals(category.name, bind.tvMainProjectSelect.text.toString())
        // The address is shown as province, city, district and street joined with no separator.
        assertEquals("ZhejiangHangzhouXihu2 Lake Road", bind.tvAddressDetail.text.toString())
        // Days 1, 3 and 5 are shown as the names of Monday, Wednesday and Friday, joined by
        // commas.
        assertEquals("周一,周三,周五", bind.tvWorkHoursSelect.text.toString())

        val complete = bind.root.all<androidx.appcompat.widget.AppCompatButton>().last()
        assertTrue(complete.isEnabled)
        complete.performClick()
        // The create request is asynchronous. peekNextStartedActivity looks at the next started
        // activity without taking it from the queue, so the check can repeat until the success
        // page appears.
        waitUntil("the success page") {
            shadowOf(page).peekNextStartedActivity()?.component?.className == HomeCreateSuccessActivity::class.java.name
        }
    }

    @Test
    fun businessHoursNeedADayAndAPeriodAndComeBackAsDaysCommaPeriods() {
        // No login is needed here; locatedIn only provides the server and the shared location.
        locatedIn()
        // the form's first visit: no days, no periods yet
        val first = Intent(ApplicationProvider.getApplicationContext(), HomeEditorWorkHoursActivity::class.java)
            .putExtra("bind_data", Bundle())
        val bare = Robolectric.buildActivity(HomeEditorWorkHoursActivity::class.java, first).setup().get()
        val bareBind = bare.getBind() as HomeActivityEditorWorkHoursBinding
        // The complete action is the last AppCompatTextView in the editor's layout.
        val complete = { b: HomeActivityEditorWorkHoursBinding -> b.root.all<androidx.appcompat.widget.AppCompatTextView>().last().performClick() }
        complete(bareBind)
        // With no day chosen, completing shows the select-day tip. Once all days are selected, a
        // missing period shows the add-time tip, so days are checked before periods.
        assertEquals(bare.getString(R.string.selecct_work_day_tip), ShadowToast.getTextOfLatestToast())
        bareBind.tvAllSelect.performClick()
        complete(bareBind)
        assertEquals(bare.getString(R.string.add_work_time_tips), ShadowToast.getTextOfLatestToast())

        // what the shop form sends: days 1 and 3, one period
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomeEditorWorkHoursActivity::class.java)
            .putExtra("bind_data", Bundle().apply {
                putIntegerArrayList("work_week", arrayListOf(1, 3))
                putStringArrayList("work_hours", arrayListOf("09:00-12:00"))
            })
        val page = Robolectric.buildActivity(HomeEditorWorkHoursActivity::class.java, intent).setup().get()
        val bind = page.getBind() as HomeActivityEditorWorkHoursBinding
        idle()
        // The seven day rows run from Monday, so days 1 and 3 from work_week check the first and
        // third rows.
        assertEquals(listOf(true, false, true, false, false, false, false), page.getMViewModel().workDaysAdapter.data.map { it.isCheck })
        // The fifth checkbox is day 5, so the result becomes 1|3|5 followed by the one period
        // after the comma.
        bind.rvWorkDays.all<CheckBox>()[4].performClick()
        complete(bind)
        assertEquals("1|3|5,09:00-12:00", shadowOf(page).resultIntent.getStringExtra("result_data"))
        assertTrue(page.isFinishing)
    }
}
