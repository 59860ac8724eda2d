/*
 * Long-press callback for RecyclerView items, passing the holder, its position and a view.
 */
package com.welmelia.product.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface OnLongClickListener {

    fun onLongClickListener(holder: RecyclerView.ViewHolder, position:Int, v: View)
}
