// Stand-in for com.wanglu.photoviewerlibrary.PhotoViewer (library not served): shows a list of
// pictures full-screen in a dialog with a pager and an "n/total" counter; a tap closes it.
package com.wanglu.photoviewerlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public final class PhotoViewer {

    private static final PhotoViewer INSTANCE = new PhotoViewer();

    private List<String> urls = new ArrayList<>();
    private int currentPage;
    private RecyclerView container;
    private ShowImageViewInterface showImageViewInterface;

    private PhotoViewer() {
    }

    public static PhotoViewer setData(ArrayList<String> data) {
        INSTANCE.urls = new ArrayList<>(data);
        INSTANCE.currentPage = 0;
        return INSTANCE;
    }

    public PhotoViewer setCurrentPage(int page) {
        currentPage = page;
        return this;
    }

    /** The list the pictures were tapped in; the viewer opens over it. */
    public PhotoViewer setImgContainer(RecyclerView container) {
        this.container = container;
        return this;
    }

    public PhotoViewer setShowImageViewInterface(ShowImageViewInterface showImageViewInterface) {
        this.showImageViewInterface = showImageViewInterface;
        return this;
    }

    public void start(Activity activity) {
        // The container is used only to supply the Activity when none is given. The library also
        // uses it to find the tapped thumbnail and zoom the picture out of it, which this stub
        // does not do.
        if (activity == null && container != null && container.getContext() instanceof Activity) {
            activity = (Activity) container.getContext();
        }
        if (activity == null || urls.isEmpty()) return;
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        ViewPager2 pager = new ViewPager2(activity);
        final List<String> pages = urls;
        final ShowImageViewInterface loader = showImageViewInterface;
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each page is a plain ImageView, so pictures cannot be pinch-zoomed, unlike the
                // library's zoomable pages.
                ImageView iv = new ImageView(parent.getContext());
                iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setOnClickListener(v -> dialog.dismiss());
                return new RecyclerView.ViewHolder(iv) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                if (loader != null) loader.show((ImageView) holder.itemView, pages.get(position));
            }

            @Override
            public int getItemCount() {
                return pages.size();
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView counter = new TextView(activity);
        counter.setTextColor(Color.WHITE);
        counter.setTextSize(16);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        counter.setPadding(pad, pad, pad, pad);
        counter.setVisibility(pages.size() > 1 ? View.VISIBLE : View.GONE);
        root.addView(counter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                counter.setText((position + 1) + "/" + pages.size());
            }
        });
        int page = Math.max(0, Math.min(currentPage, pages.size() - 1));
        pager.setCurrentItem(page, false);
        counter.setText((page + 1) + "/" + pages.size());
        dialog.setContentView(root);
        dialog.show();
    }

    public interface ShowImageViewInterface {
        void show(ImageView iv, String url);
    }
}
