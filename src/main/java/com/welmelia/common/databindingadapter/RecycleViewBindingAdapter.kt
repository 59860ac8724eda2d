/*
 * Binding adapters for RecyclerView: one applies an item decoration without stacking duplicates,
 * the other sets a grid layout.
 */
package com.welmelia.common.databindingadapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

object RecycleViewBindingAdapter {
    @JvmStatic
    @BindingAdapter("divider")
    fun RecyclerView.adapter(divider: RecyclerView.ItemDecoration?) {
        divider?.let {
            // A rebinding with the same divider replaces it rather than adding one more.
            removeItemDecoration(divider)
            addItemDecoration(divider)
        }
    }


    @JvmStatic
    @BindingAdapter("gridLayoutManager")
    fun RecyclerView.gridLayoutManager(num: Int) {
        // A new manager is built on every binding; 3 gives three columns in a vertical grid.
        layoutManager = GridLayoutManager(context, num)
    }
}
