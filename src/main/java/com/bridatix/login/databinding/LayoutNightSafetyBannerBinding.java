/*
 * Binds a ConstraintLayout banner containing a LinearLayout that acts as a share-ride button, a
 * moon image and two PoTextViews. The inflate overloads create the tree and attach it only on
 * request, then bind resolves the four children in field order. The result is a binding whose
 * fields are all non-null, or else a NullPointerException naming the first ID that was not found.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class LayoutNightSafetyBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnShareRide;

  @NonNull
  public final AppCompatImageView ivMoon;

  @NonNull
  public final PoTextView tvSafetyDescription;

  @NonNull
  public final PoTextView tvShareRide;

  private LayoutNightSafetyBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnShareRide, @NonNull AppCompatImageView ivMoon,
      @NonNull PoTextView tvSafetyDescription, @NonNull PoTextView tvShareRide) {
    this.rootView = rootView;
    this.btnShareRide = btnShareRide;
    this.ivMoon = ivMoon;
    this.tvSafetyDescription = tvSafetyDescription;
    this.tvShareRide = tvShareRide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNightSafetyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNightSafetyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attachment optional. Layout parameters
    // still come from parent when one is given, and attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.layout_night_safety_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNightSafetyBannerBinding bind(@NonNull View rootView) {
    // Each step stores its ID in id before the lookup, so the labeled break carries that ID to the
    // error message below.
    int id;
    missingId: {
      id = R.id.btnShareRide;
      // btnShareRide is typed as LinearLayout. If the view with this ID has a different class, the
      // assignment from the generic lookup throws ClassCastException rather than the missing-view
      // error.
      LinearLayout btnShareRide = ViewBindings.findChildViewById(rootView, id);
      if (btnShareRide == null) {
        break missingId;
      }

      id = R.id.ivMoon;
      AppCompatImageView ivMoon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoon == null) {
        break missingId;
      }

      id = R.id.tvSafetyDescription;
      PoTextView tvSafetyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSafetyDescription == null) {
        break missingId;
      }

      id = R.id.tvShareRide;
      PoTextView tvShareRide = ViewBindings.findChildViewById(rootView, id);
      if (tvShareRide == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The four children have
      // already been confirmed non-null at this point.
      return new LayoutNightSafetyBannerBinding((ConstraintLayout) rootView, btnShareRide, ivMoon,
          tvSafetyDescription, tvShareRide);
    }
    // For example, when tvShareRide alone is absent, the first three lookups pass and the message
    // ends with package:id/tvShareRide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
