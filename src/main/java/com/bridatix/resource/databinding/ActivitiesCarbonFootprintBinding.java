/*
 * Binds the activities_carbon_footprint layout to typed fields. inflate builds the view tree. bind
 * looks up the image view and the two text views by id and wraps them with the root, throwing if
 * any of them is absent.
 */
package com.bridatix.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.resource.R;

public final class ActivitiesCarbonFootprintBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivCarbonFootprint;

  public final AppCompatTextView tvCarbonDesc;

  public final AppCompatTextView tvCarbonTitle;

  private ActivitiesCarbonFootprintBinding(ConstraintLayout rootView,
      AppCompatImageView ivCarbonFootprint, AppCompatTextView tvCarbonDesc,
      AppCompatTextView tvCarbonTitle) {
    this.rootView = rootView;
    this.ivCarbonFootprint = ivCarbonFootprint;
    this.tvCarbonDesc = tvCarbonDesc;
    this.tvCarbonTitle = tvCarbonTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitiesCarbonFootprintBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only for layout params, and attaching is done by addView. So
   * attachToParent set to true needs a non-null parent.
   */
  public static ActivitiesCarbonFootprintBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activities_carbon_footprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivitiesCarbonFootprintBinding.bind(root);
  }

  public static ActivitiesCarbonFootprintBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so on break, id still names the view that
    // failed.
    missingId: {
      id = R.id.ivCarbonFootprint;
      AppCompatImageView ivCarbonFootprint = ViewBindings.findChildViewById(rootView, id);
      if (ivCarbonFootprint == null) {
        break missingId;
      }

      id = R.id.tvCarbonDesc;
      AppCompatTextView tvCarbonDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbonDesc == null) {
        break missingId;
      }

      id = R.id.tvCarbonTitle;
      AppCompatTextView tvCarbonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbonTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three children are found.
      return new ActivitiesCarbonFootprintBinding((ConstraintLayout) rootView, ivCarbonFootprint,
          tvCarbonDesc, tvCarbonTitle);
    }
    // Example: if tvCarbonDesc is missing, id holds R.id.tvCarbonDesc and tvCarbonTitle is never
    // searched. The message then carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
