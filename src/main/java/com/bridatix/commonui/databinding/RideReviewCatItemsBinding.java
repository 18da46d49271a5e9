/*
 * Wraps a layout whose root view is itself a single check box, giving typed access to it. Both
 * inflate overloads build the tree from R.layout.ride_review_cat_items and pass it to bind, and
 * bind wraps an existing view.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridatix.commonui.R;

/**
 * The type Ride review cat items binding.
 */
public final class RideReviewCatItemsBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox textView44;

  private RideReviewCatItemsBinding(@NonNull CheckBox rootView, @NonNull CheckBox textView44) {
    this.rootView = rootView;
    this.textView44 = textView44;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static RideReviewCatItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideReviewCatItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout parameters that suit that parent.
    // It is never attached at this step, and asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ride_review_cat_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideReviewCatItemsBinding bind(@NonNull View rootView) {
    // An explicit check, so a null view fails here with the message "rootView" rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the check box.
    CheckBox textView44 = (CheckBox) rootView;

    // rootView and textView44 hold the same object, so getRoot() and textView44 refer to one check
    // box.
    return new RideReviewCatItemsBinding((CheckBox) rootView, textView44);
  }
}
