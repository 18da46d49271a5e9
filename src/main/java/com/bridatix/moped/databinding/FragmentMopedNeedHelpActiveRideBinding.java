/*
 * Wraps the fragment_moped_need_help_active_ride layout, whose ConstraintLayout root holds an
 * issuePopup LinearLayout and a RecyclerView. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up the two children and throws, naming the first missing id, if
 * either is absent.
 */
package com.bridatix.moped.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.moped.R;

public final class FragmentMopedNeedHelpActiveRideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout issuePopup;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as rootView, because bind fills both from one cast of the root; it is
   * the public handle to that root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private FragmentMopedNeedHelpActiveRideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout issuePopup, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.issuePopup = issuePopup;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMopedNeedHelpActiveRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMopedNeedHelpActiveRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so this call returns the layout root that bind needs; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_moped_need_help_active_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMopedNeedHelpActiveRideBinding bind(@NonNull View rootView) {
    int id;
    // issuePopup is searched first, so if both children are absent the error names issuePopup.
    missingId: {
      id = R.id.issuePopup;
      LinearLayout issuePopup = ViewBindings.findChildViewById(rootView, id);
      if (issuePopup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself supplies rootLayout, so no lookup is made and no missing-id case exists
      // for it; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new FragmentMopedNeedHelpActiveRideBinding((ConstraintLayout) rootView, issuePopup,
          recyclerView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
