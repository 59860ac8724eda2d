/*
 * A data-binding adapter builds the order tabs, but only when MeOrderActivity is the top activity.
 * It creates one fragment per tab title, links the MagicIndicator to the ViewPager2 found through
 * the root view, and loads the fragments into that pager for the same activity. Otherwise it does
 * nothing.
 */
package com.welmelia.me.bindingadapter

import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.utils.ResourcesUtil
import com.welmelia.common.custom.bindViewPager2
import com.welmelia.common.custom.init
import com.welmelia.me.R
import com.welmelia.me.ui.MeOrderActivity
import com.welmelia.me.ui.MeOrderFragment
import com.welmelia.me.ui.MeOrderRefundFragment
import net.lucode.hackware.magicindicator.MagicIndicator

object MeTabBinding {
    @BindingAdapter("bindOrderTab")
    @JvmStatic
    fun bindOrderTab(tabBar: MagicIndicator, tabList: List<String>) {
        // The same top activity is cast to FragmentActivity below, so this check also guards that
        // cast.
        if (ActivityManager.getInstance()
                .getLastActivityFromStack() is MeOrderActivity
        ) {
            val fragments = ArrayList<Fragment>()
            tabList.forEach {
                // The after-sale title gets a refund fragment, and each other title goes to an
                // order fragment.
                if (it == ResourcesUtil.getString(
                        tabBar.context,
                        R.string.me_order_after_sale
                    )
                ) {
                    fragments.add(MeOrderRefundFragment())
                } else {
                    fragments.add(MeOrderFragment.newInstance(it))
                }
            }
            val viewpager =
                tabBar.rootView.findViewById<ViewPager2>(R.id.me_order_view_pager)
            tabBar.bindViewPager2(
                viewpager,
                ResourcesUtil.getColor(tabBar.context, R.color.zb_text_color_black),
                tabList,
                isAdjustMode = false,
                fontSize = 16f
            )
            // A limit of 5 keeps five pages on each side alive, so up to six tabs stay loaded.
            viewpager.offscreenPageLimit = 5
            viewpager.init(
                ActivityManager.getInstance()
                    .getLastActivityFromStack() as FragmentActivity,
                fragments,
                true
            )
        }
    }
}
