/*
 * Gives typed access to the item_app_more layout: a RelativeLayout root with the TextViews ads and
 * name and the ImageView item. The inflate overloads inflate that layout and hand it to bind,
 * which finds each child by id and only then calls the private constructor; a missing child ends
 * in a NullPointerException naming its id.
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

public final class ItemAppMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ads;

  @NonNull
  public final ImageView item;

  @NonNull
  public final TextView name;

  private ItemAppMoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView ads,
      @NonNull ImageView item, @NonNull TextView name) {
    this.rootView = rootView;
    this.ads = ads;
    this.item = item;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater cannot build layout parameters for the root and its
    // layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ads;
      TextView ads = rootView.findViewById(id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.item;
      ImageView item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Lookups run ads, item, name; for example, if item is absent, id is R.id.item at the break
      // and name is never looked up.
      return new ItemAppMoreBinding((RelativeLayout) rootView, ads, item, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
