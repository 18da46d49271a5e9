/*
 * Maps the motor_how_to_4 layout onto a binding object whose fields are its Lottie animation view
 * and text view. Callers inflate through one of the inflate overloads or wrap an existing
 * hierarchy with bind, then reach the root view through getRoot.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bridatix.commonui.R;

public final class MotorHowTo4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView appCompatImageView;

  @NonNull
  public final TextView textView3;

  private MotorHowTo4Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView appCompatImageView, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotorHowTo4Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the full overload with no parent and no attachment; the caller adds
    // getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotorHowTo4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false for attach applies parent's LayoutParams to the root without
    // attaching it; the explicit addView then attaches it only on request.
    View root = inflater.inflate(R.layout.motor_how_to_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotorHowTo4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      LottieAnimationView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      // Reached only when the animation view was found; a missing animation view skips this
      // lookup, so only one missing id is reported per call.
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new MotorHowTo4Binding((ConstraintLayout) rootView, appCompatImageView, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
