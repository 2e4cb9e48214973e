/*
 * Defines the names and SQL used for the single Wallpaper table in the app's SQLite database,
 * which the open helper uses to create, drop and query it.
 */
package com.brarovex.liverpoolwallpaper.database;

public class ConfigData {
    //version
    public static final int VERSION = 2;

    //database
    public static final String DATABASE = "LivepoolWallpaper.db";

    //table
    public static final String TABLE = "Wallpaper";

    //delete table
    public static final String DELETE_TABLE = "DROP TABLE IF EXISTS Wallpaper";

    //column
    public static final String ID = "id";
    /**
     * Columns are created in this order, and readers that fetch by position use index 0 for id
     * through 5 for ads.
     */
    public static final String TITLE = "title";
    public static final String PATH = "path";
    public static final String FAVORITE = "Favorite";
    public static final String VIEW = "view";
    public static final String ADS = "ads";

    //create table
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE + " (" + ID + " " +
            "VARCHAR(100) PRIMARY KEY," + TITLE + " VARCHAR(1000)," + PATH + " VARCHAR(1000)," +
            FAVORITE + " INTEGER, " + VIEW + " INTEGER, " + ADS + " INTEGER)";
}
