/*
 * Supplies a fixed list of image views to a ViewPager: each page's key object is the view itself,
 * attached to the container when instantiated and detached when destroyed.
 */
package com.welmelia.main.adapter

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter

class SplashPagerAdapter(private var views: List<AppCompatImageView>?) : PagerAdapter() {
    override fun getCount(): Int {
        return views?.size ?: 0
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        // Pages match only when the key returned by instantiateItem is this very view.
        return view == o
    }

    override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
        container.removeView(views!![position])
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(views!![position])
        return views!![position]
    }
}
