/*
 * Wraps the bottom_sheet_top_banner layout, rooted in a ConstraintLayout, and exposes eleven of
 * its child views as final public fields: text views, icons and the linear containers that hold
 * them. Callers obtain an instance through either inflate overload or through bind, and both
 * inflate overloads end in bind, which looks up each child by id in a fixed order. If any lookup
 * fails, bind throws a NullPointerException naming the first missing id, so a returned binding has
 * every field set. getRoot hands back the same root view that bind received.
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

public final class BottomSheetTopBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PoTextView bottomSheetTopViewButton;

  @NonNull
  public final AppCompatTextView bottomSheetTopViewTextView;

  @NonNull
  public final PoTextView btnCampaignBannerAction;

  @NonNull
  public final AppCompatImageView ivArrowBottomIcon;

  @NonNull
  public final AppCompatImageView ivCheckIcon;

  @NonNull
  public final LinearLayout llBottomSheetTopView;

  @NonNull
  public final LinearLayout llBottomSheetTopViewContent;

  @NonNull
  public final LinearLayout llCampaignBannerContent;

  @NonNull
  public final PoTextView tvCampaignBannerSubtitle;

  @NonNull
  public final PoTextView tvCampaignBannerTitle;

  @NonNull
  public final PoTextView tvShareGreenLineTitle;

  /**
   * Private, so bind is the only way in; its arguments are stored as given, after bind has checked
   * each for null.
   */
  private BottomSheetTopBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PoTextView bottomSheetTopViewButton,
      @NonNull AppCompatTextView bottomSheetTopViewTextView,
      @NonNull PoTextView btnCampaignBannerAction,
      @NonNull AppCompatImageView ivArrowBottomIcon, @NonNull AppCompatImageView ivCheckIcon,
      @NonNull LinearLayout llBottomSheetTopView,
      @NonNull LinearLayout llBottomSheetTopViewContent,
      @NonNull LinearLayout llCampaignBannerContent,
      @NonNull PoTextView tvCampaignBannerSubtitle,
      @NonNull PoTextView tvCampaignBannerTitle, @NonNull PoTextView tvShareGreenLineTitle) {
    this.rootView = rootView;
    this.bottomSheetTopViewButton = bottomSheetTopViewButton;
    this.bottomSheetTopViewTextView = bottomSheetTopViewTextView;
    this.btnCampaignBannerAction = btnCampaignBannerAction;
    this.ivArrowBottomIcon = ivArrowBottomIcon;
    this.ivCheckIcon = ivCheckIcon;
    this.llBottomSheetTopView = llBottomSheetTopView;
    this.llBottomSheetTopViewContent = llBottomSheetTopViewContent;
    this.llCampaignBannerContent = llCampaignBannerContent;
    this.tvCampaignBannerSubtitle = tvCampaignBannerSubtitle;
    this.tvCampaignBannerTitle = tvCampaignBannerTitle;
    this.tvShareGreenLineTitle = tvShareGreenLineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element are not turned into layout
    // params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachToParent
    // false keeps inflate returning the root itself instead of parent, which bind needs, and the
    // attach is then done by addView. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTopBannerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; success
    // leaves through the return at its end, so the code after the block runs only when a view is
    // missing.
    missingId: {
      id = R.id.bottomSheetTopViewButton;
      // Lookups follow the field order; if, say, btnCampaignBannerAction is absent, id still holds
      // R.id.btnCampaignBannerAction at the break and the eight later ids are never checked.
      PoTextView bottomSheetTopViewButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTopViewButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetTopViewTextView;
      AppCompatTextView bottomSheetTopViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTopViewTextView == null) {
        break missingId;
      }

      id = R.id.btnCampaignBannerAction;
      PoTextView btnCampaignBannerAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCampaignBannerAction == null) {
        break missingId;
      }

      id = R.id.ivArrowBottomIcon;
      AppCompatImageView ivArrowBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBottomIcon == null) {
        break missingId;
      }

      id = R.id.ivCheckIcon;
      AppCompatImageView ivCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckIcon == null) {
        break missingId;
      }

      id = R.id.llBottomSheetTopView;
      LinearLayout llBottomSheetTopView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSheetTopView == null) {
        break missingId;
      }

      id = R.id.llBottomSheetTopViewContent;
      LinearLayout llBottomSheetTopViewContent = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSheetTopViewContent == null) {
        break missingId;
      }

      id = R.id.llCampaignBannerContent;
      LinearLayout llCampaignBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignBannerContent == null) {
        break missingId;
      }

      id = R.id.tvCampaignBannerSubtitle;
      PoTextView tvCampaignBannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignBannerSubtitle == null) {
        break missingId;
      }

      id = R.id.tvCampaignBannerTitle;
      PoTextView tvCampaignBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignBannerTitle == null) {
        break missingId;
      }

      id = R.id.tvShareGreenLineTitle;
      PoTextView tvShareGreenLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareGreenLineTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order;
      // the cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new BottomSheetTopBannerBinding((ConstraintLayout) rootView, bottomSheetTopViewButton,
          bottomSheetTopViewTextView, btnCampaignBannerAction, ivArrowBottomIcon, ivCheckIcon,
          llBottomSheetTopView, llBottomSheetTopViewContent, llCampaignBannerContent,
          tvCampaignBannerSubtitle, tvCampaignBannerTitle, tvShareGreenLineTitle);
    }
    // getResourceName renders the int id as package:type/name so the message names the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
