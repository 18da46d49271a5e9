/*
 * Binds one row of the campaign list: a LinearLayout root holding a cell container, an image, an
 * item layout, a coupon card and a title text. bind is the single place that resolves these five
 * ids, and both inflate overloads end there. A binding is created only when all five exist, so the
 * fields can be used without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

/**
 * 
 * ViewBinding for campaign_list_item
 * 
 */
public final class CampaignListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id name campaignCellContainer also appears in coupon_list_item. Each binding resolves it
   * only beneath its own root.
   */
  @NonNull
  public final LinearLayout campaignCellContainer;

  @NonNull
  public final ImageView campaignImage;

  @NonNull
  public final LinearLayout campaignItemLayout;

  @NonNull
  public final CardView couponCard;

  @NonNull
  public final TextView titleText;

  private CampaignListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout campaignCellContainer, @NonNull ImageView campaignImage,
      @NonNull LinearLayout campaignItemLayout, @NonNull CardView couponCard,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.campaignCellContainer = campaignCellContainer;
    this.campaignImage = campaignImage;
    this.campaignItemLayout = campaignItemLayout;
    this.couponCard = couponCard;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive layout params for the root from a container. The
    // three-argument overload with a parent and false supplies them without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.campaign_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If titleText alone is missing, the four earlier lookups succeed, id ends as R.id.titleText,
    // and the thrown message names titleText.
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

      id = R.id.campaignItemLayout;
      LinearLayout campaignItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignItemLayout == null) {
        break missingId;
      }

      id = R.id.couponCard;
      CardView couponCard = ViewBindings.findChildViewById(rootView, id);
      if (couponCard == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, matching the type of the rootView
      // field.
      return new CampaignListItemBinding((LinearLayout) rootView, campaignCellContainer,
          campaignImage, campaignItemLayout, couponCard, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
