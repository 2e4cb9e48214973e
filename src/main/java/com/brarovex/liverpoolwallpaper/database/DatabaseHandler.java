/*
 * Stores wallpaper records in one SQLite table and answers lookups on them, building SQL from the
 * constants in ConfigData. The open helper creates the table on first use, and drops and recreates
 * it whenever the stored schema version differs from ConfigData.VERSION, so favorites and view
 * counts do not survive a version change. Writes put each Wallpaper field into ContentValues.
 * Reads walk a cursor and copy columns back by position, relying on the column order of
 * CREATE_TABLE.
 */
package com.brarovex.liverpoolwallpaper.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brarovex.liverpoolwallpaper.model.Wallpaper;

import java.util.ArrayList;

public class DatabaseHandler extends SQLiteOpenHelper {

    public DatabaseHandler(Context context) {
        super(context, ConfigData.DATABASE, null, ConfigData.VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(ConfigData.CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping before recreating discards every stored row; no existing data is carried over
        // to the new table.
        db.execSQL(ConfigData.DELETE_TABLE);
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Delegating here makes a lower VERSION rebuild the table instead of failing with the
        // helper's default downgrade exception.
        onUpgrade(db, oldVersion, newVersion);
    }

    public void addWallpaper(Wallpaper wallpaper) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(ConfigData.ID, wallpaper.getId());
        values.put(ConfigData.TITLE, wallpaper.getTitle());
        values.put(ConfigData.PATH, wallpaper.getPath());
        values.put(ConfigData.VIEW, wallpaper.getView());
        values.put(ConfigData.FAVORITE, wallpaper.getFavorite());
        // The boolean ads flag is stored as 1 or 0 because the column is INTEGER; readers turn any
        // value above 0 back into true.
        values.put(ConfigData.ADS, (wallpaper.isAds()) ? 1 : 0);

        // An id already in the table violates the primary key, so this insert adds no row;
        // updateWallpaper is the path for changing an existing entry.
        db.insert(ConfigData.TABLE, null, values);
        db.close();
    }

    public void updateWallpaper(Wallpaper wallpaper) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(ConfigData.TITLE, wallpaper.getTitle());
        values.put(ConfigData.PATH, wallpaper.getPath());
        values.put(ConfigData.VIEW, wallpaper.getView());
        values.put(ConfigData.FAVORITE, wallpaper.getFavorite());
        values.put(ConfigData.ADS, (wallpaper.isAds()) ? 1 : 0);

        // The id only selects the row and is not among the updated values, so a record's id never
        // changes; an unknown id updates nothing.
        db.update(ConfigData.TABLE, values, ConfigData.ID + "=?", new String[]{wallpaper.getId()});
        db.close();
    }

    //check exist wallpaper in db
    public boolean isWallpaper(String id) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(ConfigData.TABLE, null, ConfigData.ID +
                " = ?", new String[]{String.valueOf(id)}, null, null, null);
        // getCount does not depend on the cursor position, so the result is just whether any row
        // has this id.
        cursor.moveToFirst();
        int count = cursor.getCount();
        cursor.close();
        return count > 0;
    }

    //check exist wallpaper in favorite
    public boolean isFavoriteWallpaper(String id) {
        SQLiteDatabase db = getReadableDatabase();
        // Matches only when the row exists and its Favorite column equals 1, so a missing id and a
        // non-favorite both give false.
        Cursor cursor = db.query(ConfigData.TABLE, null, ConfigData.ID + " =? AND " +
                ConfigData.FAVORITE + " =?", new String[]{String.valueOf(id),
                String.valueOf(1)}, null, null, null);
        cursor.moveToFirst();
        int count = cursor.getCount();
        cursor.close();

        return count > 0;
    }

    //count view
    public int countView(String id) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(ConfigData.TABLE, null, ConfigData.ID + " = ?",
                new String[]{String.valueOf(id)}, null, null, null);
        cursor.moveToFirst();

        Wallpaper wallpaper = new Wallpaper();
        // Since id is the primary key, at most one row matches; if none does, the loop never runs
        // and the view count of a freshly constructed Wallpaper is returned.
        while (!cursor.isAfterLast()) {
            wallpaper.setId(cursor.getString(0));
            wallpaper.setTitle(cursor.getString(1));
            wallpaper.setPath(cursor.getString(2));
            wallpaper.setFavorite(cursor.getInt(3));
            wallpaper.setView(cursor.getInt(4));
            wallpaper.setAds((cursor.getInt(5) > 0));
            cursor.moveToNext();
        }

        cursor.close();
        return wallpaper.getView();
    }

    //list wallpaper
    public ArrayList<Wallpaper> listWallpaper() {
        ArrayList<Wallpaper> wallpapers = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        String selectQuery = "SELECT * FROM " + ConfigData.TABLE;
        Cursor cursor = db.rawQuery(selectQuery, null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            Wallpaper wallpaper = new Wallpaper();
            wallpaper.setId(cursor.getString(0));
            wallpaper.setTitle(cursor.getString(1));
            wallpaper.setPath(cursor.getString(2));
            wallpaper.setFavorite(cursor.getInt(3));
            wallpaper.setView(cursor.getInt(4));
            wallpaper.setAds((cursor.getInt(5) > 0));
            wallpapers.add(wallpaper);
            cursor.moveToNext();
        }

        cursor.close();
        return wallpapers;
    }

    //list favorite wallpaper
    public ArrayList<Wallpaper> listFavoriteWallpaper() {
        ArrayList<Wallpaper> wallpapers = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        String selectQuery = "SELECT * FROM " + ConfigData.TABLE + " WHERE " +
                ConfigData.FAVORITE + "='1'";
        Cursor cursor = db.rawQuery(selectQuery, null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            Wallpaper wallpaper = new Wallpaper();
            wallpaper.setId(cursor.getString(0));
            wallpaper.setTitle(cursor.getString(1));
            wallpaper.setPath(cursor.getString(2));
            wallpaper.setFavorite(cursor.getInt(3));
            wallpaper.setView(cursor.getInt(4));
            wallpaper.setAds((cursor.getInt(5) > 0));
            wallpapers.add(wallpaper);
            cursor.moveToNext();
        }

        cursor.close();
        return wallpapers;
    }
}
