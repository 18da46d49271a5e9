/*
 * Holds direct references to the twenty-one views of the super_member_package_item layout and to
 * its ConstraintLayout root, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which resolves every id beneath the root in field order and only then
 * calls the private constructor, so a constructed binding never holds a null view. If the layout
 * lacks any one id, the whole bind fails with a NullPointerException naming that id. A root that
 * is not a ConstraintLayout fails the final cast instead. The instance keeps nothing beyond these
 * final references.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

/**
 * Instances come only from bind, because the constructor is private and would otherwise accept
 * unchecked views.
 */
public final class SuperMemberPackageItemBinding implements ViewBinding {
  /**
   * The view given to bind, exposed only through getRoot, which narrows the ViewBinding return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both Barrier fields are ConstraintLayout helpers, yet bind requires them like any visible
   * view; removing either from the layout makes every bind call throw.
   */
  @NonNull
  public final Barrier barrierPackageInfoBottom;

  @NonNull
  public final Barrier barrierPriceStart;

  @NonNull
  public final AppCompatImageView btnGift;

  @NonNull
  public final ConstraintLayout clCouponApplied;

  @NonNull
  public final AppCompatImageView ivCouponVerified;

  @NonNull
  public final AppCompatImageView ivDetails;

  /**
   * Declared as PoTextView despite the prefix it shares with the image fields; the assignment in
   * bind casts to that type, so the layout element must be one.
   */
  @NonNull
  public final PoTextView ivDiscount;

  @NonNull
  public final LinearLayout llBannerView;

  /**
   * Typed ConstraintLayout, not LinearLayout, so code using it must go by this declared type
   * rather than the prefix.
   */
  @NonNull
  public final ConstraintLayout llPackageInfo;

  /**
   * The price is an AppCompatTextView while the matching title below is a PoTextView, so the two
   * cannot be handled through one field type.
   */
  @NonNull
  public final AppCompatTextView poCampaignCampaignPrice;

  @NonNull
  public final PoTextView poCampaignCampaignTitle;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final AppCompatTextView tvCouponApplied;

  @NonNull
  public final AppCompatTextView tvCouponPrice;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDiscountedName;

  @NonNull
  public final AppCompatTextView tvDiscountedPrice;

  @NonNull
  public final PoTextView tvExaminePackage;

  @NonNull
  public final AppCompatTextView tvPackageName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the references without checks; bind has already rejected every null, which is why this
   * stays private.
   */
  private SuperMemberPackageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierPackageInfoBottom, @NonNull Barrier barrierPriceStart,
      @NonNull AppCompatImageView btnGift, @NonNull ConstraintLayout clCouponApplied,
      @NonNull AppCompatImageView ivCouponVerified, @NonNull AppCompatImageView ivDetails,
      @NonNull PoTextView ivDiscount, @NonNull LinearLayout llBannerView,
      @NonNull ConstraintLayout llPackageInfo, @NonNull AppCompatTextView poCampaignCampaignPrice,
      @NonNull PoTextView poCampaignCampaignTitle, @NonNull ConstraintLayout priceContainer,
      @NonNull AppCompatTextView tvCouponApplied, @NonNull AppCompatTextView tvCouponPrice,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvDiscountedName,
      @NonNull AppCompatTextView tvDiscountedPrice, @NonNull PoTextView tvExaminePackage,
      @NonNull AppCompatTextView tvPackageName, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.barrierPackageInfoBottom = barrierPackageInfoBottom;
    this.barrierPriceStart = barrierPriceStart;
    this.btnGift = btnGift;
    this.clCouponApplied = clCouponApplied;
    this.ivCouponVerified = ivCouponVerified;
    this.ivDetails = ivDetails;
    this.ivDiscount = ivDiscount;
    this.llBannerView = llBannerView;
    this.llPackageInfo = llPackageInfo;
    this.poCampaignCampaignPrice = poCampaignCampaignPrice;
    this.poCampaignCampaignTitle = poCampaignCampaignTitle;
    this.priceContainer = priceContainer;
    this.tvCouponApplied = tvCouponApplied;
    this.tvCouponPrice = tvCouponPrice;
    this.tvDescription = tvDescription;
    this.tvDiscountedName = tvDiscountedName;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvExaminePackage = tvExaminePackage;
    this.tvPackageName = tvPackageName;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object bind received, cast once to ConstraintLayout at construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperMemberPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against any container and
    // nothing is attached; the caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperMemberPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards; the parent is still passed so it can
    // generate layout params for the root.
    View root = inflater.inflate(R.layout.super_member_package_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws while the view is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static SuperMemberPackageItemBinding bind(@NonNull View rootView) {
    // Returns once every view is found; otherwise breaks out with the id of the first missing one.
    int id;
    // The label gives one exit path: every break lands after the block with id still set to the
    // lookup that failed. For example, if btnGift is absent, both barriers were found, id is
    // R.id.btnGift, and the remaining eighteen lookups are skipped.
    missingId: {
      // Lookups follow field order, so when several views are missing the message names the
      // earliest, starting with this barrier.
      id = R.id.barrierPackageInfoBottom;
      Barrier barrierPackageInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierPackageInfoBottom == null) {
        break missingId;
      }

      id = R.id.barrierPriceStart;
      Barrier barrierPriceStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierPriceStart == null) {
        break missingId;
      }

      id = R.id.btnGift;
      AppCompatImageView btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.clCouponApplied;
      ConstraintLayout clCouponApplied = ViewBindings.findChildViewById(rootView, id);
      if (clCouponApplied == null) {
        break missingId;
      }

      id = R.id.ivCouponVerified;
      AppCompatImageView ivCouponVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponVerified == null) {
        break missingId;
      }

      id = R.id.ivDetails;
      AppCompatImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.ivDiscount;
      PoTextView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.llBannerView;
      LinearLayout llBannerView = ViewBindings.findChildViewById(rootView, id);
      if (llBannerView == null) {
        break missingId;
      }

      id = R.id.llPackageInfo;
      ConstraintLayout llPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPackageInfo == null) {
        break missingId;
      }

      id = R.id.poCampaignCampaignPrice;
      AppCompatTextView poCampaignCampaignPrice = ViewBindings.findChildViewById(rootView, id);
      if (poCampaignCampaignPrice == null) {
        break missingId;
      }

      id = R.id.poCampaignCampaignTitle;
      PoTextView poCampaignCampaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (poCampaignCampaignTitle == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.tvCouponApplied;
      AppCompatTextView tvCouponApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponApplied == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      AppCompatTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDiscountedName;
      AppCompatTextView tvDiscountedName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedName == null) {
        break missingId;
      }

      id = R.id.tvDiscountedPrice;
      AppCompatTextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tvExaminePackage;
      PoTextView tvExaminePackage = ViewBindings.findChildViewById(rootView, id);
      if (tvExaminePackage == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      AppCompatTextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all lookups succeed.
      return new SuperMemberPackageItemBinding((ConstraintLayout) rootView,
          barrierPackageInfoBottom, barrierPriceStart, btnGift, clCouponApplied, ivCouponVerified, ivDetails, ivDiscount, llBannerView, llPackageInfo, poCampaignCampaignPrice, poCampaignCampaignTitle, priceContainer, tvCouponApplied, tvCouponPrice, tvDescription, tvDiscountedName, tvDiscountedPrice, tvExaminePackage, tvPackageName, tvPrice, tvTitle);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception carrying the resolved name rather than a null binding or null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
