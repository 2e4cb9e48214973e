/*
 * Exercises DatabaseHandler on Robolectric's application context, with rows built by wallpaper(),
 * which derives the title and path from the id. Each test gets a new handler and starts with empty
 * tables, so the counts here depend only on the rows that test adds.
 */
package com.brarovex.liverpoolwallpaper.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brarovex.liverpoolwallpaper.model.Wallpaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {
    private final DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

    private static Wallpaper wallpaper(String id, int view, int favorite, boolean ads) {
        Wallpaper wallpaper = new Wallpaper();
        wallpaper.setId(id);
        wallpaper.setTitle("Title " + id);
        wallpaper.setPath("http://127.0.0.1/" + id + ".png");
        wallpaper.setView(view);
        wallpaper.setFavorite(favorite);
        wallpaper.setAds(ads);
        return wallpaper;
    }

    @Test
    public void addedRowsReadBackByColumnAndAnIdIsStoredOnce() {
        db.addWallpaper(wallpaper("a", 5, 0, true));
        db.addWallpaper(wallpaper("b", 6, 1, false));
        // The second add with id a must be ignored: the stored row keeps 5 views and favourite 0,
        // not 99 and 1.
        db.addWallpaper(wallpaper("a", 99, 1, false));

        List<Wallpaper> rows = db.listWallpaper();
        assertEquals(2, rows.size());
        // The test expects rows back in insertion order, so a comes first.
        Wallpaper a = rows.get(0);
        assertEquals("a", a.getId());
        assertEquals("Title a", a.getTitle());
        assertEquals("http://127.0.0.1/a.png", a.getPath());
        assertEquals(5, a.getView());
        assertEquals(0, a.getFavorite());
        assertTrue(a.isAds());
        assertTrue(db.isWallpaper("a"));
        assertFalse(db.isWallpaper("c"));
    }

    @Test
    public void updatesMatchByIdAndFavouritesFollow() {
        db.addWallpaper(wallpaper("a", 5, 0, false));
        db.addWallpaper(wallpaper("b", 6, 0, false));
        db.updateWallpaper(wallpaper("a", 7, 1, false));
        // An update for an id with no row adds nothing, so countView answers 0 for that id.
        db.updateWallpaper(wallpaper("unknown", 8, 1, false));

        assertEquals(7, db.countView("a"));
        assertEquals(6, db.countView("b"));
        assertEquals(0, db.countView("unknown"));
        assertTrue(db.isFavoriteWallpaper("a"));
        assertFalse(db.isFavoriteWallpaper("b"));
        // Only the row with favourite 1 is listed.
        List<Wallpaper> favorites = db.listFavoriteWallpaper();
        assertEquals(1, favorites.size());
        assertEquals("a", favorites.get(0).getId());
    }

    @Test
    public void aVersionChangeDropsTheRows() {
        db.addWallpaper(wallpaper("a", 5, 1, false));
        // Lowering the stored version makes the next open find an older database, so
        // SQLiteOpenHelper runs the upgrade path, which must leave the table empty.
        db.getWritableDatabase().setVersion(ConfigData.VERSION - 1);
        db.close();

        assertEquals(0, new DatabaseHandler(RuntimeEnvironment.getApplication()).listWallpaper().size());
    }
}
