/*
 * Gives typed access to three TextViews of the item_reservation_assigned_driver layout: inflate
 * builds the view tree and passes its root to bind, which finds tvDriverName, tvStar and
 * tvVehicleType by id in that order and returns a binding holding them with the ConstraintLayout
 * root, or throws naming the first id missing.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class ItemReservationAssignedDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvVehicleType;

  private ItemReservationAssignedDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDriverName, @NonNull TextView tvStar, @NonNull TextView tvVehicleType) {
    this.rootView = rootView;
    this.tvDriverName = tvDriverName;
    this.tvStar = tvStar;
    this.tvVehicleType = tvVehicleType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationAssignedDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationAssignedDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root itself; the addView below
    // attaches it instead and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_reservation_assigned_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationAssignedDriverBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id of that view.
    int id;
    // Only the first absent view is reported: if tvStar and tvVehicleType are both missing, id is
    // left at R.id.tvStar after tvDriverName passes.
    missingId: {
      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvVehicleType;
      TextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      return new ItemReservationAssignedDriverBinding((ConstraintLayout) rootView, tvDriverName,
          tvStar, tvVehicleType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
