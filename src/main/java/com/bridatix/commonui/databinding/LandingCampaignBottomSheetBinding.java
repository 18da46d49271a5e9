/*
 * Binds the landing_campaign_bottom_sheet layout, collecting eight child views (a CardView, a
 * LinearLayout, three ImageViews and three TextViews) under a ConstraintLayout root. inflate
 * produces the tree, and bind finds each child by id in a fixed order, building the binding only
 * when all are present. The first absent id aborts the search and is reported by name in a
 * NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

public final class LandingCampaignBottomSheetBinding implements ViewBinding {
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

  /**
   * The field name differs from its id: bind looks it up as R.id.ic_close, so renaming that id in
   * the layout means changing the lookup too.
   */
  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView imageView6;

  /**
   * A CardView here, while the same R.id.popupContainer is bound as a ConstraintLayout in
   * FragmentInappMessageBinding. Each binding casts to the type used in its own layout.
   */
  @NonNull
  public final CardView popupContainer;

  @NonNull
  public final TextView titleText;

  private LandingCampaignBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout campaignCellContainer, @NonNull ImageView campaignImage,
      @NonNull TextView desc, @NonNull TextView endDate, @NonNull ImageView icClose,
      @NonNull ImageView imageView6, @NonNull CardView popupContainer,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.campaignCellContainer = campaignCellContainer;
    this.campaignImage = campaignImage;
    this.desc = desc;
    this.endDate = endDate;
    this.icClose = icClose;
    this.imageView6 = imageView6;
    this.popupContainer = popupContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingCampaignBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingCampaignBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the inflater returns this layout's root. Attaching, if
    // requested, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.landing_campaign_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingCampaignBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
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

      // Uses the underscored id, so if this view is missing, the error message names ic_close, not
      // icClose.
      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      // The generic lookup casts on assignment, so a view with this id that is not a CardView
      // throws ClassCastException instead of reaching the null check.
      id = R.id.popupContainer;
      CardView popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast happens last, after all eight lookups. A root that is not a ConstraintLayout
      // fails here even when every child exists.
      return new LandingCampaignBottomSheetBinding((ConstraintLayout) rootView,
          campaignCellContainer, campaignImage, desc, endDate, icClose, imageView6, popupContainer,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
