/*
 * Brings MainActivity up on a connected Wi-Fi network and waits for Home's grid to receive its
 * adapter. It then prints how many items the grid shows and each row of the local database. The
 * network is set directly through the connectivity shadow rather than through Host.
 */
package com.brarovex.liverpoolwallpaper;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.liverpoolwallpaper.database.DatabaseHandler;
import com.brarovex.liverpoolwallpaper.model.Wallpaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The README's start command: launches MainActivity under Robolectric, on a Wi-Fi network, and
 * prints what Home shows.
 * Not a test of its own (its name keeps it out of the default run).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws InterruptedException {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView grid = activity.findViewById(R.id.wallpapers);
        // Runs up to 50 rounds of 100 ms real sleep plus a main-looper idle, about 5 s in all, and
        // stops as soon as the grid has an adapter.
        for (int i = 0; i < 50 && grid.getAdapter() == null; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        // A grid that still has no adapter after the wait is reported as showing 0 wallpapers.
        int shown = grid.getAdapter() == null ? 0 : grid.getAdapter().getItemCount();
        System.out.println("MainActivity started; Home shows " + shown + " wallpapers. Local copy:");
        // A second DatabaseHandler on the same context reads the database the app wrote.
        for (Wallpaper wallpaper : new DatabaseHandler(activity).listWallpaper()) {
            System.out.println("  " + wallpaper.getId() + "  " + wallpaper.getTitle() + "  views "
                    + wallpaper.getView() + (wallpaper.isAds() ? "  (ad row)" : ""));
        }
    }
}
