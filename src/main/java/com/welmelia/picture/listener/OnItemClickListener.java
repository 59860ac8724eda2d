/*
 * Callback for a tap on a list item, with the tapped view and its position.
 */
package com.welmelia.picture.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
