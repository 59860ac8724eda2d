/*
 * Builds one CircleChildFragment per tab title and wires those fragments to a ViewPager2 and its
 * MagicIndicator tab bar. Each fragment receives its arguments as a JSON string.
 */
package com.welmelia.circle.bindingadapter

import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.utils.ResourcesUtil
import com.welmelia.circle.R
import com.welmelia.circle.ui.CircleChildFragment
import com.welmelia.common.custom.bindViewPager2
import com.welmelia.common.custom.init
import net.lucode.hackware.magicindicator.MagicIndicator

object CircleTabPageBinding {
    @BindingAdapter("bindCirclePage", "topicId")
    @JvmStatic
    fun bindCirclePage(tabBar: MagicIndicator, tabList: List<String>, topicId: String?) {
        // A null topicId builds nothing and leaves the pager unbound.
        topicId?.let { it ->
            val fragmentList = arrayListOf<Fragment>()
            tabList.forEach { item ->
                val map = HashMap<String, String>()
                // The tab whose title matches the circle_newest string gets viewType "1", and
                // every other tab gets "2".
                val viewType = if (item == ResourcesUtil.getString(tabBar.context, R.string.circle_newest)) "1" else "2"
                map["viewType"] = viewType
                // "-1" stands for no topic filter
                if (topicId!="-1"){
                    map["topicId"] = topicId
                }
                // Each argument is a JSON object holding viewType and, when a topic is set,
                // topicId.
                fragmentList.add(
                    CircleChildFragment.newInstance(Gson().toJson(map))
                )
            }
            // Expects the pager to be found by id in the same view hierarchy as the tab bar.
            val viewPager2 = tabBar.rootView.findViewById<ViewPager2>(R.id.circle_viewPager)
            tabBar.bindViewPager2(
                viewPager2,
                ResourcesUtil.getColor(tabBar.context, R.color.zb_text_color_black),
                tabList,
                needUnderLine = false,
                textSizeSelect = 18f
            )
            // Hosts the fragments on the most recent activity from the ActivityManager stack,
            // which must be a FragmentActivity.
            viewPager2.init(ActivityManager.getInstance()
                .lastActivityFromStack as FragmentActivity,
                fragmentList,
                true
            )
        }
    }
}
