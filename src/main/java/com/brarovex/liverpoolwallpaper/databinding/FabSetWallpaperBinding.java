/*
 * Gives typed access to the ConstraintLayout root of the fab_set_wallpaper layout and its three
 * FloatingActionButton children. Both inflate overloads build the view tree and hand it to bind,
 * and bind can also wrap a tree inflated elsewhere; every path ends in the private constructor.
 * Children are resolved once in bind, so callers read fields rather than searching the tree again.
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

public final class FabSetWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final FloatingActionButton fabScreenHome;

  @NonNull
  public final FloatingActionButton setWallpaper;

  /**
   * Private, so an instance exists only once bind has found every child; the final fields then
   * never change.
   */
  private FabSetWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabAdd, @NonNull FloatingActionButton fabScreenHome,
      @NonNull FloatingActionButton setWallpaper) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.fabScreenHome = fabScreenHome;
    this.setWallpaper = setWallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabSetWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabSetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the new root rather than parent,
    // while parent still supplies layout parameters; attachToParent set to true needs a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.fab_set_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabSetWallpaperBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.fabAdd;
      FloatingActionButton fabAdd = rootView.findViewById(id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.fabScreenHome;
      FloatingActionButton fabScreenHome = rootView.findViewById(id);
      if (fabScreenHome == null) {
        break missingId;
      }

      id = R.id.setWallpaper;
      FloatingActionButton setWallpaper = rootView.findViewById(id);
      if (setWallpaper == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new FabSetWallpaperBinding((ConstraintLayout) rootView, fabAdd, fabScreenHome,
          setWallpaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
