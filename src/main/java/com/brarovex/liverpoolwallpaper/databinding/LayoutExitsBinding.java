/*
 * Binds the views of the R.layout.layout_exits layout to typed final fields: a ConstraintLayout
 * root, an AdView, two Buttons and two TextViews. Both inflate methods end in bind, and callers
 * can also pass an already inflated view straight to bind. bind finds all five children before the
 * private constructor runs, so any instance it returns has every field set. A layout that lacks
 * one of the children yields a NullPointerException naming that ID instead of an object.
 */
package com.brarovex.liverpoolwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarovex.liverpoolwallpaper.R;
import com.google.android.gms.ads.AdView;

public final class LayoutExitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView ads;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView message;

  private LayoutExitsBinding(@NonNull ConstraintLayout rootView, @NonNull AdView ads,
      @NonNull Button btnNo, @NonNull Button btnYes, @NonNull TextView exit,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.ads = ads;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.exit = exit;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value, so bind receives that root
    // and not the parent; the parent only informs the layout params, and attaching is done
    // afterwards by addView.
    View root = inflater.inflate(R.layout.layout_exits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExitsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ads;
      AdView ads = rootView.findViewById(id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.btnNo;
      Button btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutExitsBinding((ConstraintLayout) rootView, ads, btnNo, btnYes, exit,
          message);
    }
    // id still holds the last ID tried, which is the missing one; for example, if ads and btnNo
    // are found but btnYes is not, the message names btnYes and message is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
