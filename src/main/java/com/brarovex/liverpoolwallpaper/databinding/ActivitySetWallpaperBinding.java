/*
 * Binds the activity_set_wallpaper layout: an ad view, the wallpaper image in a RelativeLayout
 * container, and a nested MenuSetWallpaperBinding reached through the fab id. It has the same view
 * set as ActivityGralleryWallpaperBinding, except that the menu is found under fab instead of tab.
 * bind resolves each id and builds the binding, or throws naming the first missing one.
 */
package com.brarovex.liverpoolwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarovex.liverpoolwallpaper.R;
import com.google.android.gms.ads.AdView;

public final class ActivitySetWallpaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView ads;

  @NonNull
  public final MenuSetWallpaperBinding fab;

  @NonNull
  public final ImageView imgWallpaper;

  @NonNull
  public final RelativeLayout wallpaper;

  private ActivitySetWallpaperBinding(@NonNull RelativeLayout rootView, @NonNull AdView ads,
      @NonNull MenuSetWallpaperBinding fab, @NonNull ImageView imgWallpaper,
      @NonNull RelativeLayout wallpaper) {
    this.rootView = rootView;
    this.ads = ads;
    this.fab = fab;
    this.imgWallpaper = imgWallpaper;
    this.wallpaper = wallpaper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to parent afterwards when asked, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_set_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetWallpaperBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ads;
      AdView ads = rootView.findViewById(id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.fab;
      View fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }
      // The fab view is bound as a whole MenuSetWallpaperBinding, which checks its own child views
      // and can throw before the remaining ids here are tried.
      MenuSetWallpaperBinding binding_fab = MenuSetWallpaperBinding.bind(fab);

      id = R.id.imgWallpaper;
      ImageView imgWallpaper = rootView.findViewById(id);
      if (imgWallpaper == null) {
        break missingId;
      }

      id = R.id.wallpaper;
      RelativeLayout wallpaper = rootView.findViewById(id);
      if (wallpaper == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast even when every view was found.
      return new ActivitySetWallpaperBinding((RelativeLayout) rootView, ads, binding_fab,
          imgWallpaper, wallpaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
