/*
 * Holds the root ConstraintLayout of one layout together with its ShimmerFrameLayout and divider
 * view, both found once by id. Both inflate overloads inflate without attaching, optionally add
 * the view to the parent, and then delegate to bind. bind checks the two children in order and
 * builds the binding only when both are present.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bridatix.login.R;

public final class ItemVehicleSelectionTripConfirmShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ShimmerFrameLayout from the Facebook Shimmer library. Nothing here starts or stops its
   * animation; that is left to whoever holds the binding.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View viewDivider;

  private ItemVehicleSelectionTripConfirmShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleSelectionTripConfirmShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleSelectionTripConfirmShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent,
    // which bind and its ConstraintLayout cast rely on. The manual addView below then attaches
    // that same root.
    View root = inflater.inflate(R.layout.item_vehicle_selection_trip_confirm_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleSelectionTripConfirmShimmerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both children are missing, only
      // shimmerLayout is named.
      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new ItemVehicleSelectionTripConfirmShimmerBinding((ConstraintLayout) rootView,
          shimmerLayout, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
