/*
 * Robolectric tests of the home grid in MainActivity, built from the wallpaper catalogue that
 * DatabaseHandler caches and a test HTTP server serves. Each test sets the network state with the
 * Host helpers and seeds the database through store. Then startHome creates the activity and waits
 * until the grid has an adapter. Online, the served rows are stored, and the grid lists them in
 * reverse key order with ad rows spanning the grid. Offline, cached rows keep stored order and a
 * tap only toasts, and a failed fetch shows the cache reversed.
 */
package com.brarovex.liverpoolwallpaper.ui.home;

import static com.brarovex.liverpoolwallpaper.Host.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.liverpoolwallpaper.MainActivity;
import com.brarovex.liverpoolwallpaper.R;
import com.brarovex.liverpoolwallpaper.database.DatabaseHandler;
import com.brarovex.liverpoolwallpaper.model.Wallpaper;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Map;


@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private HttpServer server;

    @After
    public void stopServer() {
        // The null check covers tests that never start a server; delay 0 stops it at once, so the
        // next test starts clean.
        if (server != null) server.stop(0);
    }

    /**
     * Builds a cache row with an empty path and a title derived from the id, for example "Title
     * a1".
     */
    static Wallpaper wallpaper(String id, int view, int favorite) {
        Wallpaper wallpaper = new Wallpaper();
        wallpaper.setId(id);
        wallpaper.setTitle("Title " + id);
        wallpaper.setPath("");
        wallpaper.setView(view);
        wallpaper.setFavorite(favorite);
        return wallpaper;
    }

    private static void store(Wallpaper... wallpapers) {
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        for (Wallpaper wallpaper : wallpapers) db.addWallpaper(wallpaper);
    }

    private static RecyclerView startHome() throws InterruptedException {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView grid = activity.findViewById(R.id.wallpapers);
        // The grid has no adapter right after setup, so rows are read only once waitFor sees one.
        waitFor(() -> grid.getAdapter() != null);
        return grid;
    }

    private static String count(RecyclerView grid, int row) {
        return ((TextView) row(grid, row).findViewById(R.id.countView)).getText().toString();
    }

    @Test
    public void onlineSyncsTheCatalogueAndShowsItLastFirst() throws Exception {
        wifi();
        // a1 is cached with view 3 and favorite 1, while the server sends view 999 and favorite 0.
        store(wallpaper("a1", 3, 1));
        server = serve(Map.of("/Wallpaper_v2.json", ("{"
                + "\"a1\": {\"id\": \"a1\", \"title\": \"One\", \"path\": \"\", \"favorite\": 0, \"view\": 999, \"ads\": false},"
                + "\"a2\": {\"id\": \"a2\", \"title\": \"Ad\", \"path\": \"\", \"favorite\": 0, \"view\": 0, \"ads\": true},"
                + "\"a3\": {\"id\": \"a3\", \"title\": \"Three\", \"path\": \"\", \"favorite\": 0, \"view\": 1500, \"ads\": false}}")
                .getBytes(StandardCharsets.UTF_8)));

        RecyclerView grid = startHome();
        assertTrue(grid.getHeight() > 0);
        assertEquals(3, grid.getAdapter().getItemCount());
        // Row 0 is a3, the last key, so order is reversed. Its 1500 views show as 1K+, while a1's
        // 999 shows unchanged.
        assertEquals("1K+", count(grid, 0));
        assertNotNull(row(grid, 1).findViewById(R.id.adsAdapter));
        // The ad row a2 (ads true) takes span 3, while an ordinary row takes 1.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup().getSpanSize(1));
        assertEquals(1, ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup().getSpanSize(0));
        assertEquals("999", count(grid, 2));
        // The grid shows a1 with the disabled favourite icon, while the database still reports a1
        // as favourite afterwards.
        ImageView favorite = row(grid, 2).findViewById(R.id.imgFavorite);
        assertEquals(R.drawable.ic_favorite_disabel, shadowOf(favorite.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, ((View) grid.getParent()).findViewById(R.id.homeAds).getVisibility());

        // All three served rows, the ad row included, are stored, and a3 has the server's view
        // count.
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        assertEquals(3, db.listWallpaper().size());
        assertEquals(1500, db.countView("a3"));
        assertTrue(db.isFavoriteWallpaper("a1"));
    }

    @Test
    public void offlineShowsTheCachedRowsInStoredOrderAndOnlyToasts() throws Exception {
        // The same network(-1, 0) setting that ConnectivityTest expects isConnectedFast to reject.
        network(-1, 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        store(wallpaper("a1", 1, 0), wallpaper("a2", 2, 0));

        RecyclerView grid = startHome();
        // Offline rows keep insertion order, a1 then a2, unlike the reversed order online and
        // after a failed fetch.
        assertEquals("1", count(grid, 0));
        assertEquals("2", count(grid, 1));
        assertEquals(View.GONE, ((View) grid.getParent()).findViewById(R.id.homeAds).getVisibility());

        // A tap offline must toast no_internet and start no activity.
        row(grid, 0).findViewById(R.id.item).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aFailedFetchShowsTheCachedRowsLastFirst() throws Exception {
        wifi();
        // The network counts as fast but nothing serves the catalogue, so the fetch fails and the
        // cache shows reversed: a2, with 2 views, comes first.
        noServer();
        store(wallpaper("a1", 1, 0), wallpaper("a2", 2, 0));

        RecyclerView grid = startHome();
        assertEquals("2", count(grid, 0));
        assertEquals("1", count(grid, 1));
    }
}
