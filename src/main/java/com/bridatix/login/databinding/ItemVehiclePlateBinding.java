/*
 * Binds the item_vehicle_plate layout, which exposes no child views: bind only wraps the inflated
 * ConstraintLayout root, and getRoot returns it.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bridatix.login.R;

public final class ItemVehiclePlateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemVehiclePlateBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehiclePlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehiclePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it just when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_vehicle_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehiclePlateBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard and throws
    // NullPointerException with the message rootView; a root that is not a ConstraintLayout throws
    // ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemVehiclePlateBinding((ConstraintLayout) rootView);
  }
}
