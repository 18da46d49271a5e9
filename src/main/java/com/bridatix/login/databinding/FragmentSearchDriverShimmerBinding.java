/*
 * Holds typed references to the two required views of the shimmer placeholder layout, built either
 * by inflating that layout or by binding an existing view, as FragmentSearchDriverBinding does
 * with its included sub-layout.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bridatix.login.R;

public final class FragmentSearchDriverShimmerBinding implements ViewBinding {
  /**
   * Root of this layout; bind casts the given view to ConstraintLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private FragmentSearchDriverShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSearch, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchDriverShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchDriverShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root, not the parent, is returned; when attaching is
    // requested, addView does it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_driver_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchDriverShimmerBinding bind(@NonNull View rootView) {
    int id;
    // llSearch is checked before shimmerLayout, so if both are absent the message names llSearch.
    missingId: {
      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      return new FragmentSearchDriverShimmerBinding((ConstraintLayout) rootView, llSearch,
          shimmerLayout);
    }
    // id still holds the id of the failed lookup, and it becomes a readable resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
