/*
 * Binds the vehicle_options_payment layout, whose ConstraintLayout root holds a card container,
 * two image views and a card-number text view. inflate builds the view tree and passes it to bind,
 * which resolves the four children in order and either constructs the binding or throws an
 * exception naming the first id it could not find. After that, callers read the public fields
 * directly and nothing is looked up again.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class VehicleOptionsPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by id, distinct from rootView even though both are ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clCardContainer;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivCardIcon;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  private VehicleOptionsPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardContainer, @NonNull AppCompatImageView ivArrowRight,
      @NonNull AppCompatImageView ivCardIcon, @NonNull AppCompatTextView tvCardNumber) {
    this.rootView = rootView;
    this.clCardContainer = clCardContainer;
    this.ivArrowRight = ivArrowRight;
    this.ivCardIcon = ivCardIcon;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleOptionsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the XML root's layout params are not applied and the view is not attached,
    // so the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleOptionsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens through addView below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.vehicle_options_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleOptionsPaymentBinding bind(@NonNull View rootView) {
    // Returns once every view is found; otherwise breaks out with the id of the first missing one.
    int id;
    // Example: if ivCardIcon is absent, clCardContainer and ivArrowRight are found, id becomes
    // R.id.ivCardIcon, and the break skips the tvCardNumber lookup.
    missingId: {
      id = R.id.clCardContainer;
      ConstraintLayout clCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCardContainer == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      AppCompatImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivCardIcon;
      AppCompatImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      AppCompatTextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new VehicleOptionsPaymentBinding((ConstraintLayout) rootView, clCardContainer,
          ivArrowRight, ivCardIcon, tvCardNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
