/*
 * Binds the item_step_arrival layout, turning a divider, two images and two text views into typed
 * fields. Callers get an instance from one of the inflate methods or by passing an existing root
 * to bind, then fill the fields, and getRoot returns the view to place in a hierarchy. Because
 * bind throws on the first absent child, holding an instance means all five views were found.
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

import com.google.android.material.divider.MaterialDivider;
import com.bridatix.login.R;

public final class ItemStepArrivalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final AppCompatImageView ivArrivalIcon;

  @NonNull
  public final AppCompatImageView ivRouteLine;

  @NonNull
  public final AppCompatTextView tvArrivalInfo;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemStepArrivalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider divider, @NonNull AppCompatImageView ivArrivalIcon,
      @NonNull AppCompatImageView ivRouteLine, @NonNull AppCompatTextView tvArrivalInfo,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivArrivalIcon = ivArrivalIcon;
    this.ivRouteLine = ivRouteLine;
    this.tvArrivalInfo = tvArrivalInfo;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same root passed to bind, which callers add to a parent themselves when
   * attachToParent was false.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it
   * directly.
   */
  @NonNull
  public static ItemStepArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_step_arrival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepArrivalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.divider;
      // findChildViewById is generic, so the assignment casts the found view to MaterialDivider; a
      // child with this id of another type throws ClassCastException instead of breaking out.
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivArrivalIcon;
      AppCompatImageView ivArrivalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivArrivalIcon == null) {
        break missingId;
      }

      id = R.id.ivRouteLine;
      AppCompatImageView ivRouteLine = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteLine == null) {
        break missingId;
      }

      id = R.id.tvArrivalInfo;
      AppCompatTextView tvArrivalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalInfo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments follow constructor order; swapping the two AppCompatImageView arguments would
      // still compile but bind each field to the other view.
      return new ItemStepArrivalBinding((ConstraintLayout) rootView, divider, ivArrivalIcon,
          ivRouteLine, tvArrivalInfo, tvTime);
    }
    // Reached only through a break, when id still holds the identifier of the first absent child;
    // ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
