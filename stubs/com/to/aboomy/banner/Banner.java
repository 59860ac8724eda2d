// Stand-in for com.to.aboomy.banner.Banner (library not served): pages its items in a ViewPager2
// with views from a HolderCreator, an indicator at the bottom, and auto-play that moves on every few
// seconds (wrapping to the first page) while shown and not being dragged.
package com.to.aboomy.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private static final long AUTO_PLAY_INTERVAL_MS = 3000;

    private final ViewPager2 pager;
    private final List<Object> items = new ArrayList<>();
    private HolderCreator holderCreator;
    private Indicator indicator;
    private boolean autoPlay;
    private boolean dragging;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!canPlay()) return;
            // On the last page, the modulo sends the pager back to page 0 with an animated scroll
            // across every page. The library's Banner loops endlessly forward instead.
            if (!dragging) pager.setCurrentItem((pager.getCurrentItem() + 1) % items.size(), true);
            postDelayed(this, AUTO_PLAY_INTERVAL_MS);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        pager.setAdapter(new PageAdapter());
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                dragging = state == ViewPager2.SCROLL_STATE_DRAGGING;
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setIndicator(Indicator indicator) {
        if (this.indicator != null) removeView(this.indicator.getView());
        this.indicator = indicator;
        if (indicator != null) {
            int margin = (int) (8 * getResources().getDisplayMetrics().density);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            lp.bottomMargin = margin;
            addView(indicator.getView(), lp);
            indicator.initIndicatorCount(items.size());
        }
        return this;
    }

    public Banner setHolderCreator(HolderCreator holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    public Banner setPages(List<?> pages) {
        items.clear();
        if (pages != null) items.addAll(pages);
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(0, false);
        if (indicator != null) indicator.initIndicatorCount(items.size());
        restartAutoPlay();
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        restartAutoPlay();
        return this;
    }

    private boolean canPlay() {
        return autoPlay && items.size() > 1 && isAttachedToWindow();
    }

    private void restartAutoPlay() {
        removeCallbacks(next);
        if (canPlay()) postDelayed(next, AUTO_PLAY_INTERVAL_MS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout holder = new FrameLayout(parent.getContext());
            holder.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(holder) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FrameLayout frame = (FrameLayout) holder.itemView;
            frame.removeAllViews();
            if (holderCreator == null) return;
            View page = holderCreator.createView(frame.getContext(), position, items.get(position));
            frame.addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
