/*
 * Binds the item_step_location layout, exposing a divider, location and route-line images, a
 * location label and a time label as fields. A caller obtains an instance from inflate or bind and
 * reads the fields, and the binding keeps no other state. bind checks five children in a fixed
 * order and throws on the first one missing, so a partial binding is never returned.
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

/**
 * Implementing ViewBinding lets code that holds only the interface reach the root through getRoot.
 */
public final class ItemStepLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final AppCompatImageView ivLocationIcon;

  @NonNull
  public final AppCompatImageView ivRouteLine;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemStepLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider divider, @NonNull AppCompatImageView ivLocationIcon,
      @NonNull AppCompatImageView ivRouteLine, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivLocationIcon = ivLocationIcon;
    this.ivRouteLine = ivRouteLine;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the view is inflated against parent only for layout params and left
   * detached, so the caller decides when to add it.
   */
  @NonNull
  public static ItemStepLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_step_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepLocationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // R.id.divider is also used by other item layouts, but each lookup searches only under this
      // rootView, so the repeated name does not cross over between layouts.
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivLocationIcon;
      AppCompatImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      id = R.id.ivRouteLine;
      AppCompatImageView ivRouteLine = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteLine == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemStepLocationBinding((ConstraintLayout) rootView, divider, ivLocationIcon,
          ivRouteLine, tvLocation, tvTime);
    }
    // Converting the integer id to its resource name makes the message readable; for a missing
    // tvLocation the text ends in id/tvLocation.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, keeps the @NonNull promise of the return type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
