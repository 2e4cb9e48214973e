/*
 * Holds typed references to the views of the activity_grallery_wallpaper layout: an ad view, the
 * wallpaper image, its RelativeLayout container and a nested menu binding. inflate creates the
 * layout and hands its root to bind. bind looks up each required view by id and either builds the
 * binding or throws, naming the first id it could not find.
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

public final class ActivityGralleryWallpaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView ads;

  @NonNull
  public final ImageView imgWallpaper;

  @NonNull
  public final MenuSetWallpaperBinding tab;

  @NonNull
  public final RelativeLayout wallpaper;

  private ActivityGralleryWallpaperBinding(@NonNull RelativeLayout rootView, @NonNull AdView ads,
      @NonNull ImageView imgWallpaper, @NonNull MenuSetWallpaperBinding tab,
      @NonNull RelativeLayout wallpaper) {
    this.rootView = rootView;
    this.ads = ads;
    this.imgWallpaper = imgWallpaper;
    this.tab = tab;
    this.wallpaper = wallpaper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGralleryWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGralleryWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the root by hand keeps the root as the returned
    // view; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_grallery_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGralleryWallpaperBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ads;
      AdView ads = rootView.findViewById(id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.imgWallpaper;
      ImageView imgWallpaper = rootView.findViewById(id);
      if (imgWallpaper == null) {
        break missingId;
      }

      id = R.id.tab;
      View tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }
      // The tab view is wrapped in its own MenuSetWallpaperBinding, so that binding's required
      // views must also be present or binding fails there.
      MenuSetWallpaperBinding binding_tab = MenuSetWallpaperBinding.bind(tab);

      id = R.id.wallpaper;
      RelativeLayout wallpaper = rootView.findViewById(id);
      if (wallpaper == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of any other type throws a
      // ClassCastException after all lookups succeed.
      return new ActivityGralleryWallpaperBinding((RelativeLayout) rootView, ads, imgWallpaper,
          binding_tab, wallpaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
