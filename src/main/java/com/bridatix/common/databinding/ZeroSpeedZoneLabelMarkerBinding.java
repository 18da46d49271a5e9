/*
 * Binds the zero speed zone label marker layout, a ConstraintLayout root with four required child
 * views. Both inflate overloads build the layout and hand it to bind. bind resolves each view by
 * id in order and throws on the first one missing. A returned binding therefore holds every view,
 * reachable through the public fields and getRoot.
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

public final class ZeroSpeedZoneLabelMarkerBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextView noParkingLabel;

  @NonNull
  public final TextView noParkingTitle;

  private ZeroSpeedZoneLabelMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ImageView imageView11,
      @NonNull TextView noParkingLabel, @NonNull TextView noParkingTitle) {
    this.rootView = rootView;
    this.constraintLayout10 = constraintLayout10;
    this.imageView11 = imageView11;
    this.noParkingLabel = noParkingLabel;
    this.noParkingTitle = noParkingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroSpeedZoneLabelMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeroSpeedZoneLabelMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root rather than the parent, which only
    // supplies layout params. addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zero_speed_zone_label_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroSpeedZoneLabelMarkerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.constraintLayout10;
      // Only descendants of rootView are searched. null means absent and triggers the error path.
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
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

      // Requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ZeroSpeedZoneLabelMarkerBinding((ConstraintLayout) rootView, constraintLayout10,
          imageView11, noParkingLabel, noParkingTitle);
    }
    // Example: if constraintLayout10 and imageView11 resolve but noParkingLabel is absent, id
    // equals R.id.noParkingLabel and its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
