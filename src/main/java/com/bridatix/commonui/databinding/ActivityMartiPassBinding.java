/*
 * Holds typed references to the views of the activity_marti_pass layout: an included app bar,
 * wrapped in its own binding, and a RecyclerView. inflate builds the tree and passes its root to
 * bind. bind looks both children up by id, throws a NullPointerException naming the first missing
 * one, and otherwise calls the private constructor, so every instance has both references set.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.common.databinding.AppBarWithBackAndHistoryBinding;
import com.bridatix.commonui.R;

public final class ActivityMartiPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarWithBackAndHistoryBinding appBar;

  @NonNull
  public final RecyclerView rvSubscriptionList;

  private ActivityMartiPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarWithBackAndHistoryBinding appBar,
      @NonNull RecyclerView rvSubscriptionList) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.rvSubscriptionList = rvSubscriptionList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMartiPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMartiPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens only through addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_marti_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMartiPassBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Exposes the app bar's own children through appBar instead of a raw view.
      AppBarWithBackAndHistoryBinding binding_appBar = AppBarWithBackAndHistoryBinding.bind(appBar);

      id = R.id.rvSubscriptionList;
      RecyclerView rvSubscriptionList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptionList == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws a ClassCastException
      // here.
      return new ActivityMartiPassBinding((ConstraintLayout) rootView, binding_appBar,
          rvSubscriptionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
