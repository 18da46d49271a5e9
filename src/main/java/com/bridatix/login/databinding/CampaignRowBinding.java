/*
 * Binds the campaign_row layout to typed references for twelve child views and its
 * ConstraintLayout root, including a CampaignProgressView and two PoTextView-free text groups of
 * AppCompat views. Callers get a binding from an inflate overload, which inflates detached and
 * then calls bind, or by calling bind on a view they already have. bind resolves the twelve ids
 * one after another in a fixed order and returns only when all of them are found. Otherwise it
 * throws naming the first missing id. The binding holds only final references and keeps no other
 * state.
 */
package com.bridatix.login.databinding;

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

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;
import com.bridatix.menu.campaign.presentation.CampaignProgressView;

public final class CampaignRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as PoTextView; its name follows the id R.id.appCompatTextView used in bind.
   */
  @NonNull
  public final PoTextView appCompatTextView;

  @NonNull
  public final ConstraintLayout campaignStatusContainer;

  @NonNull
  public final ConstraintLayout clCampaignRowFooter;

  @NonNull
  public final CampaignProgressView crmCampaignProgressView;

  @NonNull
  public final AppCompatImageView ivCampaignStatusIcon;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final LinearLayout llCampaignRowBottom;

  @NonNull
  public final AppCompatTextView tvCampaignSource;

  @NonNull
  public final AppCompatTextView tvCampaignStatus;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so only bind creates instances, after it has null-checked every argument.
   */
  private CampaignRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull PoTextView appCompatTextView, @NonNull ConstraintLayout campaignStatusContainer,
      @NonNull ConstraintLayout clCampaignRowFooter, @NonNull CampaignProgressView crmCampaignProgressView,
      @NonNull AppCompatImageView ivCampaignStatusIcon, @NonNull AppCompatImageView ivEnd,
      @NonNull LinearLayout llCampaignRowBottom, @NonNull AppCompatTextView tvCampaignSource,
      @NonNull AppCompatTextView tvCampaignStatus, @NonNull AppCompatTextView tvEndDate,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.campaignStatusContainer = campaignStatusContainer;
    this.clCampaignRowFooter = clCampaignRowFooter;
    this.crmCampaignProgressView = crmCampaignProgressView;
    this.ivCampaignStatusIcon = ivCampaignStatusIcon;
    this.ivEnd = ivEnd;
    this.llCampaignRowBottom = llCampaignRowBottom;
    this.tvCampaignSource = tvCampaignSource;
    this.tvCampaignStatus = tvCampaignStatus;
    this.tvEndDate = tvEndDate;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's root rather than the
    // parent. Attaching happens below through addView, and calling with attachToParent true and a
    // null parent throws at that call.
    View root = inflater.inflate(R.layout.campaign_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Example: if the row layout lacks tvEndDate, the nine lookups before it succeed, id is
    // R.id.tvEndDate at the break, tvSubtitle and tvTitle are never looked up, and the exception
    // names tvEndDate. Reordering these steps changes which id is reported when several views are
    // missing.
    missingId: {
      id = R.id.appCompatTextView;
      PoTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.campaignStatusContainer;
      ConstraintLayout campaignStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (campaignStatusContainer == null) {
        break missingId;
      }

      id = R.id.clCampaignRowFooter;
      ConstraintLayout clCampaignRowFooter = ViewBindings.findChildViewById(rootView, id);
      if (clCampaignRowFooter == null) {
        break missingId;
      }

      id = R.id.crmCampaignProgressView;
      CampaignProgressView crmCampaignProgressView = ViewBindings.findChildViewById(rootView, id);
      if (crmCampaignProgressView == null) {
        break missingId;
      }

      id = R.id.ivCampaignStatusIcon;
      AppCompatImageView ivCampaignStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCampaignStatusIcon == null) {
        break missingId;
      }

      id = R.id.ivEnd;
      AppCompatImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.llCampaignRowBottom;
      LinearLayout llCampaignRowBottom = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignRowBottom == null) {
        break missingId;
      }

      id = R.id.tvCampaignSource;
      AppCompatTextView tvCampaignSource = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignSource == null) {
        break missingId;
      }

      id = R.id.tvCampaignStatus;
      AppCompatTextView tvCampaignStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignStatus == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      AppCompatTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root class throws
      // ClassCastException here, only after all twelve lookups have succeeded.
      return new CampaignRowBinding((ConstraintLayout) rootView, appCompatTextView,
          campaignStatusContainer, clCampaignRowFooter, crmCampaignProgressView, ivCampaignStatusIcon,
          ivEnd, llCampaignRowBottom, tvCampaignSource, tvCampaignStatus, tvEndDate, tvSubtitle,
          tvTitle);
    }
    // Reached only through a break, so id holds the id of the failed lookup. getResourceName turns
    // it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
