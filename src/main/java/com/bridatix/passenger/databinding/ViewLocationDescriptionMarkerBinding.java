/*
 * Binds the view_location_description_marker layout, with a ConstraintLayout root holding one
 * arrow image and three text views, to final fields. inflate creates the layout and hands it to
 * bind, and bind can also wrap an existing view. In either case bind checks the four children in
 * turn and throws NullPointerException naming the first one it cannot find.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.passenger.R;

public final class ViewLocationDescriptionMarkerBinding implements ViewBinding {
  /**
   * The root ConstraintLayout, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationDescription;

  private ViewLocationDescriptionMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull TextView tvAddress,
      @NonNull TextView tvDuration, @NonNull TextView tvDurationDescription) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvAddress = tvAddress;
    this.tvDuration = tvDuration;
    this.tvDurationDescription = tvDurationDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationDescriptionMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the view stays detached and ignores any layout params a container
    // would give.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationDescriptionMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; addView does that afterwards only when
    // it is requested.
    View root = inflater.inflate(R.layout.view_location_description_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationDescriptionMarkerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup so that a break reports the right view. If iv_arrow and
    // tv_address are found but tv_duration is not, id still holds R.id.tv_duration and
    // tv_duration_description is never searched.
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_description;
      TextView tvDurationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationDescription == null) {
        break missingId;
      }

      // Built only after all four lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ViewLocationDescriptionMarkerBinding((ConstraintLayout) rootView, ivArrow,
          tvAddress, tvDuration, tvDurationDescription);
    }
    // Converts the leftover id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
