/*
 * Gives typed access to the coupon layout. inflate builds the tree from R.layout.fragment_coupon,
 * and bind looks up thirteen child views in a fixed order. The itemAddCoupon include is wrapped in
 * an IncludeItemCampaignMenuBinding. bind hands the views and the root, cast to ConstraintLayout,
 * to the private constructor. The first missing id ends bind with a NullPointerException that
 * names it, so a binding never holds a partial set of views.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first three fields are typed PoTextView, so the layout must declare that class under each
   * of these ids, or the generic lookup in bind throws ClassCastException on assignment.
   */
  @NonNull
  public final PoTextView btnAll;

  @NonNull
  public final PoTextView btnMarti;

  @NonNull
  public final PoTextView btnTagTaxi;

  @NonNull
  public final ConstraintLayout campaignFilterContainer;

  @NonNull
  public final ConstraintLayout clCampaigns;

  @NonNull
  public final ConstraintLayout clTopBar;

  /**
   * A nested binding built from the included layout's root, not the root view itself.
   */
  @NonNull
  public final IncludeItemCampaignMenuBinding itemAddCoupon;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * ivEmptyCampaign and tvEmptyText are required like every other view; bind fails if either is
   * absent from the layout.
   */
  @NonNull
  public final AppCompatImageView ivEmptyCampaign;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final PoTextView tvCampaignSection;

  @NonNull
  public final PoTextView tvEmptyText;

  @NonNull
  public final PoTextView tvTitle;

  /**
   * Private, so instances come only from bind once every argument has been found.
   */
  private FragmentCouponBinding(@NonNull ConstraintLayout rootView, @NonNull PoTextView btnAll,
      @NonNull PoTextView btnMarti, @NonNull PoTextView btnTagTaxi,
      @NonNull ConstraintLayout campaignFilterContainer, @NonNull ConstraintLayout clCampaigns,
      @NonNull ConstraintLayout clTopBar, @NonNull IncludeItemCampaignMenuBinding itemAddCoupon,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivEmptyCampaign,
      @NonNull RecyclerView rvCoupon, @NonNull PoTextView tvCampaignSection,
      @NonNull PoTextView tvEmptyText, @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnMarti = btnMarti;
    this.btnTagTaxi = btnTagTaxi;
    this.campaignFilterContainer = campaignFilterContainer;
    this.clCampaigns = clCampaigns;
    this.clTopBar = clTopBar;
    this.itemAddCoupon = itemAddCoupon;
    this.ivBack = ivBack;
    this.ivEmptyCampaign = ivEmptyCampaign;
    this.rvCoupon = rvCoupon;
    this.tvCampaignSection = tvCampaignSection;
    this.tvEmptyText = tvEmptyText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params here; the view is attached only by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in the order the fields are declared; the root must be a ConstraintLayout because of
   * the cast in the return.
   */
  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnAll;
      PoTextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnMarti;
      PoTextView btnMarti = ViewBindings.findChildViewById(rootView, id);
      if (btnMarti == null) {
        break missingId;
      }

      id = R.id.btnTagTaxi;
      PoTextView btnTagTaxi = ViewBindings.findChildViewById(rootView, id);
      if (btnTagTaxi == null) {
        break missingId;
      }

      id = R.id.campaignFilterContainer;
      ConstraintLayout campaignFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (campaignFilterContainer == null) {
        break missingId;
      }

      id = R.id.clCampaigns;
      ConstraintLayout clCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (clCampaigns == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.itemAddCoupon;
      // Looked up as a plain View because IncludeItemCampaignMenuBinding.bind takes the include's
      // root and builds the typed binding from it.
      View itemAddCoupon = ViewBindings.findChildViewById(rootView, id);
      if (itemAddCoupon == null) {
        break missingId;
      }
      // Example: if itemAddCoupon is found but ivBack is not, this nested binding is created, id
      // becomes R.id.ivBack, and the break discards the binding before the constructor runs.
      IncludeItemCampaignMenuBinding binditemAddCoupon = IncludeItemCampaignMenuBinding.bind(itemAddCoupon);

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEmptyCampaign;
      AppCompatImageView ivEmptyCampaign = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyCampaign == null) {
        break missingId;
      }

      id = R.id.rvCoupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCampaignSection;
      PoTextView tvCampaignSection = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignSection == null) {
        break missingId;
      }

      id = R.id.tvEmptyText;
      PoTextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Thirteen views plus the cast root go to the constructor, matching its parameter order.
      return new FragmentCouponBinding((ConstraintLayout) rootView, btnAll, btnMarti, btnTagTaxi,
          campaignFilterContainer, clCampaigns, clTopBar, binditemAddCoupon, ivBack, ivEmptyCampaign,
          rvCoupon, tvCampaignSection, tvEmptyText, tvTitle);
    }
    // Only a break reaches here, so id names the lookup that failed; getResourceName converts it
    // into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
