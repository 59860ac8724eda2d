/*
 * Checks the city picker. With a located city stored, the page loads cities from the server,
 * groups them by first letter and shows the hot cities. Picking a city writes it into the shared
 * location and closes the page.
 */
package com.welmelia.home.ui

import com.welmelia.home.first
import com.welmelia.home.databinding.HomeActivityAreaBinding
import com.welmelia.home.locatedIn
import com.welmelia.home.waitUntil
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeAreaTest {

    @Test
    fun citiesAreGroupedByLetterAndAPickedCityBecomesTheLocation() {
        val share = locatedIn()
        val page = Robolectric.buildActivity(HomeAreaActivity::class.java).setup().get()
        val bind = page.getBind() as HomeActivityAreaBinding
        val vm = page.getMViewModel()
        // Both the city list and the hot cities arrive asynchronously, so the looper runs until
        // both are filled.
        waitUntil("cities") { vm.adapter.data.isNotEmpty() && vm.hotCities.value != null }
        assertEquals("Hangzhou", bind.homeTvLocation.text.toString())
        // groups are numbered from 1 in letter order; each city carries its group's number
        assertEquals(listOf("B", "H", "N", "S", "W"), vm.indexList)
        // Example: seven cities under the letters B, H, N, S, W get group numbers 1, 2, 2, 3, 4,
        // 4, 5, so H and S each hold two cities.
        assertEquals(listOf(1, 2, 2, 3, 4, 4, 5), vm.adapter.data.map { it.tage })
        waitUntil("hot cities") { bind.root.first<TagFlowLayout>().childCount == 4 }

        val ningbo = vm.adapter.data.indexOfFirst { it.name == "Ningbo" }
        // RecyclerView binds only rows near the visible area, so the view holder for Ningbo stays
        // null until the list has scrolled to it.
        bind.homeRvCity.scrollToPosition(ningbo)
        waitUntil("city rows") { bind.homeRvCity.findViewHolderForAdapterPosition(ningbo) != null }
        bind.homeRvCity.findViewHolderForAdapterPosition(ningbo)!!.itemView.performClick()
        waitUntil("the new city") { share.locationInfo.value!!.city == "Ningbo" }
        assertEquals("330200", share.locationInfo.value!!.adCode)
        assertTrue(page.isFinishing)
    }
}
