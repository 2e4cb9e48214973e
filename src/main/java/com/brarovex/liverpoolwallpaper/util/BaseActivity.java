/*
 * Base for the app's activities. onCreate sets the subclass's view, opens the local database, runs
 * the subclass's init(), and only then prepares the interstitial ad and the download folder, so
 * init() can use db but not the ad. Subclasses get shared helpers for toggling the wallpaper
 * action buttons, setting a bitmap as home or lock wallpaper, loading banner ads, and downloading
 * an image through Picasso into the download folder. Storage paths prefer the app's Pictures
 * folder and fall back to the shared external storage root. The folder is created at start when
 * write permission is held, or otherwise after the permission request is granted.
 */
package com.brarovex.liverpoolwallpaper.util;

import android.Manifest;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brarovex.liverpoolwallpaper.R;
import com.brarovex.liverpoolwallpaper.database.DatabaseHandler;
import com.brarovex.liverpoolwallpaper.databinding.MenuSetWallpaperBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Created in configFullADS and null until then, which showFullADS checks.
     */
    private InterstitialAd mInterstitialAd;
    private AdRequest mAdRequest;
    /**
     * Opened in onCreate before init(), so subclasses may use it from init() on.
     */
    protected DatabaseHandler db;
    protected Bundle savedInstanceState;
    // Picasso only keeps a weak reference to a Target, so the screen holds the download's one.
    private Target downloadTarget;

    public abstract View contentView();

    public abstract void init();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView());
        db = new DatabaseHandler(this);
        if (savedInstanceState != null) {
            savedInstanceState.clear();
        }
        // init() runs after the content view is set and db exists, but before configFullADS and
        // createFolder.
        init();
        configFullADS();
        createFolder();
    }

    /**
     * The menu button of menu_set_wallpaper toggles the four action buttons, and its icon switches
     * between close and menu. Returns whether the buttons now show.
     */
    protected boolean toggleButtons(MenuSetWallpaperBinding fab, boolean isAllVisibleFab) {
        if (!isAllVisibleFab) {
            fab.menu.setImageResource(R.drawable.ic_close);
            fab.homeWall.show();
            fab.lockWall.show();
            fab.favorite.show();
            fab.download.show();
            return true;
        } else {
            fab.menu.setImageResource(R.drawable.ic_menu);
            fab.homeWall.hide();
            fab.lockWall.hide();
            fab.favorite.hide();
            fab.download.hide();
            return false;
        }
    }

    /**
     * Sets the home-screen wallpaper. The bitmap is stretched to the exact display size, for
     * example 1080 x 1920 pixels, without keeping its aspect ratio, and the manager is given the
     * same size.
     */
    protected void homeWall(Bitmap bitmap) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        WallpaperManager manager = WallpaperManager.getInstance(this);
        manager.setWallpaperOffsetSteps(1, 1);
        manager.suggestDesiredDimensions(width, height);
        try {
            // From API 24 the FLAG_SYSTEM call leaves the lock screen alone. Older versions only
            // have the single setBitmap call, with no choice of screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
            } else {
                manager.setBitmap(bitmap);
            }
            Toast.makeText(this, getResources().getString(R.string.homeSuccessfully), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as homeWall, but FLAG_LOCK targets the lock screen from API 24. On older versions
     * the same plain setBitmap call runs as in homeWall.
     */
    protected void lockWall(Bitmap bitmap) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        WallpaperManager manager = WallpaperManager.getInstance(this);
        manager.setWallpaperOffsetSteps(1, 1);
        manager.suggestDesiredDimensions(width, height);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
            } else {
                manager.setBitmap(bitmap);
            }
            Toast.makeText(this, getResources().getString(R.string.lockSuccessfully), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    protected boolean isConnected() {
        return Connectivity.isConnectedFast(BaseActivity.this);
    }

    /**
     * Builds a new request on each call. Offline, the banner is hidden rather than loaded.
     */
    public void showAdsBanner(AdView adsView) {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("2C80FB89C4C6C0D1857FCA6DF2F17AD2").build();
        if (isConnected()) {
            adsView.setVisibility(View.VISIBLE);
            adsView.loadAd(adRequest);
        } else {
            adsView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after init(). The interstitial is loaded only when online, so showFullADS shows nothing
     * on a screen opened offline.
     */
    protected void configFullADS() {
        MobileAds.initialize(
                getApplicationContext(),
                "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mAdRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("2C80FB89C4C6C0D1857FCA6DF2F17AD2")
                .build();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.full_banner));
        if (isConnected()) {
            mInterstitialAd.loadAd(mAdRequest);
        }
    }

    /**
     * Does nothing before configFullADS has run or while the ad is still loading.
     */
    protected void showFullADS() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Shows a progress dialog, loads url through Picasso and writes the bitmap as name plus
     * ".jpg", so name "goal" gives goal.jpg, replacing any file with that name. The dialog closes
     * at once on failure, and one second after the write starts on success.
     */
    protected void downloadImage(String url, final String name) {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.please_download));
        dialog.show();
        downloadTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                try {
                    // Tries the app's Pictures download folder first, then the shared storage one.
                    // When neither exists it asks for write permission, but the write below is
                    // still attempted, and if it throws, the catch reports failure.
                    File file = new File(getExternalFilesDir() + File.separator + Config.FOLDER_DOWNLOAD);
                    if (!file.exists()) {
                        file = new File(getExternalStorageDirectory() + File.separator + Config.FOLDER_DOWNLOAD);
                        if (!file.exists()) {
                            askPermission();
                        }
                    }
                    File photo = new File(file, name + ".jpg");
                    FileOutputStream out = new FileOutputStream(photo, false);
                    // JPEG quality 90 out of 100.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    // The success toast is posted for one second later. The stream is flushed and
                    // closed right after posting, before the toast appears.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            showToast(getString(R.string.download_success));
                        }
                    }, 1000);
                    out.flush();
                    out.close();
                } catch (Exception e) {
                    dialog.dismiss();
                    showToast(getString(R.string.download_failed));
                }
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                dialog.dismiss();
                showToast(getString(R.string.download_failed));
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        Picasso.with(this).load(url).into(downloadTarget);
    }

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Called from onCreate. Without write permission it only asks, and onRequestPermissionsResult
     * creates the folder once permission is granted.
     */
    private void createFolder() {
        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            askPermission();
        }
    }

    /**
     * Prefers the app's own Pictures folder and uses the shared storage root only when that is
     * unavailable. mkdirs also creates any missing parent folders.
     */
    private void createDirectory() {
        if (getExternalFilesDir() != null) {
            File folder = new File(getExternalFilesDir(), File.separator + Config.FOLDER_DOWNLOAD);
            if (!folder.exists()) {
                folder.mkdirs();
            }
        } else {
            File folder = new File(getExternalStorageDirectory() + File.separator + Config.FOLDER_DOWNLOAD);
            if (!folder.exists()) {
                folder.mkdirs();
            }
        }
    }

    /**
     * Returns null for an empty path.
     */
    private String getExternalStorageDirectory() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        if (path == null || path.length() <= 0) return null;
        return path;
    }

    /**
     * Null when app-specific external storage is unavailable, which makes callers fall back to the
     * shared storage root.
     */
    private File getExternalFilesDir() {
        File path = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (path == null || path.getAbsolutePath() == null) return null;
        return path;
    }

    private void askPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Config.PERMISSION_REQUEST_CODE);
    }

    /**
     * Returns the full path of every entry in the download folder, in the order listFiles gives,
     * or an empty list when the folder cannot be read.
     */
    protected List<String> getAllFileFolder() {
        String pathFolder;
        List<String> allFiles = new ArrayList<>();
        if (getExternalFilesDir() != null) {
            // File collapses the repeated slashes, so this names the same folder createDirectory
            // makes, for example .../Pictures/LivepoolWallpaper.
            pathFolder = getExternalFilesDir() + "/" + File.separator + "/" + Config.FOLDER_DOWNLOAD;
        } else {
            pathFolder = getExternalStorageDirectory() + File.separator + Config.FOLDER_DOWNLOAD;
        }
        if (pathFolder == null) return allFiles;
        File directory = new File(pathFolder);
        File[] files = directory.listFiles();
        allFiles.clear();
        // listFiles() returns null when the folder is missing or unreadable
        if (files == null) return allFiles;
        for (File file : files) {
            allFiles.add(file.getPath());
        }
        return allFiles;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case Config.PERMISSION_REQUEST_CODE:
                // Only the first result is checked, since askPermission requests exactly one
                // permission under this code.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                } else {
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
