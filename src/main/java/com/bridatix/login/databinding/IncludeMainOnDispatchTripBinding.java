/*
 * Binds a dispatch trip card whose root is a MaterialCardView rather than a ConstraintLayout,
 * exposing select and tag images, an inner layout and vehicle name and status text views. Both
 * inflate overloads end in bind, the only method that creates instances, so getRoot always returns
 * the card that bind was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bridatix.login.R;

public final class IncludeMainOnDispatchTripBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final AppCompatImageView imgTag;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatTextView tvVehicle;

  @NonNull
  public final AppCompatTextView tvVehicleStatus;

  private IncludeMainOnDispatchTripBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imgSelect, @NonNull AppCompatImageView imgTag,
      @NonNull LinearLayout layout, @NonNull AppCompatTextView tvVehicle,
      @NonNull AppCompatTextView tvVehicleStatus) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.imgTag = imgTag;
    this.layout = layout;
    this.tvVehicle = tvVehicle;
    this.tvVehicleStatus = tvVehicleStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Narrows the ViewBinding return type to MaterialCardView, which Java allows for an overriding
    // method.
    return rootView;
  }

  @NonNull
  public static IncludeMainOnDispatchTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainOnDispatchTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here must have a MaterialCardView root, or the cast in bind fails after
    // every child has been found.
    View root = inflater.inflate(R.layout.include_main_on_dispatch_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainOnDispatchTripBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // All five lookups must succeed before the return in this block. The first null jumps past it
    // to the throw with id set to that view's id, e.g. R.id.layout when imgSelect and imgTag exist
    // but the inner layout does not.
    missingId: {
      id = R.id.imgSelect;
      AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.imgTag;
      AppCompatImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tvVehicle;
      AppCompatTextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      id = R.id.tvVehicleStatus;
      AppCompatTextView tvVehicleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleStatus == null) {
        break missingId;
      }

      return new IncludeMainOnDispatchTripBinding((MaterialCardView) rootView, imgSelect, imgTag,
          layout, tvVehicle, tvVehicleStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
