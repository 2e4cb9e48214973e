/*
 * Binds the activity_private layout: a ConstraintLayout holding an ad view, a header
 * RelativeLayout, an image, a title text view and a WebView. bind looks up all five views in
 * declaration order and builds the binding, or throws with the resource name of the first one it
 * cannot find.
 */
package com.brarovex.liverpoolwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarovex.liverpoolwallpaper.R;
import com.google.android.gms.ads.AdView;

public final class ActivityPrivateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView ads;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final WebView information;

  @NonNull
  public final ImageView left;

  @NonNull
  public final TextView title;

  private ActivityPrivateBinding(@NonNull ConstraintLayout rootView, @NonNull AdView ads,
      @NonNull RelativeLayout header, @NonNull WebView information, @NonNull ImageView left,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ads = ads;
    this.header = header;
    this.information = information;
    this.left = left;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added to parent by hand when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each view that is found is held only in a local until every lookup succeeds, so no partial
      // binding is ever returned.
      id = R.id.ads;
      AdView ads = rootView.findViewById(id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.information;
      // findViewById's generic result is assigned without a check, so a view with this id that is
      // not a WebView fails here with ClassCastException.
      WebView information = rootView.findViewById(id);
      if (information == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout root; any other root type throws after all lookups
      // pass.
      return new ActivityPrivateBinding((ConstraintLayout) rootView, ads, header, information,
          left, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
