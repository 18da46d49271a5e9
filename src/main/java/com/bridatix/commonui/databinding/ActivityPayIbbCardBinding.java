/*
 * Holds typed references to the five required views of the activity_pay_ibb_card layout, one of
 * them a Lottie animation view, under a LinearLayout root. Callers get an instance from inflate,
 * which inflates the layout and delegates to bind, or from bind directly with an existing root.
 * bind checks each child id in a fixed order and either builds the object or throws.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bridatix.commonui.R;

public final class ActivityPayIbbCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView totalAmount;

  /**
   * Private, so every instance comes from bind after all five views were found non-null.
   */
  private ActivityPayIbbCardBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button btnChange,
      @NonNull AppCompatImageView btnClose, @NonNull TextView textView22,
      @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnChange = btnChange;
    this.btnClose = btnClose;
    this.textView22 = textView22;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayIbbCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayIbbCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build the root's layout parameters, and
    // attaching is always done by hand below. That means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_pay_ibb_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayIbbCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so after a break, id names the first missing view
    // in this order. For example, if btnChange is absent the block exits with id = R.id.btnChange,
    // and btnClose, textView22 and totalAmount are never searched.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnChange;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // The root cast runs only once every lookup succeeded, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-id error.
      return new ActivityPayIbbCardBinding((LinearLayout) rootView, animationView, btnChange,
          btnClose, textView22, totalAmount);
    }
    // Reached only through a break. getResourceName turns the stored int into a readable resource
    // name, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
