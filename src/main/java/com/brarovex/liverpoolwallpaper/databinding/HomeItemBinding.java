/*
 * Gives typed access to the home_item layout: a ConstraintLayout root holding a CardView, an
 * ImageView and a TextView. The inflate overloads inflate that layout and call bind, which finds
 * each child by id before building the binding through the private constructor, so every field is
 * non-null once an instance exists.
 */
package com.brarovex.liverpoolwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarovex.liverpoolwallpaper.R;

public final class HomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardNews;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final TextView title;

  private HomeItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardNews,
      @NonNull ImageView imgNews, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardNews = cardNews;
    this.imgNews = imgNews;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the item's own root rather than parent;
    // parent, if given, only supplies layout parameters, and attachToParent true requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cardNews;
      CardView cardNews = rootView.findViewById(id);
      if (cardNews == null) {
        break missingId;
      }

      id = R.id.imgNews;
      ImageView imgNews = rootView.findViewById(id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new HomeItemBinding((ConstraintLayout) rootView, cardNews, imgNews, title);
    }
    // Example: if cardNews and imgNews are found but title is not, id was last set to R.id.title,
    // so the message names title's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
