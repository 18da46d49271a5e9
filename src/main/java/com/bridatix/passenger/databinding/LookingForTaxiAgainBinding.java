/*
 * Collects the views of the looking_for_taxi_again layout into one object with typed, non-null
 * fields. Callers either call inflate, which builds the layout and then calls bind, or pass an
 * already built root straight to bind. bind looks up each required child by id in a fixed order
 * and creates the instance only when every lookup succeeds. If a lookup fails, it throws an
 * exception that names the first missing id.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bridatix.commonui.components.poeditorcomponents.PoButton;
import com.bridatix.commonui.components.poeditorcomponents.PoTextView;
import com.bridatix.passenger.R;

public final class LookingForTaxiAgainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PoButton btnCancel;

  @NonNull
  public final PoTextView description;

  @NonNull
  public final AppBarBinding includedAppBar;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final PoTextView status;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found
   * and checked for null.
   */
  private LookingForTaxiAgainBinding(@NonNull LinearLayout rootView, @NonNull PoButton btnCancel,
      @NonNull PoTextView description, @NonNull AppBarBinding includedAppBar,
      @NonNull LottieAnimationView lottieAnimation, @NonNull PoTextView status) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.description = description;
    this.includedAppBar = includedAppBar;
    this.lottieAnimation = lottieAnimation;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookingForTaxiAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookingForTaxiAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take its layout params from parent
    // while the step below decides on attaching; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.looking_for_taxi_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookingForTaxiAgainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // A break leaves this block, skips the constructor and goes to the error report. For example,
    // if btnCancel and description are found but includedAppBar is not, id stays
    // R.id.includedAppBar, and lottieAnimation and status are never looked up.
    missingId: {
      id = R.id.btnCancel;
      PoButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.description;
      PoTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.includedAppBar;
      View includedAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includedAppBar == null) {
        break missingId;
      }
      // The included layout's root is found by its id and handed to AppBarBinding.bind, so callers
      // reach the app bar's children through that binding rather than through a raw View.
      AppBarBinding binding_includedAppBar = AppBarBinding.bind(includedAppBar);

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.status;
      PoTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LookingForTaxiAgainBinding((LinearLayout) rootView, btnCancel, description,
          binding_includedAppBar, lottieAnimation, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
