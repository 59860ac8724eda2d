package com.welmelia.picture;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.welmelia.picture.config.PictureSelectionConfig;

/**
 * The picker's screens: the current pick's config, its theme and orientation.
 */
public abstract class PictureBaseActivity extends AppCompatActivity {
    protected PictureSelectionConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        config = PictureSelectionConfig.getInstance();
        setTheme(config.themeStyleId != 0 ? config.themeStyleId : R.style.picture_default_style);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(config.requestedOrientation);
    }

    /** Loads through the caller's ImageEngine, or Glide when it gave none. */
    protected void loadImage(String path, ImageView view) {
        if (config.imageEngine != null) {
            config.imageEngine.loadImage(this, path, view);
        } else {
            Glide.with(view).load(path).into(view);
        }
    }
}
