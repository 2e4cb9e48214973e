/*
 * Robolectric test of the recent list, opened from the navigation drawer's nav_recent item, which
 * expects one row per file in the app's wallpaper assets folder. Tapping the second row must start
 * SettingWallpaper with that asset's path, prefixed with wallpaper/, and type Gallery. These are
 * the same extras SettingWallpaperTest uses for bundled images.
 */
package com.brarovex.liverpoolwallpaper.ui.recent;

import static com.brarovex.liverpoolwallpaper.Host.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.liverpoolwallpaper.MainActivity;
import com.brarovex.liverpoolwallpaper.R;
import com.brarovex.liverpoolwallpaper.layout.SettingWallpaper;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecentFragmentTest {

    @Test
    public void bundledImagesShowAndOpenInTheGallerySetter() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_recent, 0);
        // Flushes the transaction so the recent fragment's list is attached before it is looked
        // up.
        activity.getSupportFragmentManager().executePendingTransactions();

        String[] assets = activity.getAssets().list("wallpaper");
        RecyclerView list = activity.findViewById(R.id.listRecent);
        assertEquals(assets.length, list.getAdapter().getItemCount());
        // Row 1 is matched against assets[1], so the list must keep the order that
        // AssetManager.list returns.
        row(list, 1).findViewById(R.id.item).performClick();

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingWallpaper.class.getName(), intent.getComponent().getClassName());
        assertEquals("wallpaper/" + assets[1], intent.getStringExtra("wallpaper"));
        assertEquals("Gallery", intent.getStringExtra("type"));
    }
}
