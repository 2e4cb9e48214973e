/*
 * Binds the R.layout.menu_set_wallpaper layout, a ConstraintLayout holding six
 * FloatingActionButtons, to typed final fields that callers use to set icons, visibility and click
 * listeners. Both inflate methods end in bind. bind looks up the buttons in a fixed order: bottom,
 * download, favorite, homeWall, lockWall, menu. It builds the binding only when all six are
 * present, so every public field of a returned instance is non-null. A missing button stops the
 * search and produces a NullPointerException naming its resource ID.
 */
package com.brarovex.liverpoolwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarovex.liverpoolwallpaper.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MenuSetWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton bottom;

  @NonNull
  public final FloatingActionButton download;

  @NonNull
  public final FloatingActionButton favorite;

  @NonNull
  public final FloatingActionButton homeWall;

  @NonNull
  public final FloatingActionButton lockWall;

  @NonNull
  public final FloatingActionButton menu;

  private MenuSetWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton bottom, @NonNull FloatingActionButton download,
      @NonNull FloatingActionButton favorite, @NonNull FloatingActionButton homeWall,
      @NonNull FloatingActionButton lockWall, @NonNull FloatingActionButton menu) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.download = download;
    this.favorite = favorite;
    this.homeWall = homeWall;
    this.lockWall = lockWall;
    this.menu = menu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSetWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the menu's own root, which bind then
    // searches; addView performs the attachment only when asked.
    View root = inflater.inflate(R.layout.menu_set_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSetWallpaperBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottom;
      FloatingActionButton bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.download;
      FloatingActionButton download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.favorite;
      FloatingActionButton favorite = rootView.findViewById(id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.homeWall;
      FloatingActionButton homeWall = rootView.findViewById(id);
      if (homeWall == null) {
        break missingId;
      }

      id = R.id.lockWall;
      FloatingActionButton lockWall = rootView.findViewById(id);
      if (lockWall == null) {
        break missingId;
      }

      id = R.id.menu;
      FloatingActionButton menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a layout with a different root
      // would fail here with ClassCastException.
      return new MenuSetWallpaperBinding((ConstraintLayout) rootView, bottom, download, favorite,
          homeWall, lockWall, menu);
    }
    // Because id is reassigned before each lookup, it names the first button that was not found;
    // for example, a layout lacking homeWall and menu reports homeWall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
