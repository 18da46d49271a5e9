/*
 * Binds the incentivized_zone_label_marker layout, exposing a ConstraintLayout root and five
 * children as typed fields. One of these, imageView11, is typed as AppCompatImageView rather than
 * a plain ImageView. The inflate overloads create the view and pass it to bind, which looks up
 * every child in turn. bind throws a NullPointerException naming the first id it cannot find. It
 * calls the private constructor only when all five are present, so each public field of a returned
 * binding is a non-null view inside the same root.
 */
package com.bridatix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.common.R;

public final class IncentivizedZoneLabelMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final AppCompatImageView imageView11;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final TextView noParkingLabel;

  @NonNull
  public final TextView noParkingTitle;

  /**
   * Reached only through bind, which has confirmed all five views are present.
   */
  private IncentivizedZoneLabelMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout10, @NonNull AppCompatImageView imageView11,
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
    // Returns the ConstraintLayout root that was handed to bind.
    return rootView;
  }

  @NonNull
  public static IncentivizedZoneLabelMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncentivizedZoneLabelMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The parent only provides layout params, and addView performs any
    // attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.incentivized_zone_label_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncentivizedZoneLabelMarkerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookup order: constraintLayout10, imageView11, imageView34, noParkingLabel,
      // noParkingTitle. The first missing one decides the error message.
      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      // Throws ClassCastException if the view with this id is a plain ImageView rather than an
      // AppCompatImageView.
      AppCompatImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires a ConstraintLayout root.
      return new IncentivizedZoneLabelMarkerBinding((ConstraintLayout) rootView, constraintLayout10,
          imageView11, imageView34, noParkingLabel, noParkingTitle);
    }
    // Example: if noParkingLabel and noParkingTitle are both absent, only noParkingLabel is
    // reported, because the search stops at the fourth check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
