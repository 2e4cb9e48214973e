/*
 * Binds the R.layout.layout_no_data layout, a RelativeLayout root with one ImageView and one
 * TextView, to typed final fields. Both inflate methods end in bind, and bind builds an instance
 * only after both children are found. If either child is missing, bind throws a
 * NullPointerException naming that child's resource ID.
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

public final class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNo;

  @NonNull
  public final TextView titleNoData;

  private LayoutNoDataBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgNo,
      @NonNull TextView titleNoData) {
    this.rootView = rootView;
    this.imgNo = imgNo;
    this.titleNoData = titleNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed here, inflate returns the layout's own root for bind to use; attaching
    // happens separately through addView.
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imgNo;
      ImageView imgNo = rootView.findViewById(id);
      if (imgNo == null) {
        break missingId;
      }

      id = R.id.titleNoData;
      TextView titleNoData = rootView.findViewById(id);
      if (titleNoData == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or a ClassCastException is
      // thrown.
      return new LayoutNoDataBinding((RelativeLayout) rootView, imgNo, titleNoData);
    }
    // id is the ID whose lookup failed, because each lookup assigns id before searching; if imgNo
    // is missing, titleNoData is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
