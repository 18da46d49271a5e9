/*
 * Binds the view_campaign_progress layout to a root ConstraintLayout and seven children: three
 * FrameLayouts, one image view, one text view and two views typed only as View. inflate builds the
 * tree, and bind resolves each child by ID in a fixed order and hands them to the private
 * constructor, the only place the final fields are set. If any child is missing, bind throws a
 * NullPointerException naming it, so a returned binding has all seven.
 */
package com.bridatix.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.resource.R;

public final class ViewCampaignProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flStepIndicators;

  @NonNull
  public final FrameLayout flStepLabels;

  @NonNull
  public final AppCompatImageView ivVehicle;

  /**
   * Typed as plain View, so the child with this ID may be of any view class; progressForeground
   * below is treated the same way.
   */
  @NonNull
  public final View progressBackground;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final View progressForeground;

  @NonNull
  public final AppCompatTextView tvProgressText;

  private ViewCampaignProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flStepIndicators, @NonNull FrameLayout flStepLabels,
      @NonNull AppCompatImageView ivVehicle, @NonNull View progressBackground,
      @NonNull FrameLayout progressBarContainer, @NonNull View progressForeground,
      @NonNull AppCompatTextView tvProgressText) {
    this.rootView = rootView;
    this.flStepIndicators = flStepIndicators;
    this.flStepLabels = flStepLabels;
    this.ivVehicle = ivVehicle;
    this.progressBackground = progressBackground;
    this.progressBarContainer = progressBarContainer;
    this.progressForeground = progressForeground;
    this.tvProgressText = tvProgressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCampaignProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root whose layout params were not derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCampaignProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the addView that follows does it, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_campaign_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCampaignProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // id holds the ID of the lookup in progress, so after a break it identifies the missing child;
    // for example, with flStepLabels absent, ivVehicle and the later views are never looked up.
    missingId: {
      id = R.id.flStepIndicators;
      FrameLayout flStepIndicators = ViewBindings.findChildViewById(rootView, id);
      if (flStepIndicators == null) {
        break missingId;
      }

      id = R.id.flStepLabels;
      FrameLayout flStepLabels = ViewBindings.findChildViewById(rootView, id);
      if (flStepLabels == null) {
        break missingId;
      }

      id = R.id.ivVehicle;
      AppCompatImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.progressBackground;
      View progressBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.progressForeground;
      View progressForeground = ViewBindings.findChildViewById(rootView, id);
      if (progressForeground == null) {
        break missingId;
      }

      id = R.id.tvProgressText;
      AppCompatTextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all seven children were found.
      return new ViewCampaignProgressBinding((ConstraintLayout) rootView, flStepIndicators,
          flStepLabels, ivVehicle, progressBackground, progressBarContainer, progressForeground,
          tvProgressText);
    }
    // Converts the numeric ID to its package:type/entry name for the message, such as one ending
    // in id/progressBarContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
