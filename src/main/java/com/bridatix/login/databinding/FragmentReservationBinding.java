/*
 * Ties the fragment_reservation layout to typed references. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each required child by id, wraps
 * included sub-layouts in their own binding objects, and passes everything to the private
 * constructor. Only bind calls the constructor, so every instance holds a reference for each
 * listed view and a ConstraintLayout root. A missing id ends binding with a NullPointerException
 * naming that id, so callers get either a complete binding or none.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentReservationBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRoot, and its type is
   * fixed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a binding for the included layout at R.id.appliedCoupon, not a plain view. Views
   * inside that include are reached through this object's own fields.
   */
  @NonNull
  public final IncludeRiderAppliedCouponItemBinding appliedCoupon;

  /**
   * The four chip fields share one binding type, but each wraps a different view found under its
   * own id. Working through one chip's binding therefore touches only that chip's subtree.
   */
  @NonNull
  public final LayoutReservationActionChipBinding chipGuide;

  @NonNull
  public final LayoutReservationActionChipBinding chipReserve;

  @NonNull
  public final LayoutReservationActionChipBinding chipRing;

  @NonNull
  public final LayoutReservationActionChipBinding chipSupport;

  /**
   * Same binding type as appliedCoupon. The two are separate instances, each bound to the view
   * found at its own id.
   */
  @NonNull
  public final IncludeRiderAppliedCouponItemBinding claimableCampaign;

  @NonNull
  public final ClaimableCampaignBinding claimableCampaignRelated;

  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final LinearLayout llAppliedCoupon;

  /**
   * Declared as a HorizontalScrollView. The lookup in bind assigns to this type, so the view at
   * this id must be of that class or binding fails with a cast error.
   */
  @NonNull
  public final HorizontalScrollView llChipScroll;

  @NonNull
  public final LinearLayout llClaimableCampaign;

  @NonNull
  public final LinearLayout llClaimableCampaignRelated;

  @NonNull
  public final LinearLayout llDiscountedPrice;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llPricingBox;

  @NonNull
  public final LinearLayout llPricingReservationRow;

  @NonNull
  public final LinearLayout llScooterDesc;

  /**
   * Binding over the included payment row. bind wraps the view found at R.id.paymentLayout before
   * passing it on.
   */
  @NonNull
  public final ItemCardListRowBinding paymentLayout;

  /**
   * Held as a plain View, so any view class at this id satisfies the lookup.
   */
  @NonNull
  public final View sectionSeparator;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCrossedPrice;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricingOpeningCrossed;

  @NonNull
  public final TextView tvPricingOpeningValue;

  @NonNull
  public final TextView tvPricingPerMinuteCrossed;

  @NonNull
  public final TextView tvPricingPerMinuteValue;

  @NonNull
  public final TextView tvPricingReservationValue;

  /**
   * Declared as PoTextView, so bind needs the view at this id to be of that class.
   */
  @NonNull
  public final PoTextView tvPricingTitle;

  @NonNull
  public final LayoutCustomerVehicleInfoBinding vehicleInfoLayout;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null there. The constructor only stores references and does no checking of its
   * own.
   */
  private FragmentReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeRiderAppliedCouponItemBinding appliedCoupon,
      @NonNull LayoutReservationActionChipBinding chipGuide,
      @NonNull LayoutReservationActionChipBinding chipReserve,
      @NonNull LayoutReservationActionChipBinding chipRing,
      @NonNull LayoutReservationActionChipBinding chipSupport,
      @NonNull IncludeRiderAppliedCouponItemBinding claimableCampaign,
      @NonNull ClaimableCampaignBinding claimableCampaignRelated, @NonNull ImageView ivVehicle,
      @NonNull LinearLayout llAppliedCoupon, @NonNull HorizontalScrollView llChipScroll,
      @NonNull LinearLayout llClaimableCampaign,
      @NonNull LinearLayout llClaimableCampaignRelated,
      @NonNull LinearLayout llDiscountedPrice, @NonNull LinearLayout llPayment,
      @NonNull LinearLayout llPricingBox, @NonNull LinearLayout llPricingReservationRow,
      @NonNull LinearLayout llScooterDesc, @NonNull ItemCardListRowBinding paymentLayout,
      @NonNull View sectionSeparator, @NonNull TextView tvCode, @NonNull TextView tvCrossedPrice,
      @NonNull TextView tvDiscountedPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvPricingOpeningCrossed, @NonNull TextView tvPricingOpeningValue,
      @NonNull TextView tvPricingPerMinuteCrossed, @NonNull TextView tvPricingPerMinuteValue,
      @NonNull TextView tvPricingReservationValue, @NonNull PoTextView tvPricingTitle,
      @NonNull LayoutCustomerVehicleInfoBinding vehicleInfoLayout) {
    this.rootView = rootView;
    this.appliedCoupon = appliedCoupon;
    this.chipGuide = chipGuide;
    this.chipReserve = chipReserve;
    this.chipRing = chipRing;
    this.chipSupport = chipSupport;
    this.claimableCampaign = claimableCampaign;
    this.claimableCampaignRelated = claimableCampaignRelated;
    this.ivVehicle = ivVehicle;
    this.llAppliedCoupon = llAppliedCoupon;
    this.llChipScroll = llChipScroll;
    this.llClaimableCampaign = llClaimableCampaign;
    this.llClaimableCampaignRelated = llClaimableCampaignRelated;
    this.llDiscountedPrice = llDiscountedPrice;
    this.llPayment = llPayment;
    this.llPricingBox = llPricingBox;
    this.llPricingReservationRow = llPricingReservationRow;
    this.llScooterDesc = llScooterDesc;
    this.paymentLayout = paymentLayout;
    this.sectionSeparator = sectionSeparator;
    this.tvCode = tvCode;
    this.tvCrossedPrice = tvCrossedPrice;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvPrice = tvPrice;
    this.tvPricingOpeningCrossed = tvPricingOpeningCrossed;
    this.tvPricingOpeningValue = tvPricingOpeningValue;
    this.tvPricingPerMinuteCrossed = tvPricingPerMinuteCrossed;
    this.tvPricingPerMinuteValue = tvPricingPerMinuteValue;
    this.tvPricingReservationValue = tvPricingReservationValue;
    this.tvPricingTitle = tvPricingTitle;
    this.vehicleInfoLayout = vehicleInfoLayout;
  }

  /**
   * Meets the ViewBinding contract by returning the same root object that bind received. Callers
   * use it as the view for the whole layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because no container is given, the root's
   * layout_ attributes from the XML are not turned into layout parameters.
   */
  @NonNull
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attach set to false, so the parent only supplies
   * layout parameters for the root. The root is added by hand afterwards when attachToParent is
   * set, so the view is attached at most once. bind then runs on that root whether or not it was
   * attached.
   */
  @NonNull
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree that has the expected ids, not only one made by inflate.
   * Lookups run in a fixed order, so when several views are missing the error names the earliest
   * one in this sequence. Reordering the steps changes which id gets reported.
   */
  @NonNull
  public static FragmentReservationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appliedCoupon;
      // findChildViewById returns null when no descendant has the id. That null is the only
      // condition that takes the missing-view exit.
      View appliedCoupon = ViewBindings.findChildViewById(rootView, id);
      if (appliedCoupon == null) {
        break missingId;
      }
      // An included layout is found as a plain View and then wrapped by its own binding class. The
      // constructor receives the wrapper, not the view.
      IncludeRiderAppliedCouponItemBinding binding_appliedCoupon = IncludeRiderAppliedCouponItemBinding.bind(appliedCoupon);

      id = R.id.chipGuide;
      View chipGuide = ViewBindings.findChildViewById(rootView, id);
      if (chipGuide == null) {
        break missingId;
      }
      LayoutReservationActionChipBinding binding_chipGuide = LayoutReservationActionChipBinding.bind(chipGuide);

      id = R.id.chipReserve;
      View chipReserve = ViewBindings.findChildViewById(rootView, id);
      if (chipReserve == null) {
        break missingId;
      }
      LayoutReservationActionChipBinding binding_chipReserve = LayoutReservationActionChipBinding.bind(chipReserve);

      id = R.id.chipRing;
      View chipRing = ViewBindings.findChildViewById(rootView, id);
      if (chipRing == null) {
        break missingId;
      }
      LayoutReservationActionChipBinding binding_chipRing = LayoutReservationActionChipBinding.bind(chipRing);

      id = R.id.chipSupport;
      View chipSupport = ViewBindings.findChildViewById(rootView, id);
      if (chipSupport == null) {
        break missingId;
      }
      LayoutReservationActionChipBinding binding_chipSupport = LayoutReservationActionChipBinding.bind(chipSupport);

      id = R.id.claimableCampaign;
      View claimableCampaign = ViewBindings.findChildViewById(rootView, id);
      if (claimableCampaign == null) {
        break missingId;
      }
      IncludeRiderAppliedCouponItemBinding binding_claimableCampaign = IncludeRiderAppliedCouponItemBinding.bind(claimableCampaign);

      id = R.id.claimableCampaignRelated;
      View claimableCampaignRelated = ViewBindings.findChildViewById(rootView, id);
      if (claimableCampaignRelated == null) {
        break missingId;
      }
      ClaimableCampaignBinding binding_claimableCampaignRelated = ClaimableCampaignBinding.bind(claimableCampaignRelated);

      id = R.id.ivVehicle;
      // The generic lookup result is assigned to ImageView, which inserts a cast. A view of
      // another class at this id therefore throws ClassCastException here instead of the
      // missing-view NullPointerException.
      ImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.llAppliedCoupon;
      LinearLayout llAppliedCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llAppliedCoupon == null) {
        break missingId;
      }

      id = R.id.llChipScroll;
      HorizontalScrollView llChipScroll = ViewBindings.findChildViewById(rootView, id);
      if (llChipScroll == null) {
        break missingId;
      }

      id = R.id.llClaimableCampaign;
      LinearLayout llClaimableCampaign = ViewBindings.findChildViewById(rootView, id);
      if (llClaimableCampaign == null) {
        break missingId;
      }

      id = R.id.llClaimableCampaignRelated;
      LinearLayout llClaimableCampaignRelated = ViewBindings.findChildViewById(rootView, id);
      if (llClaimableCampaignRelated == null) {
        break missingId;
      }

      id = R.id.llDiscountedPrice;
      LinearLayout llDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.llPayment;
      LinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.llPricingBox;
      LinearLayout llPricingBox = ViewBindings.findChildViewById(rootView, id);
      if (llPricingBox == null) {
        break missingId;
      }

      id = R.id.llPricingReservationRow;
      LinearLayout llPricingReservationRow = ViewBindings.findChildViewById(rootView, id);
      if (llPricingReservationRow == null) {
        break missingId;
      }

      id = R.id.llScooterDesc;
      LinearLayout llScooterDesc = ViewBindings.findChildViewById(rootView, id);
      if (llScooterDesc == null) {
        break missingId;
      }

      id = R.id.paymentLayout;
      View paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }
      ItemCardListRowBinding binding_paymentLayout = ItemCardListRowBinding.bind(paymentLayout);

      id = R.id.sectionSeparator;
      // Only checked for presence, since it is kept as a plain View with no narrower cast.
      View sectionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (sectionSeparator == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCrossedPrice;
      TextView tvCrossedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossedPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscountedPrice;
      TextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPricingOpeningCrossed;
      TextView tvPricingOpeningCrossed = ViewBindings.findChildViewById(rootView, id);
      if (tvPricingOpeningCrossed == null) {
        break missingId;
      }

      id = R.id.tvPricingOpeningValue;
      TextView tvPricingOpeningValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPricingOpeningValue == null) {
        break missingId;
      }

      id = R.id.tvPricingPerMinuteCrossed;
      TextView tvPricingPerMinuteCrossed = ViewBindings.findChildViewById(rootView, id);
      if (tvPricingPerMinuteCrossed == null) {
        break missingId;
      }

      id = R.id.tvPricingPerMinuteValue;
      TextView tvPricingPerMinuteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPricingPerMinuteValue == null) {
        break missingId;
      }

      id = R.id.tvPricingReservationValue;
      TextView tvPricingReservationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPricingReservationValue == null) {
        break missingId;
      }

      id = R.id.tvPricingTitle;
      // The same cast rule applies: a view at this id that is not a PoTextView fails with
      // ClassCastException.
      PoTextView tvPricingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPricingTitle == null) {
        break missingId;
      }

      id = R.id.vehicleInfoLayout;
      View vehicleInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfoLayout == null) {
        break missingId;
      }
      LayoutCustomerVehicleInfoBinding binding_vehicleInfoLayout = LayoutCustomerVehicleInfoBinding.bind(vehicleInfoLayout);

      // Reached only when every lookup has succeeded. The cast of rootView to ConstraintLayout is
      // the last check, so a root of another class fails after all children were found. Argument
      // order must match the constructor exactly. Many arguments share a type (four chips, many
      // TextViews and LinearLayouts), so a swap still compiles but binds the wrong views.
      return new FragmentReservationBinding((ConstraintLayout) rootView, binding_appliedCoupon,
          binding_chipGuide, binding_chipReserve, binding_chipRing, binding_chipSupport,
          binding_claimableCampaign, binding_claimableCampaignRelated, ivVehicle,
          llAppliedCoupon, llChipScroll, llClaimableCampaign, llClaimableCampaignRelated,
          llDiscountedPrice, llPayment, llPricingBox, llPricingReservationRow, llScooterDesc,
          binding_paymentLayout, sectionSeparator, tvCode, tvCrossedPrice, tvDiscountedPrice,
          tvPrice, tvPricingOpeningCrossed, tvPricingOpeningValue, tvPricingPerMinuteCrossed,
          tvPricingPerMinuteValue, tvPricingReservationValue, tvPricingTitle,
          binding_vehicleInfoLayout);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a
    // readable package:type/entry name for the message. The label and this local share a name,
    // which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException rather than a resource error. Code that guards against
    // a mismatched layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
