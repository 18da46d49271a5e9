/*
 * Binds the disabled_zone_marker_label layout. Unlike the FrameLayout-rooted bindings, its root is
 * a ConstraintLayout, which both getRoot and the cast in bind use. The root holds a nested
 * ConstraintLayout, a TextView and an ImageView. inflate always goes through bind, which returns a
 * binding only when all three children are found.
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

public final class DisabledZoneMarkerLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final TextView disableZoneDesc;

  @NonNull
  public final ImageView imageView34;

  /**
   * Private; bind calls it only after all three children are found, so none is null.
   */
  private DisabledZoneMarkerLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout10, @NonNull TextView disableZoneDesc,
      @NonNull ImageView imageView34) {
    this.rootView = rootView;
    this.constraintLayout10 = constraintLayout10;
    this.disableZoneDesc = disableZoneDesc;
    this.imageView34 = imageView34;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root; this layout has no FrameLayout root.
    return rootView;
  }

  @NonNull
  public static DisabledZoneMarkerLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisabledZoneMarkerLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. The optional parent gives layout params, and attaching is
    // left to addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.disabled_zone_marker_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisabledZoneMarkerLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Checked in order constraintLayout10, disableZoneDesc, imageView34. The first missing one
      // ends the search.
      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.disableZoneDesc;
      TextView disableZoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (disableZoneDesc == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DisabledZoneMarkerLabelBinding((ConstraintLayout) rootView, constraintLayout10,
          disableZoneDesc, imageView34);
    }
    // Example: with disableZoneDesc missing, imageView34 is never looked up and the message
    // carries disableZoneDesc's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
