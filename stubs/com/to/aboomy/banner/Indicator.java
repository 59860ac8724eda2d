// Stand-in for com.to.aboomy.banner.Indicator (library not served): a page indicator a Banner shows
// over its pages and keeps informed.
package com.to.aboomy.banner;

import android.view.View;

public interface Indicator {
    /** The view the Banner places at its bottom centre. */
    View getView();

    void initIndicatorCount(int pagerCount);

    void onPageSelected(int position);
}
