/*
 * Gives typed access to the item_route_line_card layout: inflate builds the view tree and passes
 * its root to bind, which finds the card cvAlternateRoute and the text tvAlternateName by id and
 * returns a binding holding both with the ConstraintLayout root, or throws naming the first id
 * missing.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bridatix.login.R;

public final class ItemRouteLineCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvAlternateRoute;

  @NonNull
  public final AppCompatTextView tvAlternateName;

  private ItemRouteLineCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvAlternateRoute, @NonNull AppCompatTextView tvAlternateName) {
    this.rootView = rootView;
    this.cvAlternateRoute = cvAlternateRoute;
    this.tvAlternateName = tvAlternateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteLineCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteLineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the new root itself; parent, if any, only
    // shapes its layout params, and the addView below needs it to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_route_line_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteLineCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id of that view.
    int id;
    // cvAlternateRoute is checked first, so when both views are absent the message names it alone.
    missingId: {
      id = R.id.cvAlternateRoute;
      MaterialCardView cvAlternateRoute = ViewBindings.findChildViewById(rootView, id);
      if (cvAlternateRoute == null) {
        break missingId;
      }

      id = R.id.tvAlternateName;
      AppCompatTextView tvAlternateName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternateName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new ItemRouteLineCardBinding((ConstraintLayout) rootView, cvAlternateRoute,
          tvAlternateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
