/*
 * Screen that shows one wallpaper image named by intent extras, either an asset file when the
 * "type" extra is "Gallery" or a file path otherwise. It keeps a Bitmap of that image, which the
 * share and home or lock wallpaper actions use. contentView inflates the binding, and init reads
 * it, so contentView must run before init. init sets up the floating buttons, shows a banner ad,
 * loads the image and then attaches the click handlers. Setting a wallpaper goes through a
 * confirmation dialog, then a progress dialog, then a one-second delay before homeWall or lockWall
 * is called.
 */
package com.brarovex.liverpoolwallpaper.layout;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brarovex.liverpoolwallpaper.R;
import com.brarovex.liverpoolwallpaper.databinding.ActivityGralleryWallpaperBinding;
import com.brarovex.liverpoolwallpaper.util.BaseActivity;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class SettingWallpaper extends BaseActivity {
    private ActivityGralleryWallpaperBinding wallpaperBinding;
    /**
     * Passed into toggleButtons on every menu click and replaced by its return value, so this flag
     * carries the state between clicks.
     */
    private boolean isAllVisibleFab = false;
    private String path;
    /**
     * Stays null when extras are missing, the path is empty, the file does not exist or decoding
     * fails; every action handler returns early while it is null.
     */
    private Bitmap bitmap;

    @Override
    public void init() {
        getSupportActionBar().hide();
        wallpaperBinding.tab.homeWall.setVisibility(View.GONE);
        wallpaperBinding.tab.lockWall.setVisibility(View.GONE);
        wallpaperBinding.tab.favorite.setVisibility(View.GONE);
        // The favorite button is given a share icon and the download button a back icon;
        // setListeners gives them matching share and close actions.
        wallpaperBinding.tab.favorite.setImageResource(R.drawable.icon_share);
        wallpaperBinding.tab.download.setImageResource(R.drawable.ic_back);
        wallpaperBinding.tab.download.setVisibility(View.GONE);
        wallpaperBinding.tab.bottom.setVisibility(View.GONE);
        showAdsBanner(wallpaperBinding.ads);
        loadData();
        setListeners();
    }

    @Override
    public View contentView() {
        wallpaperBinding = ActivityGralleryWallpaperBinding.inflate(getLayoutInflater());
        return wallpaperBinding.getRoot();
    }

    private void loadData() {
        Bundle extras = getIntent().getExtras();
        // Without extras nothing is loaded, so the image view stays empty and bitmap stays null.
        if (extras == null) return;
        path = (String) extras.getSerializable("wallpaper");
        String type = (String) extras.getSerializable("type");
        if (path == null || path.isEmpty()) return;
        // The comparison ignores case, so "gallery" or "GALLERY" also selects the asset branch;
        // any other value is treated as a file path.
        if (type.compareToIgnoreCase("Gallery") == 0) {
            InputStream input = null;
            try {
                input = getApplicationContext().getAssets().open(path);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Load the asset as a drawable and keep a bitmap copy of it
            Drawable d = Drawable.createFromStream(input, null);
            try {
                if (input != null) input.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // For a BitmapDrawable this is the drawable's own bitmap, so the image view and the
            // share or wallpaper actions use the same object.
            bitmap = drawableToBitmap(d);
            wallpaperBinding.imgWallpaper.setImageDrawable(d);
        }else {
            File file = new File(path);
            if (file.exists()){
                // decodeFile gives null for content it cannot decode, and in that case the image
                // view receives null as well.
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                wallpaperBinding.imgWallpaper.setImageBitmap(bitmap);
            }
        }
    }

    private void setListeners() {
        wallpaperBinding.tab.menu.setOnClickListener(v -> isAllVisibleFab = toggleButtons(wallpaperBinding.tab, isAllVisibleFab));
        wallpaperBinding.tab.homeWall.setOnClickListener(view -> {
            if (bitmap == null) return;
            showQuestion(getString(R.string.home_screen), getString(R.string.question_set_home), "Home");
        });
        wallpaperBinding.tab.lockWall.setOnClickListener(view -> {
            if (bitmap == null) return;
            showQuestion(getString(R.string.lock_screen), getString(R.string.question_set_lock), "Lock");
        });
        // Acts as back: calls showFullADS, then closes this screen.
        wallpaperBinding.tab.download.setOnClickListener(view -> {
            showFullADS();
            finish();
        });
        wallpaperBinding.tab.favorite.setOnClickListener(view -> {
            if (bitmap == null) return;
            shareImage(bitmap);
        });
    }

    /**
     * Returns a BitmapDrawable's own bitmap unchanged. Any other drawable is drawn into a new
     * ARGB_8888 bitmap, sized by its bounds when those are non-empty and by its intrinsic size
     * otherwise.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = !drawable.getBounds().isEmpty() ? drawable.getBounds().width() : drawable.getIntrinsicWidth();
        int height = !drawable.getBounds().isEmpty() ? drawable.getBounds().height() : drawable.getIntrinsicHeight();
        // Sizes of zero or below are raised to 1, so a drawable whose intrinsic width and height
        // are -1 becomes a 1×1 bitmap instead of making createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(width <= 0 ? 1 : width, height <= 0 ? 1 : height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // This replaces the drawable's own bounds with the canvas size, so the drawable passed in
        // keeps those bounds after the call.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private void shareImage(Bitmap bitmap) {
        // insertImage adds the bitmap to the shared image store, and the returned string is used
        // as the shared stream URI; it is null when the store refuses the image.
        String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, getString(R.string.app_name), null);
        if (path == null) {
            showToast(getString(R.string.share_failed));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.share_image)));
        } catch (ActivityNotFoundException e) {
            // If no app can handle the share, the exception is only printed and the user sees
            // nothing.
            e.printStackTrace();
        }
    }

    /**
     * Builds a confirmation dialog from the layout_exits layout by inflating it directly, not
     * through its binding, and hides that layout's ad. Yes calls homeWall when type equals "Home",
     * ignoring case, and calls lockWall for any other type. No only dismisses the dialog.
     */
    private void showQuestion(String title, String message, String type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.layout_exits, null);
        ((TextView) view.findViewById(R.id.exit)).setText(title);
        ((TextView) view.findViewById(R.id.message)).setText(message);
        builder.setView(view);

        // ADS
        AdView adView = view.findViewById(R.id.ads);
        adView.setVisibility(View.GONE);

        final AlertDialog dialog = builder.create();

        view.findViewById(R.id.btnNo).setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        view.findViewById(R.id.btnYes).setOnClickListener(view1 -> {
            dialog.dismiss();
            if (type.equalsIgnoreCase("Home")) {
                ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.setMessage(getString(R.string.please_set_wallpaper));
                progressDialog.show();
                // The handler is created on the click's thread, so the wallpaper call runs there
                // after 1000 ms, once the progress dialog has been shown. bitmap is read when the
                // delayed task runs, not when Yes is clicked.
                new Handler().postDelayed(() -> {
                    homeWall(bitmap);
                    progressDialog.dismiss();
                }, 1000);
            } else {
                ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.setMessage(getString(R.string.please_set_wallpaper));
                progressDialog.show();
                // Same one-second delayed flow as the Home branch, but with lockWall receiving the
                // current bitmap.
                new Handler().postDelayed(() -> {
                    lockWall(bitmap);
                    progressDialog.dismiss();
                }, 1000);
            }
        });
        dialog.show();
    }
}
