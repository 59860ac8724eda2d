/*
 * Pages through the LocalMedia list passed in the intent with a ViewPager2. Its adapter builds one
 * fit-centre ImageView per item and loads it through loadImage. The list field is both the
 * adapter's data and what deleteCurrent edits, so each removal is followed by notifyItemRemoved to
 * keep the pager in step. The title shows the 1-based page over the item count. It is refreshed on
 * each page change, after setup and after a delete. Colours and the delete icon come from
 * config.style only when it is set and the value is non-zero.
 */
package com.welmelia.picture;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.welmelia.picture.broadcast.BroadcastManager;
import com.welmelia.picture.config.PictureConfig;
import com.welmelia.picture.entity.LocalMedia;
import com.welmelia.picture.style.PictureParameterStyle;

import java.util.ArrayList;

/**
 * Full-screen pages of the given pictures, opened at a position; a tap closes it. With the delete
 * button shown, a delete removes the page and broadcasts its position
 * (PictureConfig.ACTION_DELETE_PREVIEW_POSITION) to the list it came from.
 */
public class PictureExternalPreviewActivity extends PictureBaseActivity {
    /**
     * Shared by the adapter and deleteCurrent and edited in place, so the adapter's count follows
     * every removal.
     */
    private ArrayList<LocalMedia> list;
    private ViewPager2 pager;
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picture_activity_external_preview);
        Intent intent = getIntent();
        // A missing extra becomes an empty list, so the adapter, title and delete code never see
        // null.
        list = intent.getParcelableArrayListExtra(PictureConfig.EXTRA_PREVIEW_SELECT_LIST);
        if (list == null) {
            list = new ArrayList<>();
        }
        title = findViewById(R.id.picture_title);
        pager = findViewById(R.id.picture_preview_pager);
        pager.setAdapter(new PageAdapter());
        // Jumps without animation; ViewPager2 clamps an index past the end to the last page.
        pager.setCurrentItem(intent.getIntExtra(PictureConfig.EXTRA_POSITION, 0), false);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateTitle();
            }
        });
        // The callback is registered after the jump, so the first title is set here. For example,
        // position 1 of 3 items shows 2/3.
        updateTitle();
        findViewById(R.id.picture_left_back).setOnClickListener(v -> finish());
        // The layout's OK button is hidden; only back and delete act on this screen.
        findViewById(R.id.picture_tv_ok).setVisibility(View.GONE);
        TextView delete = findViewById(R.id.picture_tv_delete);
        // Shown only when the caller passed true; a missing extra hides it.
        delete.setVisibility(intent.getBooleanExtra(PictureConfig.EXTRA_PREVIEW_DELETE, false)
                ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(v -> deleteCurrent());
        PictureParameterStyle style = config.style;
        if (style != null) {
            // A style value of 0 keeps the layout's own colour or icon.
            if (style.pictureTitleBarBackgroundColor != 0) {
                findViewById(R.id.picture_title_bar).setBackgroundColor(style.pictureTitleBarBackgroundColor);
            }
            if (style.pictureContainerBackgroundColor != 0) {
                pager.setBackgroundColor(style.pictureContainerBackgroundColor);
            }
            if (style.pictureExternalPreviewDeleteStyle != 0) {
                // Puts the drawable at the start side of the text, with none on the other sides.
                delete.setCompoundDrawablesRelativeWithIntrinsicBounds(style.pictureExternalPreviewDeleteStyle, 0, 0, 0);
            }
        }
    }

    private void updateTitle() {
        // An empty list shows no counter instead of 1/0.
        title.setText(list.isEmpty() ? "" : (pager.getCurrentItem() + 1) + "/" + list.size());
    }

    private void deleteCurrent() {
        int position = pager.getCurrentItem();
        // Guards the empty list, where the current item is 0 and the size is 0.
        if (position >= list.size()) {
            return;
        }
        list.remove(position);
        // The position sent is the index in this screen's list at that moment, so after earlier
        // deletes it counts only the items left. For example, deleting index 1 of [a, b, c] twice
        // sends 1 both times.
        Intent broadcast = new Intent(PictureConfig.ACTION_DELETE_PREVIEW_POSITION);
        broadcast.putExtra(PictureConfig.EXTRA_POSITION, position);
        BroadcastManager.getInstance(this).sendBroadcast(broadcast);
        // Finishes once nothing is left, without updating the adapter of a screen that is closing.
        if (list.isEmpty()) {
            finish();
            return;
        }
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        if (adapter != null) {
            // Tells the pager that just this index went away, since the list was already changed
            // in place.
            adapter.notifyItemRemoved(position);
        }
        // Recomputed because both the count and possibly the current page changed.
        updateTitle();
    }

    /**
     * Reads the outer list directly instead of keeping a copy.
     */
    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Tapping any page closes the screen.
            image.setOnClickListener(v -> finish());
            // RecyclerView.ViewHolder is abstract, which is why an empty anonymous subclass is
            // created here.
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView image = (ImageView) holder.itemView;
            String path = list.get(position).getPath();
            loadImage(path, image);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
