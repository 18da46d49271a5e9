/*
 * Binds the ride end checklist screen. inflate produces the layout, bind looks up the animation,
 * the included app bar, the checkbox container, two checkboxes and a button, and the private
 * constructor stores them for typed access. If a view is missing from the layout, bind throws with
 * that view's resource name instead of returning a partial binding.
 */
package com.bridatix.moped.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.moped.R;

public final class ActivityRideEndCheckListBinding implements ViewBinding {
  /**
   * The outer LinearLayout. bind casts the supplied root to this type, so the layout must keep a
   * LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  /**
   * Nested binding for the included app bar, so its inner views are reached through this object
   * rather than through a direct view field.
   */
  @NonNull
  public final AppBarWithBackBinding appBar;

  @NonNull
  public final LinearLayout checkboxLayout;

  @NonNull
  public final CheckBox helmet;

  @NonNull
  public final Button startRide;

  @NonNull
  public final CheckBox topCase;

  private ActivityRideEndCheckListBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull AppBarWithBackBinding appBar,
      @NonNull LinearLayout checkboxLayout, @NonNull CheckBox helmet, @NonNull Button startRide,
      @NonNull CheckBox topCase) {
    this.rootView = rootView;
    this.animation = animation;
    this.appBar = appBar;
    this.checkboxLayout = checkboxLayout;
    this.helmet = helmet;
    this.startRide = startRide;
    this.topCase = topCase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRideEndCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRideEndCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from returning the parent, because bind needs this
    // layout's own root. Attaching happens afterwards, and only a non-null parent can be attached
    // to.
    View root = inflater.inflate(R.layout.activity_ride_end_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRideEndCheckListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Failed lookups break to the throw below. Lookups run in the order shown, so when several
    // views are absent only the first missing id is reported.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Bound only after its null check passes, so the nested bind never receives null.
      AppBarWithBackBinding bindingAppBar = AppBarWithBackBinding.bind(appBar);

      id = R.id.checkboxLayout;
      LinearLayout checkboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLayout == null) {
        break missingId;
      }

      id = R.id.helmet;
      CheckBox helmet = ViewBindings.findChildViewById(rootView, id);
      if (helmet == null) {
        break missingId;
      }

      id = R.id.startRide;
      Button startRide = ViewBindings.findChildViewById(rootView, id);
      if (startRide == null) {
        break missingId;
      }

      id = R.id.topCase;
      CheckBox topCase = ViewBindings.findChildViewById(rootView, id);
      if (topCase == null) {
        break missingId;
      }

      // Reached only after all six lookups have found their views. The root cast fails if bind was
      // handed a view that is not a LinearLayout.
      return new ActivityRideEndCheckListBinding((LinearLayout) rootView, animation, bindingAppBar,
          checkboxLayout, helmet, startRide, topCase);
    }
    // Converts the id of the failed lookup into its resource name. For example, a missing topCase
    // checkbox gives a message ending in id/topCase.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
