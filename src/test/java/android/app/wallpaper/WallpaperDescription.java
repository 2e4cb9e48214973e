package android.app.wallpaper;

/**
 * Empty class of the name that Robolectric 4.18.1's WallpaperManager shadow refers to and that
 * android-all 35 lacks; without it, setting a wallpaper throws NoClassDefFoundError.
 */
public final class WallpaperDescription {
}
