/*
 * Binds the item_campaign_step_indicator layout, a FrameLayout root holding a step-number text
 * view and a stroke view. The inflate overloads inflate the layout and delegate to bind. bind
 * looks up tvStepNumber, then viewStroke, and throws naming the first one missing. Otherwise it
 * returns a binding whose fields stay fixed for its lifetime.
 */
package com.bridatix.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.resource.R;

public final class ItemCampaignStepIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvStepNumber;

  @NonNull
  public final View viewStroke;

  private ItemCampaignStepIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvStepNumber, @NonNull View viewStroke) {
    this.rootView = rootView;
    this.tvStepNumber = tvStepNumber;
    this.viewStroke = viewStroke;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignStepIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignStepIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here. The addView below
    // attaches once when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_campaign_step_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignStepIndicatorBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the failure path reports the exact view that was absent.
    int id;
    missingId: {
      id = R.id.tvStepNumber;
      AppCompatTextView tvStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNumber == null) {
        break missingId;
      }

      id = R.id.viewStroke;
      // Declared as plain View, so any widget type carrying this ID satisfies the lookup.
      View viewStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewStroke == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemCampaignStepIndicatorBinding((FrameLayout) rootView, tvStepNumber, viewStroke);
    }
    // Reached only after a break, with id holding the missing view's ID. That ID becomes its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
