/*
 * Gives typed access to the fragment_home layout: a RelativeLayout root with an AdView, a
 * RecyclerView named wallpapers and an included block wrapped as LayoutNoDataBinding. Either
 * inflate overload inflates the layout and passes it to bind, which looks up the three children by
 * id and only then calls the private constructor. A child that cannot be found stops binding with
 * a NullPointerException that names its resource id.
 */
package com.brarovex.liverpoolwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarovex.liverpoolwallpaper.R;
import com.google.android.gms.ads.AdView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView homeAds;

  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final RecyclerView wallpapers;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull AdView homeAds,
      @NonNull LayoutNoDataBinding noData, @NonNull RecyclerView wallpapers) {
    this.rootView = rootView;
    this.homeAds = homeAds;
    this.noData = noData;
    this.wallpapers = wallpapers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, which bind needs;
    // parent, when given, only supplies layout parameters until addView attaches the root. A true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.homeAds;
      AdView homeAds = rootView.findViewById(id);
      if (homeAds == null) {
        break missingId;
      }

      id = R.id.noData;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_noData = LayoutNoDataBinding.bind(noData);

      id = R.id.wallpapers;
      RecyclerView wallpapers = rootView.findViewById(id);
      if (wallpapers == null) {
        break missingId;
      }

      return new FragmentHomeBinding((RelativeLayout) rootView, homeAds, binding_noData,
          wallpapers);
    }
    // Checks run in the order homeAds, noData, wallpapers; if homeAds and wallpapers are both
    // missing, only homeAds is named, because the first break skips the remaining lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
