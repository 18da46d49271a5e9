/*
 * Binds the active-state layout of a trip: a ConstraintLayout root containing a nested
 * ConstraintLayout, an animation view, a start icon, a linear layout and title and description
 * text views. inflate turns the layout into views and calls bind, which looks up all six children
 * in order and builds the binding only if every one is present. Instances never hold null fields,
 * and each field keeps pointing at the same view for the life of the binding.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class IncludeMartiTripActiveStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout held separately from rootView, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout activeStateLayout;

  /**
   * Typed as the Lottie animation view even though its name matches image fields in other
   * bindings, so the layout must declare that class for this id.
   */
  @NonNull
  public final LottieAnimationView imgSelect;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final LinearLayout llMartiActiveLayout;

  @NonNull
  public final AppCompatTextView tvStatusDescription;

  @NonNull
  public final PoTextView tvStatusTitle;

  private IncludeMartiTripActiveStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activeStateLayout, @NonNull LottieAnimationView imgSelect,
      @NonNull AppCompatImageView ivStart, @NonNull LinearLayout llMartiActiveLayout,
      @NonNull AppCompatTextView tvStatusDescription, @NonNull PoTextView tvStatusTitle) {
    this.rootView = rootView;
    this.activeStateLayout = activeStateLayout;
    this.imgSelect = imgSelect;
    this.ivStart = ivStart;
    this.llMartiActiveLayout = llMartiActiveLayout;
    this.tvStatusDescription = tvStatusDescription;
    this.tvStatusTitle = tvStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMartiTripActiveStateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no parent-derived layout params and must be
    // added to a container by the caller if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMartiTripActiveStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_marti_trip_active_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMartiTripActiveStateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This first lookup decides the reported id when every child is missing, since the block is
      // left at the first null.
      id = R.id.activeStateLayout;
      ConstraintLayout activeStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeStateLayout == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      LottieAnimationView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.ivStart;
      AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.llMartiActiveLayout;
      LinearLayout llMartiActiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMartiActiveLayout == null) {
        break missingId;
      }

      id = R.id.tvStatusDescription;
      AppCompatTextView tvStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDescription == null) {
        break missingId;
      }

      id = R.id.tvStatusTitle;
      PoTextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      // Reached only with all six children found; the cast then requires rootView to be a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new IncludeMartiTripActiveStateBinding((ConstraintLayout) rootView, activeStateLayout,
          imgSelect, ivStart, llMartiActiveLayout, tvStatusDescription, tvStatusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
