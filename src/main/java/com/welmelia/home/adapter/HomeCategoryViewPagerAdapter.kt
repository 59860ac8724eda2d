/*
 * Pages through a fixed list of prebuilt RecyclerViews. Each page's view is also its key object. A
 * null list gives zero pages.
 */
package com.welmelia.home.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

class HomeCategoryViewPagerAdapter(views: List<RecyclerView>?) : PagerAdapter() {

    private var views: List<RecyclerView>? = views


    override fun getCount(): Int {
        return if (views == null) 0 else views!!.size
    }

    /**
     * instantiateItem returns the page view itself, so a page matches only its own view.
     */
    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view == o
    }

    /**
     * Removes the same list entry that instantiateItem added for this position.
     */
    override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
        container.removeView(views!![position])
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(views!![position])
        return views!![position]
    }
}
