/*
 * Holds direct references to the close icon, the card container and the four vehicle-type check
 * boxes of the vehicle filter layout, looked up once so callers need no repeated view lookups.
 * Both inflate overloads lead into bind, which checks that each required child exists and then
 * either builds the holder or throws, naming the first id it could not find. getRoot returns the
 * top ConstraintLayout for adding to a screen.
 */
package com.bridatix.marti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.marti.R;

public final class VehicleFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeFilter;

  @NonNull
  public final AppCompatCheckBox filterBike;

  @NonNull
  public final CardView filterContainer;

  @NonNull
  public final AppCompatCheckBox filterKatir;

  @NonNull
  public final AppCompatCheckBox filterMotor;

  @NonNull
  public final AppCompatCheckBox filterScooter;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private VehicleFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeFilter, @NonNull AppCompatCheckBox filterBike,
      @NonNull CardView filterContainer, @NonNull AppCompatCheckBox filterKatir,
      @NonNull AppCompatCheckBox filterMotor, @NonNull AppCompatCheckBox filterScooter) {
    this.rootView = rootView;
    this.closeFilter = closeFilter;
    this.filterBike = filterBike;
    this.filterContainer = filterContainer;
    this.filterKatir = filterKatir;
    this.filterMotor = filterMotor;
    this.filterScooter = filterScooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.vehicle_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id on the first missing
    // child; for example, with filterKatir absent the block stops there and filterMotor and
    // filterScooter are never searched.
    missingId: {
      id = R.id.closeFilter;
      AppCompatImageView closeFilter = ViewBindings.findChildViewById(rootView, id);
      if (closeFilter == null) {
        break missingId;
      }

      id = R.id.filterBike;
      AppCompatCheckBox filterBike = ViewBindings.findChildViewById(rootView, id);
      if (filterBike == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      CardView filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.filterKatir;
      AppCompatCheckBox filterKatir = ViewBindings.findChildViewById(rootView, id);
      if (filterKatir == null) {
        break missingId;
      }

      id = R.id.filterMotor;
      AppCompatCheckBox filterMotor = ViewBindings.findChildViewById(rootView, id);
      if (filterMotor == null) {
        break missingId;
      }

      id = R.id.filterScooter;
      AppCompatCheckBox filterScooter = ViewBindings.findChildViewById(rootView, id);
      if (filterScooter == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new VehicleFilterLayoutBinding((ConstraintLayout) rootView, closeFilter, filterBike,
          filterContainer, filterKatir, filterMotor, filterScooter);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
