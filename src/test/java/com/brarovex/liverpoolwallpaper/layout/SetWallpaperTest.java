/*
 * Drives SetWallpaper end to end against a loopback server. setUp puts the device on Wi-Fi, grants
 * storage permission and serves one PNG plus a catalogue, and each test stops the server
 * afterwards. The first test reaches the screen through Home's grid and the recorded intent. The
 * others build the screen with detail() for ids the server has, lacks or answers slowly. Results
 * are read from the WallpaperManager shadow, toasts, dialogs and saved files.
 */
package com.brarovex.liverpoolwallpaper.layout;

import static com.brarovex.liverpoolwallpaper.Host.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.liverpoolwallpaper.MainActivity;
import com.brarovex.liverpoolwallpaper.R;
import com.brarovex.liverpoolwallpaper.database.DatabaseHandler;
import com.brarovex.liverpoolwallpaper.databinding.MenuSetWallpaperBinding;
import com.brarovex.liverpoolwallpaper.model.Wallpaper;
import com.brarovex.liverpoolwallpaper.util.Config;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SetWallpaperTest {
    private HttpServer server;
    /**
     * The app's WallpaperManager, whose shadow records the bitmap set for each flag.
     */
    private WallpaperManager wallpapers;

    @Before
    public void setUp() throws Exception {
        // Wi-Fi makes Connectivity report a fast network, and the storage permission is granted up
        // front for the download path.
        wifi();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        wallpapers = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
        Map<String, byte[]> files = new HashMap<>();
        server = serve(files);
        // Files are added after serve because the catalogue entry names the server's own URL,
        // which is known only once the server has a port. The catalogue holds one wallpaper, w1,
        // with 7 views.
        files.put("/w1.png", Files.readAllBytes(Paths.get("src/main/assets/wallpaper/red.png")));
        files.put("/Wallpaper_v2.json", ("{\"w1\": {\"id\": \"w1\", \"title\": \"Red\", \"path\": \""
                + System.getProperty("firebase.database.url") + "/w1.png\", \"favorite\": 0, \"view\": 7, \"ads\": false}}")
                .getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static MenuSetWallpaperBinding buttons(SetWallpaper screen) {
        // The buttons sit in an included layout with id fab, bound here for typed access.
        return MenuSetWallpaperBinding.bind(screen.findViewById(R.id.fab));
    }

    @Test
    public void detailScreenSetsFavoursDownloadsAndCounts() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.wallpapers);
        // Home's grid gets its adapter once the catalogue has loaded from the server.
        waitFor(() -> grid.getAdapter() != null);
        row(grid, 0).findViewById(R.id.item).performClick();
        // Home starts the detail screen for a result. Robolectric records the intent instead of
        // starting the screen, so the test builds the screen from that intent.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(SetWallpaper.class.getName(), intent.getComponent().getClassName());
        assertEquals("w1", ((Wallpaper) intent.getSerializableExtra("wallpaper")).getId());

        SetWallpaper screen = Robolectric.buildActivity(SetWallpaper.class, intent).setup().get();
        DatabaseHandler db = new DatabaseHandler(screen);
        // 7 views from the catalogue plus this opening gives 8, stored before the image has
        // loaded.
        assertEquals(8, db.countView("w1"));
        ImageView image = screen.findViewById(R.id.imgWallpaper);
        waitFor(() -> image.getDrawable() != null);

        MenuSetWallpaperBinding buttons = buttons(screen);
        // At first only the menu button is shown, and it must have been laid out with a size.
        assertTrue(buttons.menu.getWidth() > 0 && buttons.menu.getHeight() > 0);
        assertEquals(View.GONE, buttons.homeWall.getVisibility());
        buttons.menu.performClick();
        assertEquals(View.VISIBLE, buttons.homeWall.getVisibility());
        assertEquals(View.VISIBLE, buttons.download.getVisibility());
        // One tap reveals the other buttons and swaps the menu icon to ic_close.
        assertEquals(R.drawable.ic_close, shadowOf(buttons.menu.getDrawable()).getCreatedFromResId());

        buttons.homeWall.performClick();
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));
        assertEquals(screen.getString(R.string.homeSuccessfully), ShadowToast.getTextOfLatestToast());
        buttons.lockWall.performClick();
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));

        // w1 is not a favourite yet, so the enable icon shows. The tap stores favourite 1, and the
        // icon turns to ic_favorite_disabel.
        assertEquals(R.drawable.ic_favorite_enable, shadowOf(buttons.favorite.getDrawable()).getCreatedFromResId());
        buttons.favorite.performClick();
        assertTrue(db.isFavoriteWallpaper("w1"));
        assertEquals(R.drawable.ic_favorite_disabel, shadowOf(buttons.favorite.getDrawable()).getCreatedFromResId());

        // The download is expected as w1.jpg in the download folder. It is written in the
        // background, so the test waits for a non-empty file.
        File saved = new File(screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES), Config.FOLDER_DOWNLOAD + "/w1.jpg");
        buttons.download.performClick();
        waitFor(() -> saved.length() > 0);

        screen.finish();
        assertEquals(Config.REQUEST_CODE_REFRESH, shadowOf(screen).getResultCode());
        // The screen's result is handed back to MainActivity by hand. After that, Home's first row
        // must show 8 views and the favourite icon.
        shadowOf(main).receiveResult(intent, shadowOf(screen).getResultCode(), null);
        assertEquals("8", ((TextView) row(grid, 0).findViewById(R.id.countView)).getText().toString());
        ImageView favorite = row(grid, 0).findViewById(R.id.imgFavorite);
        assertEquals(R.drawable.ic_favorite_disabel, shadowOf(favorite.getDrawable()).getCreatedFromResId());
    }

    private static SetWallpaper detail(String id) {
        // A minimal entry with only an id and a path at /<id>.png on the test server. The server
        // has no file for ids other than w1 unless a test adds one.
        Wallpaper wallpaper = new Wallpaper();
        wallpaper.setId(id);
        wallpaper.setPath(System.getProperty("firebase.database.url") + "/" + id + ".png");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetWallpaper.class).putExtra("wallpaper", wallpaper);
        return Robolectric.buildActivity(SetWallpaper.class, intent).setup().get();
    }

    private static void downloadFails(SetWallpaper screen) throws Exception {
        buttons(screen).download.performClick();
        // The latest dialog is the download's progress dialog. The helper waits until it closes,
        // then expects the failure toast.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        assertEquals(screen.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedDownloadClosesItsDialogAndSaysSo() throws Exception {
        // With storage permission denied, the download fails both for a file the server has and
        // for one it lacks.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        downloadFails(detail("w1"));
        downloadFails(detail("gone"));
    }

    @Test
    public void aDownloadStillLoadingIsNotCollected() throws Exception {
        CountDownLatch collected = new CountDownLatch(1);
        // This context is more specific than /, so it serves /slow.png. It holds back the response
        // until the latch opens or 5 s pass.
        server.createContext("/slow.png", exchange -> {
            try {
                collected.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            byte[] body = Files.readAllBytes(Paths.get("src/main/assets/wallpaper/red.png"));
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        SetWallpaper screen = detail("slow");
        File saved = new File(screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES), Config.FOLDER_DOWNLOAD + "/slow.jpg");
        buttons(screen).download.performClick();
        // Garbage collection runs while the server still holds back the image. If the pending
        // download were only weakly reachable, it would be collected and no file would appear.
        for (int i = 0; i < 3; i++) {
            System.gc();
            Thread.sleep(20);
        }
        collected.countDown();
        waitFor(() -> saved.length() > 0);
    }

    @Test
    public void withoutALoadedImageHomeAndLockChangeNothing() throws Exception {
        SetWallpaper screen = detail("gone");
        // The real sleep gives Picasso's thread time to get the 404, and idling then delivers the
        // failure on the main thread.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        buttons(screen).homeWall.performClick();
        buttons(screen).lockWall.performClick();
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));
        assertNull(((ImageView) screen.findViewById(R.id.imgWallpaper)).getDrawable());
    }
}
