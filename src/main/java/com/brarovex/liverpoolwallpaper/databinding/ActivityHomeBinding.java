/*
 * Holds typed references to the views of the activity_home layout: a banner ad, a Material button,
 * a banner image and a text view, under a ConstraintLayout root. inflate creates the layout and
 * passes its root to bind, which resolves each id in turn and constructs the binding only when all
 * four are found.
 */
package com.brarovex.liverpoolwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarovex.liverpoolwallpaper.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adsHome;

  @NonNull
  public final MaterialButton btnGo;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final TextView nameApp;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adsHome,
      @NonNull MaterialButton btnGo, @NonNull ImageView imgBanner, @NonNull TextView nameApp) {
    this.rootView = rootView;
    this.adsHome = adsHome;
    this.btnGo = btnGo;
    this.imgBanner = imgBanner;
    this.nameApp = nameApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added to parent afterwards
    // instead, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the exception names the
      // first of them, starting with adsHome.
      id = R.id.adsHome;
      AdView adsHome = rootView.findViewById(id);
      if (adsHome == null) {
        break missingId;
      }

      id = R.id.btnGo;
      MaterialButton btnGo = rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.nameApp;
      TextView nameApp = rootView.findViewById(id);
      if (nameApp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type fails
      // here with ClassCastException.
      return new ActivityHomeBinding((ConstraintLayout) rootView, adsHome, btnGo, imgBanner,
          nameApp);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
