/*
 * Lays out at most four RecyclerView items in fixed pixel arrangements chosen by item count,
 * rather than as a scrolling list. onLayoutChildren scraps the attached views, resets the offset
 * and visible-position fields, then calls fill with dy 0. That branch fetches, adds and measures a
 * view for every adapter position, then places tiles by a switch on getItemCount(). The
 * negative-dy branch instead rebuilds views upward from rectangles cached in mItemRects, shifted
 * by mVerticalOffset. Apart from the dp2Px-derived margin and 120 dp tile, the coordinates are
 * fixed pixel numbers, independent of the RecyclerView's own width.
 */
package com.welmelia.circle.adapter;

import android.graphics.Rect;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welmelia.common.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * canScrollVertically is not overridden, so the default false applies and RecyclerView never asks
 * this manager to scroll; every item is placed in one pass.
 */
public class ActivitiesLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Item rectangles keyed by adapter position in unscrolled coordinates; only the negative-dy
     * branch of fill reads them, subtracting mVerticalOffset.
     */
    private SparseArray<Rect> mItemRects = new SparseArray<>();
    private boolean mIsNeedShow;

    private int mLines;
    private boolean mIsNeedHide;
    private int mVerticalOffset;//垂直偏移量
    private int mFirstVisiblePos;//屏幕可见的第一个View的position
    private int mLastVisiblePos;//屏幕可见的最后一个View的position
    private int mReLayoutTimes;
    private int mHeight;
    private boolean mIsReLayout;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // The rectangles passed to layoutDecoratedWithMargins decide each child's final bounds,
        // not the WRAP_CONTENT measured size.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // With auto-measure, RecyclerView runs layout while measuring and sizes itself to the
        // children's bounding box when wrap_content, e.g. 700 by 700 for a single item.
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        //如果没有item，放入缓存后直接返回
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            return;
        }
        //state.isPreLayout()是支持动画的
        if (getChildCount() == 0 && state.isPreLayout()) {
            return;
        }
        //移除所有view并放入缓存池中(放到mAttachedScrap中)
        detachAndScrapAttachedViews(recycler);
        //初始竖直方向的偏移量为0
        mVerticalOffset = 0;
        //第一个可见的View的position为0
        mFirstVisiblePos = 0;
        //因为mLastVisiblePos是用来记录最后一个可见的view的position的，所以这里初始化为Item的数量
        mLastVisiblePos = getItemCount();
        fill(recycler, state);
    }


    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Zero dy always selects the first branch, which rebuilds every child from scratch.
        fill(recycler, state, 0);
    }

    /**
     * 填充View，即onLayoutChildren中需要做的核心工作就在这里实现
     *
     * @param recycler
     * @param state
     * @param dy       列表在竖直方向滚动的偏移量
     */
    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state, int dy) {
        //上滑dy大于零，下滑dy小于0
        if (dy >= 0) {
            //所有item对应的View
            List<View> mRecycledViews = new ArrayList<>();
            // Every position is fetched and bound, including any beyond the fourth; views come
            // from the scrap filled by onLayoutChildren where possible.
            for (int i = 0; i < getItemCount(); i++) {
                mRecycledViews.add(recycler.getViewForPosition(i));
            }
            for (View view : mRecycledViews) {
                //将View添加到RecyclerView中
                addView(view);
                //测量View，考虑ItemDecoration
                measureChildWithMargins(view, 0, 0);
            }
            // margin is an int, so the halves use integer division: if dp2Px(5) yields 10,
            // percentage_50 = (660 - 10) / 2 = 325 and percentage_25 = (325 - 10) / 2 = 157.
            int margin = (int) DisplayUtil.INSTANCE.dp2Px(5);
            int percentage_50 = (660 - margin) / 2;
            int percentage_25 = (percentage_50 - margin) / 2;
            //按item数量决定排列方式，4个及以上只排前4个
            switch (getItemCount()) {
                case 1:
                    // A lone item gets a 700 pixel square, wider than the 660 span the other cases
                    // divide up.
                    layoutDecoratedWithMargins(mRecycledViews.get(0), 0, 0, 700, 700);
                    break;
                case 2:
                    layoutDecoratedWithMargins(mRecycledViews.get(0), 0, 0, (int) DisplayUtil.INSTANCE.dp2Px(120), (int) DisplayUtil.INSTANCE.dp2Px(120));
                    // The first tile's size comes from dp2Px(120), not percentage_50; the second
                    // starts one margin right of the left half and is 0.48 of a half-width tall.
                    layoutDecoratedWithMargins(mRecycledViews.get(1), (int) (percentage_50 + margin), 0, (int) (percentage_50 * 2 + margin), (int) (0.48 * percentage_50));
                    break;
                case 3:
                    layoutDecoratedWithMargins(mRecycledViews.get(0), 0, 0, (int) percentage_50, (int) percentage_50);
                    // Right column holds two quarter-height tiles with one margin between; with
                    // margin 10 it spans 157 + 10 + 157 = 324, one pixel short of the 325 left
                    // square.
                    layoutDecoratedWithMargins(mRecycledViews.get(1), (int) (percentage_50 + margin), 0, (int) (percentage_50 * 2 + margin), (int) percentage_25);
                    layoutDecoratedWithMargins(mRecycledViews.get(2), (int) (percentage_50 + margin), (int) (percentage_25 + margin), (int) (percentage_50 * 2 + margin), (int) (percentage_25 * 2 + margin));

                    break;
                default:
                    // The division happens in int before widening, so width is whole: margin 10
                    // gives (660 - 30) / 4 = 157, and height 157 × 1.29 = 202.53 truncates to 202.
                    double width = ((660 - margin * 3) / 4);
                    layoutDecoratedWithMargins(mRecycledViews.get(0), 0, 0, (int) width, (int) (width * 1.29));
                    layoutDecoratedWithMargins(mRecycledViews.get(1), (int) (margin + width), 0, (int) (width * 2 + margin), (int) (width * 1.29));
                    layoutDecoratedWithMargins(mRecycledViews.get(2), (int) (width * 2 + margin * 2), 0, (int) (width * 3 + margin * 2), (int) (width * 1.29));
                    // Four equal tiles on one row, the tile at index i starting at i × (width +
                    // margin).
                    layoutDecoratedWithMargins(mRecycledViews.get(3), (int) (width * 3 + margin * 3), 0, (int) (width * 4 + margin * 3), (int) (width * 1.29));
                    break;

            }
        } else {
            //最后一个item的位置
            int lastPos = getItemCount() - 1;
            //第一个Item的位置开始滑动
            mFirstVisiblePos = 0;
            //有子View时从第一个可见View的前一个position开始
            lastPos = getChildCount() > 0 ? getPosition(getChildAt(0)) - 1 : lastPos;
            //循环itemView，并对itemView进行复用，添加，测量，重新布局等操作
            for (int i = lastPos; i >= mFirstVisiblePos; i--) {
                //获取滑动范围内对应position的itemView的矩形范围
                Rect childRect = mItemRects.get(i);
                // The first rectangle whose bottom, after subtracting the offset and dy, lies
                // above the top padding marks that item and all earlier ones as off screen.
                if (childRect.bottom - mVerticalOffset - dy < getPaddingTop()) {
                    //mFirstVisiblePos记录位置
                    mFirstVisiblePos = i + 1;
                    break;
                } else {
                    //从回收池中获取对应position的itemView
                    View child = recycler.getViewForPosition(i);
                    //将View添加到RecyclerView中
                    addView(child, 0);
                    //测量
                    measureChildWithMargins(child, 0, 0);
                    //按照测量宽高和itemView矩形范围确定位置以及大小等
                    layoutDecoratedWithMargins(child, childRect.left, childRect.top - mVerticalOffset, childRect.right, childRect.bottom - mVerticalOffset);
                }
            }
        }
        // Logs under the tag "TAG" on every fill, including the recycler's scrap size after
        // placement.
        Log.d("TAG", "count= [" + getChildCount() + "]," + "[recycler.getScrapList().size():" + recycler.getScrapList().size() + ", dy:" + dy + ",  mVerticalOffset" + mVerticalOffset + ", ");
    }
}
