/*
 * Holds typed references to the views of the campaign-details layout, whose root is a
 * ConstraintLayout. inflate creates the layout and passes its root to bind. bind finds seven
 * required children by ID in a fixed order, turns the included app bar into an
 * AppBarWithBackBinding, and builds the binding through the private constructor. If a child is
 * absent, bind stops at that ID and throws a NullPointerException naming it. A layout edit that
 * removes or renames one of these views therefore fails when the screen binds.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.commonui.R;

public final class ActivityCampaignDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout campaignCellContainer;

  @NonNull
  public final ImageView campaignImage;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final ImageView imageView6;

  /**
   * This is the binding for the included app bar, built from the child found under include6.
   */
  @NonNull
  public final AppBarWithBackBinding include6;

  @NonNull
  public final TextView titleText;

  private ActivityCampaignDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout campaignCellContainer, @NonNull ImageView campaignImage,
      @NonNull TextView desc, @NonNull TextView endDate, @NonNull ImageView imageView6,
      @NonNull AppBarWithBackBinding include6, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.campaignCellContainer = campaignCellContainer;
    this.campaignImage = campaignImage;
    this.desc = desc;
    this.endDate = endDate;
    this.imageView6 = imageView6;
    this.include6 = include6;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampaignDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaignDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind receives its root and not the parent. The
    // root is then added to parent only when attachToParent is true, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_campaign_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampaignDetailsBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so it names the view that failed when the block below is
    // left by a break.
    int id;
    // Each break jumps past the return to the exception code. Reaching the return means all seven
    // lookups succeeded.
    missingId: {
      id = R.id.campaignCellContainer;
      LinearLayout campaignCellContainer = ViewBindings.findChildViewById(rootView, id);
      if (campaignCellContainer == null) {
        break missingId;
      }

      id = R.id.campaignImage;
      ImageView campaignImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignImage == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.include6;
      View include6 = ViewBindings.findChildViewById(rootView, id);
      if (include6 == null) {
        break missingId;
      }
      // The include is found as a plain View, and then AppBarWithBackBinding.bind does its own
      // lookups inside that included layout.
      AppBarWithBackBinding binding_include6 = AppBarWithBackBinding.bind(include6);

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. Any other root type throws ClassCastException.
      return new ActivityCampaignDetailsBinding((ConstraintLayout) rootView,
          campaignCellContainer, campaignImage, desc, endDate, imageView6, binding_include6,
          titleText);
    }
    // Converts the ID of the missing view into its resource name for the message. For example, a
    // missing end-date view would be reported by a name ending in id/endDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
