// Stand-in for MagicIndicator's ...commonnavigator.abs.IPagerIndicator (library not served): the
// mark under the titles (must be a View).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * Bounds of every title view (left/right in the indicator's coordinates) plus its content
     * (text) area: {@code titles.get(i)} and {@code contents.get(i)}.
     */
    void onPositionDataProvide(List<Rect> titles, List<Rect> contents);
}
