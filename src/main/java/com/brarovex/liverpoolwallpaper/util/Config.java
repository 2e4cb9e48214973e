/*
 * Constants shared across screens: the Firebase node name, request codes, the download folder name
 * and the store page address.
 */
package com.brarovex.liverpoolwallpaper.util;

public class Config {

    public static final String BANNER ="Banner";
    public static final String WALLPAPER = "Wallpaper_v2";
    /**
     * HomeFragment uses this both as its request code and as the result code it checks.
     */
    public static final int REQUEST_CODE_REFRESH = 10;
    public static final String URL_APP = "https://play.google.com/store/apps/details?id=com.brarovex.liverpoolwallpaper";
    public static final String FOLDER_DOWNLOAD = "LivepoolWallpaper";
    public static final int PERMISSION_REQUEST_CODE = 7;
}
