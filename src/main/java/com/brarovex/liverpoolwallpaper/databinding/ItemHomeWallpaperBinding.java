/*
 * Gives typed access to the item_home_wallpaper layout: a RelativeLayout root with two TextViews,
 * three ImageViews and an inner RelativeLayout named view. The inflate overloads inflate that
 * layout and pass it to bind, which checks all six children by id in a fixed order and builds the
 * binding through the private constructor only when every one is found. A missing child ends
 * binding with a NullPointerException that names its resource id.
 */
package com.brarovex.liverpoolwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarovex.liverpoolwallpaper.R;

public final class ItemHomeWallpaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView item;

  @NonNull
  public final TextView noInternet;

  @NonNull
  public final RelativeLayout view;

  private ItemHomeWallpaperBinding(@NonNull RelativeLayout rootView, @NonNull TextView countView,
      @NonNull ImageView imgFavorite, @NonNull ImageView imgView, @NonNull ImageView item,
      @NonNull TextView noInternet, @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.countView = countView;
    this.imgFavorite = imgFavorite;
    this.imgView = imgView;
    this.item = item;
    this.noInternet = noInternet;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the item's root; parent, if any,
    // lends layout parameters, and addView attaches only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWallpaperBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.countView;
      TextView countView = rootView.findViewById(id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.imgFavorite;
      ImageView imgFavorite = rootView.findViewById(id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.item;
      ImageView item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.noInternet;
      TextView noInternet = rootView.findViewById(id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.view;
      // view is the last lookup, so a failure here means the five earlier children were all found.
      RelativeLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemHomeWallpaperBinding((RelativeLayout) rootView, countView, imgFavorite,
          imgView, item, noInternet, view);
    }
    // Example: with countView and imgFavorite present but imgView absent, the break leaves id =
    // R.id.imgView and item, noInternet and view are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
