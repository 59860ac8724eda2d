/*
 * Opens the industry page the way the home tab does, with an industry id and name in the
 * "bind_data" bundle. It then checks three things: the title bar shows the name, the shop-list
 * fragment in the container fills its adapter with named shops, and a label somewhere in the page
 * states how many shops there are.
 */
package com.welmelia.home.ui

import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.welmelia.home.R
import com.welmelia.home.databinding.HomeActivityIndustryBinding
import com.welmelia.home.all
import com.welmelia.home.locatedIn
import com.welmelia.home.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeShopsTest {

    @Test
    fun anIndustryPageListsTheShopsOfThatIndustryInTheCity() {
        locatedIn()
        // what the home tab sends when an industry is tapped
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomeIndustryActivity::class.java)
            .putExtra("bind_data", Bundle().apply { putInt("industry_id", 1); putString("industry_name", "Food") })
        // setup() drives the activity through create, start and resume, so the fragment container
        // is populated before the checks run.
        val page = Robolectric.buildActivity(HomeIndustryActivity::class.java, intent).setup().get()
        val bind = page.getBind() as HomeActivityIndustryBinding
        assertEquals("Food", bind.homeIndustryBar.homeTvTitle.text.toString())
        // A lambda rather than a value, because the fragment may be added or replaced after setup;
        // each call looks it up again and yields null until it is there.
        val list = { page.supportFragmentManager.findFragmentById(R.id.home_fragment_container) as HomeShopPageFragment? }
        // Shops arrive asynchronously, so this polls until the adapter holds at least one shop; an
        // industry with no shops would time out here.
        waitUntil("shops") { list()?.getMViewModel()?.adapter?.data?.isNotEmpty() == true }
        val shops = list()!!.getMViewModel().adapter.data
        assertTrue(shops.all { it.name.isNotEmpty() })
        // Searches every TextView under the root; with 12 shops one of them must read "共12家店铺".
        waitUntil("shop count") { bind.root.all<android.widget.TextView>().any { it.text.toString() == "共${shops.size}家店铺" } }
    }
}
