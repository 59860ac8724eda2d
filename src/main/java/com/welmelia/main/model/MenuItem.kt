package com.welmelia.main.model

import androidx.fragment.app.Fragment

/**
 * One bottom-menu tab: the name from the fragment's @ITabPage and the fragment it shows.
 */
class MenuItem(private val title: String, private val fragment: Fragment) {

    fun getTitle(): String = title

    fun getFragment(): Fragment = fragment
}
