/*
 * Gives typed access to the six child views of the vehicle_card_list_item layout. Both inflate
 * overloads pass the new view to bind. bind resolves every child by id and throws before building
 * the object if any is missing, so the public final fields are never null.
 */
package com.bridatix.passenger.databinding;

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

import com.bridatix.commonui.components.poeditorcomponents.PoTextView;
import com.bridatix.passenger.R;

public final class VehicleCardListItemBinding implements ViewBinding {
  /**
   * The root LinearLayout returned by getRoot; apart from the child references, the binding holds
   * no other state.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final LinearLayout minContainer;

  @NonNull
  public final LinearLayout vehicleContainer;

  @NonNull
  public final PoTextView vehicleDesc;

  @NonNull
  public final AppCompatImageView vehicleIcon;

  @NonNull
  public final PoTextView vehicleName;

  private VehicleCardListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView duration, @NonNull LinearLayout minContainer,
      @NonNull LinearLayout vehicleContainer, @NonNull PoTextView vehicleDesc,
      @NonNull AppCompatImageView vehicleIcon, @NonNull PoTextView vehicleName) {
    this.rootView = rootView;
    this.duration = duration;
    this.minContainer = minContainer;
    this.vehicleContainer = vehicleContainer;
    this.vehicleDesc = vehicleDesc;
    this.vehicleIcon = vehicleIcon;
    this.vehicleName = vehicleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. Attaching happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_card_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCardListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so breaking out keeps the id of the missing child.
    // With duration and min_container present but vehicle_container absent, the exception names
    // vehicle_container, and the last three children are never looked up.
    missingId: {
      id = R.id.duration;
      AppCompatTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.min_container;
      LinearLayout minContainer = ViewBindings.findChildViewById(rootView, id);
      if (minContainer == null) {
        break missingId;
      }

      id = R.id.vehicle_container;
      LinearLayout vehicleContainer = ViewBindings.findChildViewById(rootView, id);
      if (vehicleContainer == null) {
        break missingId;
      }

      id = R.id.vehicle_desc;
      PoTextView vehicleDesc = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDesc == null) {
        break missingId;
      }

      id = R.id.vehicleIcon;
      AppCompatImageView vehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIcon == null) {
        break missingId;
      }

      id = R.id.vehicle_name;
      PoTextView vehicleName = ViewBindings.findChildViewById(rootView, id);
      if (vehicleName == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout. Any other root type throws
      // ClassCastException even when every child was found.
      return new VehicleCardListItemBinding((LinearLayout) rootView, duration, minContainer,
          vehicleContainer, vehicleDesc, vehicleIcon, vehicleName);
    }
    // Builds the message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
