/*
 * Binds the campaign_featured_banner layout to typed references for its ConstraintLayout root and
 * eight child views. Both inflate overloads end in bind, and callers can also call bind on a view
 * they already inflated. bind resolves each id in a fixed order. It returns a binding only when
 * every lookup succeeds, and otherwise throws naming the first id it could not find. A binding
 * keeps only these final references, so each one stays tied to a single inflated view tree.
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

public final class CampaignFeaturedBannerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnFeaturedDetail;

  @NonNull
  public final AppCompatImageView ivFeaturedGiftBox;

  @NonNull
  public final LinearLayout llFeaturedBadge;

  @NonNull
  public final PoTextView tvFeaturedDetailButton;

  @NonNull
  public final PoTextView tvFeaturedLabel;

  @NonNull
  public final AppCompatTextView tvFeaturedSourceAndDays;

  @NonNull
  public final AppCompatTextView tvFeaturedSubtitle;

  @NonNull
  public final AppCompatTextView tvFeaturedTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private CampaignFeaturedBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnFeaturedDetail, @NonNull AppCompatImageView ivFeaturedGiftBox,
      @NonNull LinearLayout llFeaturedBadge, @NonNull PoTextView tvFeaturedDetailButton,
      @NonNull PoTextView tvFeaturedLabel, @NonNull AppCompatTextView tvFeaturedSourceAndDays,
      @NonNull AppCompatTextView tvFeaturedSubtitle, @NonNull AppCompatTextView tvFeaturedTitle) {
    this.rootView = rootView;
    this.btnFeaturedDetail = btnFeaturedDetail;
    this.ivFeaturedGiftBox = ivFeaturedGiftBox;
    this.llFeaturedBadge = llFeaturedBadge;
    this.tvFeaturedDetailButton = tvFeaturedDetailButton;
    this.tvFeaturedLabel = tvFeaturedLabel;
    this.tvFeaturedSourceAndDays = tvFeaturedSourceAndDays;
    this.tvFeaturedSubtitle = tvFeaturedSubtitle;
    this.tvFeaturedTitle = tvFeaturedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignFeaturedBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignFeaturedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // deferred by passing false and done by the addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.campaign_featured_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignFeaturedBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Example: if btnFeaturedDetail is found but ivFeaturedGiftBox is not, id is left at
    // R.id.ivFeaturedGiftBox when the block breaks, the remaining six lookups never run, and the
    // message names that id.
    missingId: {
      id = R.id.btnFeaturedDetail;
      LinearLayout btnFeaturedDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnFeaturedDetail == null) {
        break missingId;
      }

      id = R.id.ivFeaturedGiftBox;
      AppCompatImageView ivFeaturedGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (ivFeaturedGiftBox == null) {
        break missingId;
      }

      id = R.id.llFeaturedBadge;
      LinearLayout llFeaturedBadge = ViewBindings.findChildViewById(rootView, id);
      if (llFeaturedBadge == null) {
        break missingId;
      }

      id = R.id.tvFeaturedDetailButton;
      PoTextView tvFeaturedDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedDetailButton == null) {
        break missingId;
      }

      id = R.id.tvFeaturedLabel;
      PoTextView tvFeaturedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedLabel == null) {
        break missingId;
      }

      id = R.id.tvFeaturedSourceAndDays;
      AppCompatTextView tvFeaturedSourceAndDays = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedSourceAndDays == null) {
        break missingId;
      }

      id = R.id.tvFeaturedSubtitle;
      AppCompatTextView tvFeaturedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedSubtitle == null) {
        break missingId;
      }

      id = R.id.tvFeaturedTitle;
      AppCompatTextView tvFeaturedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root class
      // fails here with ClassCastException instead of the missing-view error.
      return new CampaignFeaturedBannerBinding((ConstraintLayout) rootView, btnFeaturedDetail,
          ivFeaturedGiftBox, llFeaturedBadge, tvFeaturedDetailButton, tvFeaturedLabel,
          tvFeaturedSourceAndDays, tvFeaturedSubtitle, tvFeaturedTitle);
    }
    // Reached only through a break. getResourceName expands the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
