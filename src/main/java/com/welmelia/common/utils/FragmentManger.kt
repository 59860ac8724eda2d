/*
 * Keeps a stack of fragments in a list held by the companion, so every instance, the shared one
 * included, works on one list: adding pushes onto the end, and the top is the last element.
 */
package com.welmelia.common.utils

import androidx.fragment.app.Fragment

class FragmentManger {

    companion object {
        @JvmField
        val instance: FragmentManger = FragmentManger()

        fun getInstance(): FragmentManger = instance

        private val fragments: ArrayList<Fragment> = arrayListOf()
    }

    //加入一个fragment到集合
    fun addFragment(fragment: Fragment?) {
        // Null fragments are skipped, so the list never holds null.
        fragment?.also {
            fragments.add(it)
        }
    }

    //移除最上面一个fragment,即frame布局里面最上面的fragment
    fun removeTopFragment() {
        // Removing from an empty stack does nothing instead of throwing.
        if (fragments.isNotEmpty()) {
            fragments.removeLast()
        }
    }

    //判断fragment集合里面是空不空
    fun isEmpty() = fragments.isEmpty()

    //清空fragment集合
    fun cleanFragments() = fragments.clear()


    //获得从最上面的一个fragment,即frame布局里面最上面的fragment
    fun getTopFragment() = if (fragments.isNotEmpty()) fragments.last() else null
}
