/*
 * Robolectric tests of the SettingWallpaper screen. Each test starts it through open, with an
 * image path and a source type as intent extras. The tests reach the screen's buttons by binding
 * MenuSetWallpaperBinding to the R.id.tab view, click them and answer the confirm dialog through
 * answer. They then check the shadowed WallpaperManager, the latest toast and the next started
 * activity. Sharing writes through whichever MediaProvider subclass is registered for
 * MediaStore.AUTHORITY, so each share test must register its provider before the screen opens. The
 * last test opens a path with no file behind it and expects the buttons to start nothing.
 */
package com.brarovex.liverpoolwallpaper.layout;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import com.brarovex.liverpoolwallpaper.R;
import com.brarovex.liverpoolwallpaper.databinding.MenuSetWallpaperBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileNotFoundException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingWallpaperTest {
    /**
     * The shadow of this manager is where the tests read back the bitmap set for FLAG_SYSTEM or
     * FLAG_LOCK.
     */
    private final WallpaperManager wallpapers = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());

    private static SettingWallpaper open(String path, String type) {
        // The permission is granted before the activity is built, so it is already held while the
        // screen is created and resumed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingWallpaper.class)
                .putExtra("wallpaper", path).putExtra("type", type);
        // setup() drives the activity through create, start and resume, so its views exist when
        // this returns.
        return Robolectric.buildActivity(SettingWallpaper.class, intent).setup().get();
    }

    private static void answer(int button) {
        // Takes the dialog shown most recently, so it must be called right after the click that
        // opens that dialog.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        // Idling the main looper for two seconds of virtual time lets work posted or delayed by
        // the click run before the caller asserts.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void aBundledImageIsSetAfterYesAndShared() {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        SettingWallpaper screen = open("wallpaper/red.png", "Gallery");
        MenuSetWallpaperBinding tab = MenuSetWallpaperBinding.bind(screen.findViewById(R.id.tab));
        // The first click opens the menu and shows all four buttons. The second click closes it,
        // and the two-second idle lets any delayed work from closing run before GONE is checked.
        tab.menu.performClick();
        for (View button : new View[]{tab.homeWall, tab.lockWall, tab.favorite, tab.download}) {
            assertEquals(View.VISIBLE, button.getVisibility());
        }
        tab.menu.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (View button : new View[]{tab.homeWall, tab.lockWall, tab.favorite, tab.download}) {
            assertEquals(View.GONE, button.getVisibility());
        }

        // Yes on the home dialog must set the system wallpaper and toast homeSuccessfully.
        tab.homeWall.performClick();
        answer(R.id.btnYes);
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(screen.getString(R.string.homeSuccessfully), ShadowToast.getTextOfLatestToast());
        // No on the lock dialog must leave the lock wallpaper unset.
        tab.lockWall.performClick();
        answer(R.id.btnNo);
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));

        // The favorite button shares the image. It must start a chooser wrapping an ACTION_SEND
        // whose stream is a content Uri of the media store, and MediaProvider.saved must end up
        // non-empty.
        tab.favorite.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(ContentResolver.SCHEME_CONTENT, stream.getScheme());
        assertEquals(MediaStore.AUTHORITY, stream.getAuthority());
        assertTrue(MediaProvider.saved.length() > 0);

        // In this test the download button is only checked to finish the screen.
        tab.download.performClick();
        assertTrue(screen.isFinishing());
    }

    /** A media store that takes no more images. */
    public static class FullMediaProvider extends MediaProvider {
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Every open fails, which drives the share-failure path.
            throw new FileNotFoundException("no space left");
        }
    }

    @Test
    public void aShareTheMediaStoreRefusesSaysSoAndSendsNothing() {
        // Registered before open, so the screen's share write meets the failing provider.
        Robolectric.setupContentProvider(FullMediaProvider.class, MediaStore.AUTHORITY);
        SettingWallpaper screen = open("wallpaper/red.png", "Gallery");
        MenuSetWallpaperBinding.bind(screen.findViewById(R.id.tab)).favorite.performClick();
        // A failed save must start no chooser and show share_failed instead.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(screen.getString(R.string.share_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAnImageTheButtonsDoNothing() {
        // A path with no file behind it, opened with type Folder.
        SettingWallpaper screen = open("/no/such/file.jpg", "Folder");
        MenuSetWallpaperBinding tab = MenuSetWallpaperBinding.bind(screen.findViewById(R.id.tab));
        tab.homeWall.performClick();
        tab.lockWall.performClick();
        tab.favorite.performClick();
        // No confirm dialog was shown, so neither a wallpaper set nor a share was started.
        assertNull(ShadowAlertDialog.getLatestDialog());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}
