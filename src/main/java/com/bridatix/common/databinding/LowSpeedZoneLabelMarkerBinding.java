/*
 * Binds the low speed zone label marker layout to one object holding its root and five required
 * child views. Both inflate overloads build the layout and hand its root to bind. bind looks up
 * each view by id in a fixed order. It returns a binding only when every view is found; otherwise
 * it throws, naming the first id that is absent. After that, callers use the public final fields
 * for the views and getRoot for the layout root.
 */
package com.bridatix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.common.R;

public final class LowSpeedZoneLabelMarkerBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final TextView noParkingLabel;

  @NonNull
  public final TextView noParkingTitle;

  private LowSpeedZoneLabelMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ImageView imageView11,
      @NonNull ImageView imageView34, @NonNull TextView noParkingLabel,
      @NonNull TextView noParkingTitle) {
    this.rootView = rootView;
    this.constraintLayout10 = constraintLayout10;
    this.imageView11 = imageView11;
    this.imageView34 = imageView34;
    this.noParkingLabel = noParkingLabel;
    this.noParkingTitle = noParkingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LowSpeedZoneLabelMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LowSpeedZoneLabelMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root. Attach is always false here so that
    // inflate returns the layout root rather than the parent. Attaching happens by hand below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.low_speed_zone_label_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LowSpeedZoneLabelMarkerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.constraintLayout10;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when no match exists.
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.noParkingLabel;
      TextView noParkingLabel = ViewBindings.findChildViewById(rootView, id);
      if (noParkingLabel == null) {
        break missingId;
      }

      id = R.id.noParkingTitle;
      TextView noParkingTitle = ViewBindings.findChildViewById(rootView, id);
      if (noParkingTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new LowSpeedZoneLabelMarkerBinding((ConstraintLayout) rootView, constraintLayout10,
          imageView11, imageView34, noParkingLabel, noParkingTitle);
    }
    // Example: if constraintLayout10 and imageView11 are found but imageView34 is absent, id still
    // holds R.id.imageView34 at the break. Its resource name then goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
