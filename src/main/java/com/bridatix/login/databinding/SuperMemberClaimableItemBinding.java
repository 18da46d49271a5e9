/*
 * Binds the four views of super_member_claimable_item, two icons and two text views, under a
 * ConstraintLayout root. inflate builds the layout and hands it to bind, which looks the ids up in
 * field order. The first missing id stops the lookups and is thrown as a NullPointerException, so
 * a returned binding never holds a null view.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class SuperMemberClaimableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCampaignDetails;

  @NonNull
  public final AppCompatImageView ivClaimableCampaign;

  @NonNull
  public final AppCompatTextView tvClaimableDescription;

  @NonNull
  public final AppCompatTextView tvClaimableTitle;

  private SuperMemberClaimableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCampaignDetails, @NonNull AppCompatImageView ivClaimableCampaign,
      @NonNull AppCompatTextView tvClaimableDescription,
      @NonNull AppCompatTextView tvClaimableTitle) {
    this.rootView = rootView;
    this.ivCampaignDetails = ivCampaignDetails;
    this.ivClaimableCampaign = ivClaimableCampaign;
    this.tvClaimableDescription = tvClaimableDescription;
    this.tvClaimableTitle = tvClaimableTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperMemberClaimableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperMemberClaimableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the manual addView runs only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.super_member_claimable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperMemberClaimableItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id holds the lookup that failed. With ivCampaignDetails and tvClaimableTitle
    // both absent, the message names ivCampaignDetails because it is checked first.
    missingId: {
      id = R.id.ivCampaignDetails;
      // Searches the descendants of rootView, not rootView itself; null means no view with this id
      // exists there.
      AppCompatImageView ivCampaignDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivCampaignDetails == null) {
        break missingId;
      }

      id = R.id.ivClaimableCampaign;
      AppCompatImageView ivClaimableCampaign = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimableCampaign == null) {
        break missingId;
      }

      id = R.id.tvClaimableDescription;
      AppCompatTextView tvClaimableDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimableDescription == null) {
        break missingId;
      }

      id = R.id.tvClaimableTitle;
      AppCompatTextView tvClaimableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimableTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new SuperMemberClaimableItemBinding((ConstraintLayout) rootView, ivCampaignDetails,
          ivClaimableCampaign, tvClaimableDescription, tvClaimableTitle);
    }
    // getResourceName turns the failed id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
