/*
 * Gives typed access to the fragment_recent layout: a ConstraintLayout root with a RecyclerView, a
 * RelativeLayout named progressBar and a noData block wrapped as ItemNoDataBinding. The inflate
 * overloads inflate the layout and hand it to bind, which finds each child by id, binds the noData
 * subtree with ItemNoDataBinding.bind and then calls the private constructor.
 */
package com.brarovex.liverpoolwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarovex.liverpoolwallpaper.R;

public final class FragmentRecentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listRecent;

  @NonNull
  public final ItemNoDataBinding noData;

  @NonNull
  public final RelativeLayout progressBar;

  private FragmentRecentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listRecent, @NonNull ItemNoDataBinding noData,
      @NonNull RelativeLayout progressBar) {
    this.rootView = rootView;
    this.listRecent = listRecent;
    this.noData = noData;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.listRecent;
      RecyclerView listRecent = rootView.findViewById(id);
      if (listRecent == null) {
        break missingId;
      }

      id = R.id.noData;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
      // ItemNoDataBinding.bind casts the noData view to RelativeLayout and requires ll1 and
      // noConnect inside it, throwing its own NullPointerException otherwise, so a broken noData
      // block stops this bind before progressBar is even looked up.
      ItemNoDataBinding binding_noData = ItemNoDataBinding.bind(noData);

      id = R.id.progressBar;
      RelativeLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException; bind on a view
      // from another layout fails here or at an earlier lookup.
      return new FragmentRecentBinding((ConstraintLayout) rootView, listRecent, binding_noData,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
