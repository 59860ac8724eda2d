/*
 * Data-binding adapters that build the home screen's tabbed pages. Most adapters turn tab data or
 * a string array into two parallel lists, fragments and titles. They then find a ViewPager2
 * through the indicator's root view, link the MagicIndicator to it with bindViewPager2, set the
 * offscreen limit, and call init. The host activity always comes from the top of ActivityManager's
 * stack rather than from the bound view, so these adapters rely on the view's activity being the
 * most recent one. One adapter instead swaps a shop page into a fixed fragment container.
 */
package com.welmelia.home.bindignadapter

import android.util.ArrayMap
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.ServiceLoader
import com.welmelia.architecture.utils.ResourcesUtil
import com.welmelia.common.custom.bindViewPager2
import com.welmelia.common.custom.init
import com.welmelia.common.model.response.CategoryTabNamesResponse
import com.welmelia.common.model.response.HomeTabNamesResponse
import com.welmelia.common.service.CircleService
import com.welmelia.home.R
import com.welmelia.home.ui.HomeLocalInformationFragment
import com.welmelia.home.ui.HomePartJobFragment
import com.welmelia.home.ui.HomeShopPageFragment
import com.welmelia.home.utils.HomeSearchFragmentManager
import net.lucode.hackware.magicindicator.MagicIndicator

object HomeTabBinding {

    @JvmStatic
    @BindingAdapter("bindHomeNavigatorTab")
    fun bindHomeTab(tabBar: MagicIndicator, tabList: List<HomeTabNamesResponse>?) {
        // A null list binds nothing. An empty list still links the indicator to a pager with no
        // pages.
        tabList?.let {
            val fragments: MutableList<Fragment> = mutableListOf()
            val titles: MutableList<String> = mutableListOf()
            for (homeTab in tabList) {
                // tab type: 1 circle, 2 part job, 4 shop, anything else local information
                when (homeTab.type) {
                    2 -> {
                        // The server-supplied parameter string is handed to the fragment
                        // unchanged, as in the other branches.
                        fragments.add(HomePartJobFragment.newInstance(homeTab.parameter))
                    }
                    1 -> {
                        // The circle page is not built in this module. It is looked up at runtime
                        // through ServiceLoader and asserted non-null.
                        val fragment = ServiceLoader.load(CircleService::class.java)?.getCircleFragment(homeTab.parameter)
                        fragments.add(fragment!!)
                    }
                    4 -> {
                        fragments.add(
                            HomeShopPageFragment.getNewInstance(homeTab.parameter)
                        )
                    }
                    else -> {
                        fragments.add(
                            HomeLocalInformationFragment.newInstance(
                                homeTab.navigationName,
                                homeTab.parameter
                            )
                        )
                    }
                }
                // The title is added once per tab after its fragment, so index i in titles always
                // names the fragment at index i.
                titles.add(homeTab.navigationName)
            }
            // The pager must sit in the same view hierarchy as the indicator, because the lookup
            // starts from the indicator's root view.
            val page: ViewPager2 = tabBar.rootView.findViewById(R.id.home_viewPager)
            tabBar.bindViewPager2(
                page,
                ResourcesUtil.getColor(tabBar.context, R.color.zb_text_color_black),
                titles,
                isAdjustMode = false,
                fontSize = 16f
            )
            // The limit is fixed at 5 whatever the tab count. A list of 8 tabs therefore keeps at
            // most five pages alive on each side of the current one.
            page.offscreenPageLimit = 5
            page.init(
                ActivityManager.instance.lastActivityFromStack as FragmentActivity?,
                fragments,
                true
            )
        }
    }

    @JvmStatic
    @BindingAdapter("bindHomeInformationPage")
    fun bindHomeInformationPage(tabBar: MagicIndicator, tabList: List<CategoryTabNamesResponse>?) {
        tabList?.let {
            val fragments: MutableList<Fragment> = mutableListOf()
            val titles: MutableList<String> = mutableListOf()
            for (homeTab in tabList) {
                // Each category page gets a one-key JSON object. For example, a category whose no
                // is the number 3 becomes {"category":3}.
                val params: ArrayMap<String, Any> = ArrayMap()
                params["category"] = homeTab.no
                val nameStr = homeTab.categoryName
                val parameter = Gson().toJson(params)
                fragments.add(
                    HomeLocalInformationFragment.newInstance(
                        nameStr, parameter
                    )
                )
                // The tab title is the same categoryName that was passed to the fragment.
                titles.add(homeTab.categoryName)
            }
            val page: ViewPager2 = tabBar.rootView.findViewById(R.id.local_information_viewPager)
            tabBar.bindViewPager2(
                page,
                ResourcesUtil.getColor(tabBar.context, R.color.zb_text_color_black),
                titles,
                isAdjustMode = false,
                fontSize = 18f
            )
            // All category pages are kept alive. ViewPager2 rejects a limit of 0, so an empty
            // category list keeps the default.
            if (tabList.isNotEmpty()) page.offscreenPageLimit = tabList.size
            page.init(
                ActivityManager.instance.lastActivityFromStack as FragmentActivity?,
                fragments,
                true
            )
        }

    }

    @JvmStatic
    @BindingAdapter("bindHomeShopFragment")
    fun bindHomeShopFragment(fragmentContainerView: FragmentContainerView, industryId: Int) {
        // The transaction uses the top activity's fragment manager and the fixed
        // home_fragment_container id. An industryId of 5 becomes {"industryId":"5"}, with the id
        // sent as a string.
        val transaction = ActivityManager.instance.lastActivityFromStack
            .supportFragmentManager
            .beginTransaction()
        // replace removes any fragment already in the container, so binding a new industryId swaps
        // the shop page. commit only schedules the change, which runs later on the main thread.
        transaction
            .replace(
                R.id.home_fragment_container,
                HomeShopPageFragment
                    .getNewInstance(Gson()
                        .toJson(mapOf("industryId" to industryId.toString())))
            )
            .commit()
    }

    @JvmStatic
    @BindingAdapter("initSearchFragment")
    fun initSearchFragment(tabBar: MagicIndicator, init: Boolean) {
        // When init is false, nothing is set up. The titles come from a string resource array, so
        // tab order follows that array.
        if (init) {
            val titles = tabBar.resources.getStringArray(R.array.home_search_titles)
                .asList().toMutableList()
            val fragments = mutableListOf<Fragment>()
            for (strTitle in titles) {
                // HomeSearchFragmentManager chooses the page by the title text, so titles and
                // fragments stay in step.
                fragments.add(HomeSearchFragmentManager.getFragment(strTitle))
            }
            val page: ViewPager2 = tabBar.rootView.findViewById(R.id.home_search_main_viewPager)
            tabBar.bindViewPager2(
                page,
                ResourcesUtil.getColor(tabBar.context, R.color.zb_text_color_black),
                titles,
                isAdjustMode = false,
                fontSize = 16f
            )
            // Every search page is kept alive, one per title.
            page.offscreenPageLimit = titles.size
            page.init(
                ActivityManager.instance.lastActivityFromStack as FragmentActivity?,
                fragments,
                true
            )
        }
    }

        @JvmStatic
        @BindingAdapter("initParJobTab")
    fun initParJobTab(tabBar: MagicIndicator, init: Boolean) {
            if (init) {
                val titles = tabBar.resources.getStringArray(R.array.home_part_job_titles)
                    .asList().toMutableList()
                val fragments = mutableListOf<Fragment>()
                for (strTitle in titles) {
                    // A title equal to the home_job_str resource gets {"type":"1"}, and every
                    // other title gets {"type":"0"}. Both values are strings.
                    fragments.add(
                        HomePartJobFragment.newInstance(
                            Gson().toJson(
                                mapOf(
                                    "type" to if (strTitle == ResourcesUtil
                                            .getString(tabBar.context, R.string.home_job_str)
                                    ) "1" else "0"
                                )
                            )
                        )
                    )
                }
                val page: ViewPager2 = tabBar.rootView.findViewById(R.id.home_par_job_view_pager)
                // Unlike the other tab adapters, this one passes isAdjustMode as true.
                tabBar.bindViewPager2(
                    page,
                    ResourcesUtil.getColor(tabBar.context, R.color.zb_text_color_black),
                    titles,
                    isAdjustMode = true,
                    fontSize = 18f
                )
                // All part-job pages stay alive, as many as the titles array holds.
                page.offscreenPageLimit = titles.size
                page.init(
                    ActivityManager.instance.lastActivityFromStack as FragmentActivity?,
                    fragments,
                    true
                )
            }
        }
    }
