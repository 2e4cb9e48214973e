/*
 * Shows one wallpaper and lets the user act on it. init hides every floating button except the
 * menu one. loadData then brings the entry in step with the local database and starts the image
 * load, and setListeners wires the buttons. The Picasso target stores the decoded bitmap in a
 * field that the home and lock handlers share, and those handlers do nothing until it arrives. The
 * refresh result code is set during init, so the caller receives it however the screen is closed.
 */
package com.brarovex.liverpoolwallpaper.layout;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.brarovex.liverpoolwallpaper.R;
import com.brarovex.liverpoolwallpaper.databinding.ActivitySetWallpaperBinding;
import com.brarovex.liverpoolwallpaper.model.Wallpaper;
import com.brarovex.liverpoolwallpaper.util.BaseActivity;
import com.brarovex.liverpoolwallpaper.util.Config;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Shows one catalogue wallpaper, opened from Home with the Wallpaper as extra "wallpaper". Its
 * buttons set it as the home or lock screen, toggle it as a favourite and download it. Each
 * opening counts one view, and Home reloads its list when this screen closes.
 */
public class SetWallpaper extends BaseActivity {
    private ActivitySetWallpaperBinding wallpaperBinding;
    /**
     * Flips on each tap of the menu button: toggleButtons gets the current value, and its return
     * value becomes the new one.
     */
    private boolean isAllVisibleFab = false;
    private Wallpaper wallpaper;
    private Bitmap bitmap;
    // Picasso only keeps a weak reference to a Target, so the screen holds this one.
    private final Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap loaded, Picasso.LoadedFrom from) {
            bitmap = loaded;
            wallpaperBinding.imgWallpaper.setImageBitmap(loaded);
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

    @Override
    public View contentView() {
        wallpaperBinding = ActivitySetWallpaperBinding.inflate(getLayoutInflater());
        return wallpaperBinding.getRoot();
    }

    @Override
    public void init() {
        getSupportActionBar().hide();
        wallpaperBinding.fab.homeWall.setVisibility(View.GONE);
        wallpaperBinding.fab.lockWall.setVisibility(View.GONE);
        wallpaperBinding.fab.favorite.setVisibility(View.GONE);
        wallpaperBinding.fab.download.setVisibility(View.GONE);
        wallpaperBinding.fab.bottom.setVisibility(View.GONE);
        showAdsBanner(wallpaperBinding.ads);
        loadData();
        setListeners();
        setResult(Config.REQUEST_CODE_REFRESH);
    }

    /**
     * Takes the favourite flag from the database, stores the view count plus one, and loads the
     * image; until it has loaded, bitmap stays null.
     */
    private void loadData() {
        wallpaper = (Wallpaper) getIntent().getSerializableExtra("wallpaper");
        wallpaper.setFavorite(db.isFavoriteWallpaper(wallpaper.getId()) ? 1 : 0);
        // For a row stored with 7 views the entry now holds 8. An id with no row counts as 0 and
        // so becomes 1, and updateWallpaper then matches no row.
        wallpaper.setView(db.countView(wallpaper.getId()) + 1);
        db.updateWallpaper(wallpaper);
        showFavorite();
        if (wallpaper.getPath() != null && !wallpaper.getPath().isEmpty()) {
            Picasso.with(this).load(wallpaper.getPath()).into(target);
        }
    }

    private void showFavorite() {
        // A favourite (1) shows ic_favorite_disabel; any other value shows ic_favorite_enable.
        wallpaperBinding.fab.favorite.setImageResource(wallpaper.getFavorite() == 1 ? R.drawable.ic_favorite_disabel : R.drawable.ic_favorite_enable);
    }

    private void setListeners() {
        wallpaperBinding.fab.menu.setOnClickListener(v -> isAllVisibleFab = toggleButtons(wallpaperBinding.fab, isAllVisibleFab));
        wallpaperBinding.fab.homeWall.setOnClickListener(view -> {
            if (bitmap == null) return;
            homeWall(bitmap);
        });
        wallpaperBinding.fab.lockWall.setOnClickListener(view -> {
            if (bitmap == null) return;
            lockWall(bitmap);
        });
        wallpaperBinding.fab.favorite.setOnClickListener(view -> {
            // Turns 1 into 0 and any other value into 1, stores the flag at once, and redraws the
            // icon.
            wallpaper.setFavorite(wallpaper.getFavorite() == 1 ? 0 : 1);
            db.updateWallpaper(wallpaper);
            showFavorite();
        });
        wallpaperBinding.fab.download.setOnClickListener(view -> downloadImage(wallpaper.getPath(), wallpaper.getId()));
    }
}
