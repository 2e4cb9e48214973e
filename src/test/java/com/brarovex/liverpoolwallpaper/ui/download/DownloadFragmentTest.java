/*
 * Robolectric tests of the downloads list in MainActivity, reached through showDownloads.
 * showDownloads selects nav_download in the navigation drawer and flushes the fragment
 * transactions, so the fragment's views are present. The first test copies two bundled PNGs into
 * the app's external Pictures folder under Config.FOLDER_DOWNLOAD before the activity starts. It
 * expects one row per file and checks that tapping a row launches SettingWallpaper with a file
 * from that folder and type Folder. The second test leaves the folder unfilled and expects the
 * no-data view in place of the list.
 */
package com.brarovex.liverpoolwallpaper.ui.download;

import static com.brarovex.liverpoolwallpaper.Host.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.liverpoolwallpaper.MainActivity;
import com.brarovex.liverpoolwallpaper.R;
import com.brarovex.liverpoolwallpaper.layout.SettingWallpaper;
import com.brarovex.liverpoolwallpaper.util.Config;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class DownloadFragmentTest {

    private static MainActivity showDownloads() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_download, 0);
        // Without this the fragment chosen by the menu action would still be pending, and its
        // views could not be found.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity;
    }

    @Test
    public void savedFilesShowAndOpenInTheFolderSetter() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), Config.FOLDER_DOWNLOAD);
        folder.mkdirs();
        // Two files are copied, so the list must report two rows.
        Files.copy(Paths.get("src/main/assets/wallpaper/red.png"), new File(folder, "a.jpg").toPath());
        Files.copy(Paths.get("src/main/assets/wallpaper/blue.png"), new File(folder, "b.jpg").toPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        MainActivity activity = showDownloads();
        RecyclerView list = activity.findViewById(R.id.listRecent);
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, 0).findViewById(R.id.item).performClick();

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingWallpaper.class.getName(), intent.getComponent().getClassName());
        // Canonical parents are compared because the extra may name the folder by an equivalent
        // but different path. The test does not fix which of the two files is row 0.
        assertEquals(folder.getCanonicalFile(), new File(intent.getStringExtra("wallpaper")).getParentFile().getCanonicalFile());
        assertEquals("Folder", intent.getStringExtra("type"));
    }

    @Test
    public void anEmptyFolderShowsTheNoDataView() {
        MainActivity activity = showDownloads();
        assertEquals(View.GONE, activity.findViewById(R.id.listRecent).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noData).getVisibility());
    }
}
