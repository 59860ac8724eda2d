/*
 * Shows the device's media of the requested kind in a four-column grid and lets the user tick
 * items, then returns them in the order they were ticked. onCreate styles the views and restores
 * or seeds the ticked list, then asks for read permission if needed. Once permission is held,
 * loadMedia reads the media on an IO thread and posts the list back to the main thread. Taps on a
 * cell go through onItemClick, which either plays the item or toggles it. All changes to the
 * ticked list then refresh the grid and the send button, which share the ticked list through
 * indexOfSelected.
 */
package com.welmelia.picture;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmelia.picture.config.PictureConfig;
import com.welmelia.picture.config.PictureMimeType;
import com.welmelia.picture.config.PictureSelectionConfig;
import com.welmelia.picture.decoration.GridSpacingItemDecoration;
import com.welmelia.picture.entity.LocalMedia;
import com.welmelia.picture.listener.OnItemClickListener;
import com.welmelia.picture.model.LocalMediaLoader;
import com.welmelia.picture.style.PictureParameterStyle;
import com.welmelia.picture.style.PictureSelectorUIStyle;
import com.welmelia.picture.thread.PictureThreadUtils;
import com.welmelia.picture.tools.ToastUtils;
import com.welmelia.picture.tools.VoiceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The gallery: the device's media (of the kind the pick asks for) in a grid, newest first. The
 * user ticks up to config.maxSelectNum items; "send" returns them, in the order ticked, as the
 * result (PictureConfig.EXTRA_RESULT_SELECTION).
 */
public class PictureSelectorActivity extends PictureBaseActivity implements OnItemClickListener {
    /**
     * The column count. It drives the layout manager, the spacing decoration and the cell height
     * (screen width / 4).
     */
    private static final int SPAN_COUNT = 4;
    /**
     * Request code matched in onRequestPermissionsResult, so results of other permission requests
     * are ignored.
     */
    private static final int REQUEST_PERMISSION = 1;
    private static final String KEY_SELECTED = "selected";

    /**
     * The loaded media, touched only on the main thread. loadMedia replaces its whole contents at
     * once.
     */
    private final List<LocalMedia> media = new ArrayList<>();
    /**
     * The ticked items in tick order. An item's position here plus one is the number shown on its
     * cell. It is an ArrayList so it can go straight into the saved-state Bundle.
     */
    private final ArrayList<LocalMedia> selected = new ArrayList<>();
    /**
     * Carries the loader's result from the IO pool back to the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GridAdapter adapter;
    private TextView tvOk;
    /**
     * These drawables are the defaults. applyStyle replaces them only with nonzero style values.
     */
    private int checkedStyle = R.drawable.picture_wechat_num_selector;
    private int completeBackground = R.drawable.picture_send_button_bg;
    private int unCompleteBackground = R.drawable.picture_send_button_default_bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because applyStyle and the lines below look up its views.
        setContentView(R.layout.picture_selector);
        ((TextView) findViewById(R.id.picture_title)).setText(R.string.picture_camera_roll);
        applyStyle();
        // After recreation (for example a rotation) the saved ticks win over
        // config.selectionMedias, so the user's changes are kept and the preselected items are not
        // added a second time.
        if (savedInstanceState != null) {
            List<LocalMedia> saved = savedInstanceState.getParcelableArrayList(KEY_SELECTED);
            if (saved != null) {
                selected.addAll(saved);
            }
        } else {
            selected.addAll(config.selectionMedias);
        }
        RecyclerView recyclerView = findViewById(R.id.picture_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        // Two dp of spacing, truncated to whole pixels. For example, density 2.75 gives (int) 5.5
        // = 5 px.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(SPAN_COUNT,
                (int) (2 * getResources().getDisplayMetrics().density), false));
        adapter = new GridAdapter();
        recyclerView.setAdapter(adapter);
        findViewById(R.id.picture_left_back).setOnClickListener(v -> onBackPressed());
        tvOk = findViewById(R.id.picture_tv_ok);
        tvOk.setOnClickListener(v -> onComplete());
        // Runs before any media has loaded, so preselected items already show on the send button.
        updateOk();
        String[] permissions = readPermissions();
        // Media loads here when permission is already held, or later from
        // onRequestPermissionsResult once it is granted.
        if (hasPermissions(permissions)) {
            loadMedia();
        } else {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSION);
        }
    }

    /**
     * A UI style takes precedence over a parameter style, and the parameter style is read only
     * when no UI style is set. A zero value means "not set", so that view keeps its layout look or
     * the default drawable. For example, a UI style whose checkedStyle is 0 keeps
     * picture_wechat_num_selector.
     */
    private void applyStyle() {
        int statusBar = 0;
        int titleBar = 0;
        int titleText = 0;
        int container = 0;
        int backIcon = 0;
        PictureSelectorUIStyle ui = config.uiStyle;
        PictureParameterStyle style = config.style;
        if (ui != null) {
            statusBar = ui.statusBarBackgroundColor;
            titleBar = ui.titleBarBackgroundColor;
            titleText = ui.titleTextColor;
            container = ui.containerBackgroundColor;
            backIcon = ui.leftBackIcon;
            checkedStyle = ui.checkedStyle != 0 ? ui.checkedStyle : checkedStyle;
            completeBackground = ui.completeBackground != 0 ? ui.completeBackground : completeBackground;
            unCompleteBackground = ui.unCompleteBackground != 0 ? ui.unCompleteBackground : unCompleteBackground;
        } else if (style != null) {
            statusBar = style.pictureStatusBarColor;
            titleBar = style.pictureTitleBarBackgroundColor;
            titleText = style.pictureTitleTextColor;
            container = style.pictureContainerBackgroundColor;
            backIcon = style.pictureLeftBackIcon;
            checkedStyle = style.pictureCheckedStyle != 0 ? style.pictureCheckedStyle : checkedStyle;
            completeBackground = style.pictureCompleteBackgroundStyle != 0
                    ? style.pictureCompleteBackgroundStyle : completeBackground;
            unCompleteBackground = style.pictureUnCompleteBackgroundStyle != 0
                    ? style.pictureUnCompleteBackgroundStyle : unCompleteBackground;
        }
        if (statusBar != 0) {
            getWindow().setStatusBarColor(statusBar);
        }
        if (titleBar != 0) {
            findViewById(R.id.picture_title_bar).setBackgroundColor(titleBar);
        }
        if (titleText != 0) {
            ((TextView) findViewById(R.id.picture_title)).setTextColor(titleText);
        }
        if (container != 0) {
            findViewById(R.id.picture_recycler).setBackgroundColor(container);
        }
        if (backIcon != 0) {
            ((TextView) findViewById(R.id.picture_left_back))
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(backIcon, 0, 0, 0);
        }
    }

    private String[] readPermissions() {
        // From API 33 (TIRAMISU) media read access is split by kind, so each single kind asks for
        // its own permission. Any other mode, such as ofAll, asks for images and video but not
        // audio.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (config.chooseMode == PictureMimeType.ofImage()) {
                return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else if (config.chooseMode == PictureMimeType.ofVideo()) {
                return new String[]{Manifest.permission.READ_MEDIA_VIDEO};
            } else if (config.chooseMode == PictureMimeType.ofAudio()) {
                return new String[]{Manifest.permission.READ_MEDIA_AUDIO};
            }
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /**
     * Every listed permission must be granted. An empty array counts as granted.
     */
    private boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        // Checks the current grant state with checkSelfPermission rather than reading
        // grantResults. If access is denied, the screen shows a toast and closes without setting a
        // result.
        if (hasPermissions(permissions)) {
            loadMedia();
        } else {
            ToastUtils.s(this, getString(R.string.picture_jurisdiction));
            finish();
        }
    }

    private void loadMedia() {
        LocalMediaLoader loader = new LocalMediaLoader(this, config.chooseMode);
        // Loading runs on the IO pool. A RuntimeException from the loader becomes an empty list,
        // which shows the empty-state text instead of crashing.
        PictureThreadUtils.getIoPool().execute(() -> {
            List<LocalMedia> list;
            try {
                list = loader.loadAll();
            } catch (RuntimeException e) {
                list = new ArrayList<>();
            }
            // The lambda needs an effectively final variable, so the list is copied into one.
            List<LocalMedia> loaded = list;
            handler.post(() -> {
                // The load may finish after the user has left. Touching the views or the adapter
                // of a finishing or destroyed Activity is skipped.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                media.clear();
                media.addAll(loaded);
                adapter.notifyDataSetChanged();
                findViewById(R.id.picture_tv_empty).setVisibility(loaded.isEmpty() ? View.VISIBLE : View.GONE);
            });
        });
    }

    /**
     * Matches by path and not by identity, because restored and preselected items are parcelled
     * copies that differ from the loaded objects. It returns -1 when nothing matches.
     */
    private int indexOfSelected(LocalMedia item) {
        for (int i = 0; i < selected.size(); i++) {
            String path = selected.get(i).getPath();
            if (path != null && path.equals(item.getPath())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onItemClick(View v, int position) {
        LocalMedia item = media.get(position);
        int kind = PictureMimeType.getMimeType(item.getMimeType());
        // Only a video with isPreviewVideo on, or an audio item with isEnablePreviewAudio on, can
        // play. For example, an image is never playable.
        boolean playable = (kind == PictureMimeType.ofVideo() && config.isPreviewVideo)
                || (kind == PictureMimeType.ofAudio() && config.isEnablePreviewAudio);
        // A tap on the check box always toggles. A tap on the thumbnail of a playable item opens
        // the player instead and leaves the selection unchanged.
        if (v.getId() != R.id.picture_tv_check && playable) {
            Intent intent = new Intent(this, PictureVideoPlayActivity.class);
            intent.putExtra(PictureConfig.EXTRA_VIDEO_PATH, item.getPath());
            intent.putExtra(PictureVideoPlayActivity.EXTRA_IS_LOCAL, true);
            startActivity(intent);
            return;
        }
        toggle(item);
    }

    private void toggle(LocalMedia item) {
        int index = indexOfSelected(item);
        // Unticking is checked before the limit, so a full selection can still shrink. For
        // example, with maxSelectNum 9 and 9 ticked, ticking a tenth shows a toast, while tapping
        // a ticked one removes it.
        if (index >= 0) {
            selected.remove(index);
        } else if (selected.size() >= config.maxSelectNum) {
            ToastUtils.s(this, getString(R.string.picture_message_max_num, config.maxSelectNum));
            return;
        } else {
            selected.add(item);
            if (config.openClickSound) {
                VoiceUtils.getInstance().play();
            }
        }
        // The numbers on the other ticked cells move up when one is unticked.
        adapter.notifyDataSetChanged();
        updateOk();
    }

    /**
     * The send button is disabled when nothing is ticked. Otherwise it shows the count and the
     * maximum, for example picture_send_num formatted with 3 and 9.
     */
    private void updateOk() {
        boolean any = !selected.isEmpty();
        tvOk.setEnabled(any);
        tvOk.setBackgroundResource(any ? completeBackground : unCompleteBackground);
        tvOk.setText(any ? getString(R.string.picture_send_num, selected.size(), config.maxSelectNum)
                : getString(R.string.picture_send));
    }

    private void onComplete() {
        Intent data = new Intent();
        // The list is copied into the result, so the Intent holds its own list.
        data.putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(selected));
        setResult(RESULT_OK, data);
        finish();
        // Called after finish(), so it sets the exit animation for this screen's close.
        overridePendingTransition(0, PictureSelectionConfig.windowAnimationStyle.activityExitAnimation);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the ticks are saved. The media list is reloaded after recreation.
        outState.putParcelableArrayList(KEY_SELECTED, selected);
    }

    /**
     * Turns milliseconds into minutes:seconds, with minutes allowed past 59. For example, 125000
     * ms gives 125 s and "02:05", and 3725000 ms gives "62:05". Locale.US keeps the digits ASCII.
     */
    private static String formatDuration(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private class GridAdapter extends RecyclerView.Adapter<GridAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.picture_image_grid_item, parent, false);
            // Square cells: a quarter of the screen's width each.
            view.getLayoutParams().height = getResources().getDisplayMetrics().widthPixels / SPAN_COUNT;
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            LocalMedia item = media.get(position);
            int kind = PictureMimeType.getMimeType(item.getMimeType());
            // Audio has no picture to load, so it gets a fixed placeholder.
            if (kind == PictureMimeType.ofAudio()) {
                holder.thumb.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                loadImage(item.getPath(), holder.thumb);
            }
            // The duration label is shown for video and audio and hidden for images.
            holder.duration.setVisibility(kind == PictureMimeType.ofImage() ? View.GONE : View.VISIBLE);
            holder.duration.setText(formatDuration(item.getDuration()));
            // Computed on each bind, so the numbers stay right after any tick or untick, which is
            // why toggle refreshes the whole grid.
            int index = indexOfSelected(item);
            holder.check.setBackgroundResource(checkedStyle);
            holder.check.setSelected(index >= 0);
            holder.check.setText(index >= 0 ? String.valueOf(index + 1) : "");
            // Ticked cells get a half-transparent black tint (alpha 0x80). A colour of 0 adds
            // nothing visible.
            holder.thumb.setColorFilter(index >= 0 ? 0x80000000 : 0);
        }

        @Override
        public int getItemCount() {
            return media.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ImageView thumb;
            final TextView check;
            final TextView duration;

            Holder(View view) {
                super(view);
                thumb = view.findViewById(R.id.picture_iv_thumb);
                check = view.findViewById(R.id.picture_tv_check);
                duration = view.findViewById(R.id.picture_tv_duration);
                // One listener serves the thumbnail and the check box. The view passed in lets
                // onItemClick tell them apart by id.
                View.OnClickListener click = v -> {
                    int position = getBindingAdapterPosition();
                    // During layout changes the holder may have no adapter position (NO_POSITION).
                    // Such taps are dropped rather than indexing media with -1.
                    if (position != RecyclerView.NO_POSITION) {
                        onItemClick(v, position);
                    }
                };
                thumb.setOnClickListener(click);
                check.setOnClickListener(click);
            }
        }
    }
}
