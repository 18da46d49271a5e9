/*
 * Binds the inc_looking_for_driver_again layout: a LinearLayout holding a PoButton, two
 * PoTextViews, a Lottie animation and an included app bar. bind looks up five child IDs in order.
 * For the included app bar it finds the container view and passes it to AppBarBinding.bind,
 * storing that nested binding instead of the raw view. The first missing ID ends the lookup and is
 * reported through NullPointerException, so a partly filled binding is never returned.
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

public final class IncLookingForDriverAgainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PoButton btnCancel;

  @NonNull
  public final PoTextView description;

  /**
   * A nested binding over the included app bar; its own child views are reached through it rather
   * than through this class.
   */
  @NonNull
  public final AppBarBinding includedAppBar;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final PoTextView status;

  private IncLookingForDriverAgainBinding(@NonNull LinearLayout rootView,
      @NonNull PoButton btnCancel, @NonNull PoTextView description,
      @NonNull AppBarBinding includedAppBar, @NonNull LottieAnimationView lottieAnimation,
      @NonNull PoTextView status) {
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
  public static IncLookingForDriverAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncLookingForDriverAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; with attachToParent true the explicit addView does, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.inc_looking_for_driver_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncLookingForDriverAgainBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its ID for the error message.
    int id;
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
      // Found as a plain View because its children are resolved by AppBarBinding.bind, not here.
      View includedAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includedAppBar == null) {
        break missingId;
      }
      // Any exception that AppBarBinding.bind raises for its own children passes uncaught out of
      // this method, before lottieAnimation and status are checked.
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

      return new IncLookingForDriverAgainBinding((LinearLayout) rootView, btnCancel, description,
          binding_includedAppBar, lottieAnimation, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
