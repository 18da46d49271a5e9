/*
 * Binds the polygon label marker layout, a ConstraintLayout root with five required child views,
 * into a single object. inflate builds the layout and calls bind. bind looks up each view by id in
 * order and stops at the first absence, throwing with that id's name. On success the fields give
 * direct access to every view, with no further lookups.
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

public final class PolygonLabelMarkerBinding implements ViewBinding {
  /**
   * Exposed only via getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final TextView noParkingLabel;

  @NonNull
  public final TextView noParkingTitle;

  private PolygonLabelMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ImageView imageView34,
      @NonNull ImageView imageView35, @NonNull TextView noParkingLabel,
      @NonNull TextView noParkingTitle) {
    this.rootView = rootView;
    this.constraintLayout10 = constraintLayout10;
    this.imageView34 = imageView34;
    this.imageView35 = imageView35;
    this.noParkingLabel = noParkingLabel;
    this.noParkingTitle = noParkingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolygonLabelMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolygonLabelMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout root, not the parent. The parent,
    // when non-null, only provides layout params. The manual addView below requires a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.polygon_label_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolygonLabelMarkerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.constraintLayout10;
      // The search covers descendants of rootView only. A null result sends control to the error
      // path with id still set to this view's id.
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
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

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new PolygonLabelMarkerBinding((ConstraintLayout) rootView, constraintLayout10,
          imageView34, imageView35, noParkingLabel, noParkingTitle);
    }
    // Example: with constraintLayout10, imageView34 and imageView35 found but noParkingLabel
    // missing, id is R.id.noParkingLabel and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
