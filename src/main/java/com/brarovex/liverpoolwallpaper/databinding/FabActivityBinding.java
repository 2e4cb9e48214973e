/*
 * Binds the fab_activity layout, a ConstraintLayout holding four FloatingActionButtons with ids
 * fabAdd, fabDownload, fabFavorite and fabSetWallpaper. inflate creates the layout and passes its
 * root to bind. bind looks up the four buttons in order and builds the binding only when all are
 * present; otherwise it throws, naming the first missing id.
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

public final class FabActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final FloatingActionButton fabDownload;

  @NonNull
  public final FloatingActionButton fabFavorite;

  @NonNull
  public final FloatingActionButton fabSetWallpaper;

  private FabActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabAdd, @NonNull FloatingActionButton fabDownload,
      @NonNull FloatingActionButton fabFavorite,
      @NonNull FloatingActionButton fabSetWallpaper) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.fabDownload = fabDownload;
    this.fabFavorite = fabFavorite;
    this.fabSetWallpaper = fabSetWallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand keeps the inflated root as the
    // return value; a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.fab_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first missing button, so when several are missing the message names
      // only the earliest in this order.
      id = R.id.fabAdd;
      FloatingActionButton fabAdd = rootView.findViewById(id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.fabDownload;
      FloatingActionButton fabDownload = rootView.findViewById(id);
      if (fabDownload == null) {
        break missingId;
      }

      id = R.id.fabFavorite;
      FloatingActionButton fabFavorite = rootView.findViewById(id);
      if (fabFavorite == null) {
        break missingId;
      }

      id = R.id.fabSetWallpaper;
      FloatingActionButton fabSetWallpaper = rootView.findViewById(id);
      if (fabSetWallpaper == null) {
        break missingId;
      }

      // All four buttons share one type, so a layout that swaps two of the ids still binds; only
      // the root's ConstraintLayout type is checked, by this cast.
      return new FabActivityBinding((ConstraintLayout) rootView, fabAdd, fabDownload, fabFavorite,
          fabSetWallpaper);
    }
    // getResourceName gives the full resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
