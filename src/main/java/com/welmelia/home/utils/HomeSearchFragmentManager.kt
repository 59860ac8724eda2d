/*
 * Creates a new search result fragment for one of the titles in the home_search_titles string
 * array, matching the key against the array by position.
 */
package com.welmelia.home.utils

import android.annotation.SuppressLint
import android.util.ArrayMap
import androidx.fragment.app.Fragment
import com.welmelia.common.base.App
import com.welmelia.home.R
import com.welmelia.home.ui.HomeSearchGoodsFragment
import com.welmelia.home.ui.HomeSearchInformationFragment
import com.welmelia.home.ui.HomeSearchParJobFragment
import com.welmelia.home.ui.HomeSearchShopFragment
import com.welmelia.home.ui.HomeSearchTopicFragment

/**
 * fragment 管理
 */
object HomeSearchFragmentManager {

    private val fragments = ArrayMap<String, Fragment>()
    /**
     * Read once from application resources when the object is first used; the match below indexes
     * up to position 4, so the array needs at least five entries.
     */
    private val keys: Array<String> = App.instance.resources.getStringArray(R.array.home_search_titles)
    @SuppressLint("NewApi")
    fun getFragment(key: String?): Fragment {
        // A null key, or one already present in fragments, ends in NullPointerException, as does a
        // key that matches no title.
        if (key == null || fragments.containsKey(key)) {
            throw NullPointerException("Get fragment is error ,because the key  is null")
        }
        return when (key) {
            keys[0] -> {
                HomeSearchGoodsFragment()
            }
            keys[1] -> {
                HomeSearchShopFragment()
            }
            keys[2] -> {
                HomeSearchTopicFragment()
            }
            keys[3] -> {
                HomeSearchInformationFragment()
            }
            keys[4] -> {
                HomeSearchParJobFragment()
            }
            else -> {
                throw NullPointerException("This key $key is not found,please check is right")
            }
        }
    }
}
