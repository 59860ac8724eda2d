/*
 * Data-binding adapter that pushes menu items and a fragment manager into a BottomMenuNavigation
 * and wires its product click.
 */
package com.welmelia.main.bindingadapter

import android.view.View

import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentManager

import com.welmelia.main.model.MenuItem
import com.welmelia.main.widget.BottomMenuNavigation

object BottomMenuBinding {
    @BindingAdapter("bindBottomMenuData", "bindFragmentManager", "bindProductEvent")
    @JvmStatic
    fun bindBottomMenuData(bottomMenu: BottomMenuNavigation, menus: List<MenuItem>?, fragmentManager: FragmentManager?, onClick: View.OnClickListener) {
        // Menu data is bound only when both values are present, but the product click listener is
        // set on every call.
        if (menus != null && fragmentManager != null) {
            bottomMenu.bindMenuData(menus, fragmentManager)
        }
        bottomMenu.setOnProductClickListener(onClick)
    }
}
