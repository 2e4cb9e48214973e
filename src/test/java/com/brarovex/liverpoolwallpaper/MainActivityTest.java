/*
 * Checks MainActivity's drawer and its permission flow at start. Tab switching is driven through
 * the navigation menu, which calls the activity's listener just as a tap would. The shown fragment
 * is read only after pending transactions have run. The permission test expects a request for
 * WRITE_EXTERNAL_STORAGE on start, then checks the toast and the download folder after each
 * answer.
 */
package com.brarovex.liverpoolwallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.fragment.app.Fragment;

import com.brarovex.liverpoolwallpaper.ui.download.DownloadFragment;
import com.brarovex.liverpoolwallpaper.ui.home.HomeFragment;
import com.brarovex.liverpoolwallpaper.ui.recent.RecentFragment;
import com.brarovex.liverpoolwallpaper.util.Config;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Fragment shown(MainActivity activity) {
        // The switch is committed asynchronously; without executing it first, the frame would
        // still hold the previous fragment.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void drawerSwitchesTabsStartingOnHome() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(shown(activity) instanceof HomeFragment);
        NavigationView nav = activity.findViewById(R.id.nav_view);

        // performIdentifierAction with flags 0 reaches onNavigationItemSelected the same way a tap
        // on that item would.
        nav.getMenu().performIdentifierAction(R.id.nav_recent, 0);
        assertTrue(shown(activity) instanceof RecentFragment);
        nav.getMenu().performIdentifierAction(R.id.nav_download, 0);
        assertTrue(shown(activity) instanceof DownloadFragment);
        nav.getMenu().performIdentifierAction(R.id.nav_home, 0);
        assertTrue(shown(activity) instanceof HomeFragment);
    }

    @Test
    public void storagePermissionIsAskedAndItsAnswerFollowed() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The download folder is Config.FOLDER_DOWNLOAD inside the app's external pictures
        // directory.
        File folder = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), Config.FOLDER_DOWNLOAD);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertFalse(folder.exists());

        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The answer goes straight to the activity with the request code it asked with. A denial
        // must show the toast and leave no folder behind.
        activity.onRequestPermissionsResult(Config.PERMISSION_REQUEST_CODE, permissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        assertFalse(folder.exists());

        activity.onRequestPermissionsResult(Config.PERMISSION_REQUEST_CODE, permissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Only a grant creates the folder.
        assertTrue(folder.isDirectory());
    }
}
