/*
 * Binds the item_campaign_step_label layout: a triangle image, a LinearLayout content area and an
 * amount text view under a ConstraintLayout root. The inflate overloads inflate the layout and
 * pass the root to bind. bind finds the three children in order and returns a binding holding
 * them, or throws naming the first one missing. Since every field is final, one binding always
 * refers to the same view instances.
 */
package com.bridatix.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.resource.R;

public final class ItemCampaignStepLabelBinding implements ViewBinding {
  /**
   * Private root view; callers obtain it through getRoot to add it to a hierarchy or return it
   * from an adapter.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgTriangle;

  @NonNull
  public final LinearLayout popupContent;

  @NonNull
  public final AppCompatTextView tvAmount;

  private ItemCampaignStepLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgTriangle, @NonNull LinearLayout popupContent,
      @NonNull AppCompatTextView tvAmount) {
    this.rootView = rootView;
    this.imgTriangle = imgTriangle;
    this.popupContent = popupContent;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignStepLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignStepLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attachment is left to the explicit addView so it happens
    // at most once.
    View root = inflater.inflate(R.layout.item_campaign_step_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignStepLabelBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. Lookups run
    // imgTriangle, popupContent, tvAmount. If imgTriangle exists but popupContent does not, the
    // message names popupContent and tvAmount is never searched.
    missingId: {
      id = R.id.imgTriangle;
      AppCompatImageView imgTriangle = ViewBindings.findChildViewById(rootView, id);
      if (imgTriangle == null) {
        break missingId;
      }

      id = R.id.popupContent;
      LinearLayout popupContent = ViewBindings.findChildViewById(rootView, id);
      if (popupContent == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout and fails with ClassCastException
      // otherwise.
      return new ItemCampaignStepLabelBinding((ConstraintLayout) rootView, imgTriangle,
          popupContent, tvAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the fixed prefix plus the resource name of the ID left in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
