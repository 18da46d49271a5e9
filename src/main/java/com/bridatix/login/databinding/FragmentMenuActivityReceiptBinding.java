/*
 * Connects the receipt screen layout to typed view references. Either inflate method turns the
 * layout resource into a view tree and passes its root to bind. bind looks up each required child
 * by id and wraps the three included sub-layouts in their own bindings. It then builds one object
 * whose final fields point into that tree, and it throws as soon as a required view is absent.
 * getRoot returns the top-level layout the caller places on screen; the fields stay tied to that
 * same tree.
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

import com.google.android.material.divider.MaterialDivider;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

/**
 * The constructor is private, so instances come only from bind, which passes a non-null view for
 * every parameter; each public field is therefore non-null once construction succeeds.
 */
public final class FragmentMenuActivityReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bannerThanks;

  /**
   * Holds a nested binding object rather than a raw view, so the views inside the included
   * payment-info layout are reached through that object's own fields.
   */
  @NonNull
  public final IncludePaymentInfoBinding itemPaymentInfo;

  /**
   * Shares its binding type with itemTripPrice; the two are told apart only by the id each was
   * found under, and each wraps its own separate subtree.
   */
  @NonNull
  public final IncludeReceiptItemBinding itemTaxRate;

  @NonNull
  public final IncludeReceiptItemBinding itemTripPrice;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivReceipt;

  @NonNull
  public final LinearLayout llDiscounts;

  @NonNull
  public final LinearLayout llDownloadReceipt;

  @NonNull
  public final LinearLayout llPaymentInfo;

  @NonNull
  public final MaterialDivider materialDividerPayment;

  @NonNull
  public final MaterialDivider materialDividerReceipt;

  @NonNull
  public final MaterialDivider materialDividerTripPrice;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final PoTextView tvPaymentInfo;

  @NonNull
  public final PoTextView tvReceiptText;

  @NonNull
  public final PoTextView tvThanks;

  @NonNull
  public final PoTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final PoTextView tvTotalPriceText;

  @NonNull
  public final AppCompatTextView tvTripPrice;

  @NonNull
  public final PoTextView tvTripPriceInfo;

  private FragmentMenuActivityReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerThanks, @NonNull IncludePaymentInfoBinding itemPaymentInfo,
      @NonNull IncludeReceiptItemBinding itemTaxRate,
      @NonNull IncludeReceiptItemBinding itemTripPrice, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDownload, @NonNull AppCompatImageView ivReceipt,
      @NonNull LinearLayout llDiscounts, @NonNull LinearLayout llDownloadReceipt,
      @NonNull LinearLayout llPaymentInfo, @NonNull MaterialDivider materialDividerPayment,
      @NonNull MaterialDivider materialDividerReceipt,
      @NonNull MaterialDivider materialDividerTripPrice, @NonNull AppCompatTextView tvDate,
      @NonNull PoTextView tvPaymentInfo, @NonNull PoTextView tvReceiptText,
      @NonNull PoTextView tvThanks, @NonNull PoTextView tvTitle,
      @NonNull AppCompatTextView tvTotalPrice, @NonNull PoTextView tvTotalPriceText,
      @NonNull AppCompatTextView tvTripPrice, @NonNull PoTextView tvTripPriceInfo) {
    this.rootView = rootView;
    this.bannerThanks = bannerThanks;
    this.itemPaymentInfo = itemPaymentInfo;
    this.itemTaxRate = itemTaxRate;
    this.itemTripPrice = itemTripPrice;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivReceipt = ivReceipt;
    this.llDiscounts = llDiscounts;
    this.llDownloadReceipt = llDownloadReceipt;
    this.llPaymentInfo = llPaymentInfo;
    this.materialDividerPayment = materialDividerPayment;
    this.materialDividerReceipt = materialDividerReceipt;
    this.materialDividerTripPrice = materialDividerTripPrice;
    this.tvDate = tvDate;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvReceiptText = tvReceiptText;
    this.tvThanks = tvThanks;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceText = tvTotalPriceText;
    this.tvTripPrice = tvTripPrice;
    this.tvTripPriceInfo = tvTripPriceInfo;
  }

  /**
   * Returns the same view that was given to bind, cast to ConstraintLayout, so it is the view to
   * add to a window or return as a screen's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuActivityReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root keeps
    // only the attributes of its own layout tag until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than the parent,
    // which bind needs; a non-null parent is still used to create matching layout params.
    View root = inflater.inflate(R.layout.fragment_menu_activity_receipt, parent, false);
    // Attaching is done here instead of by the inflater; attachToParent set to true with a null
    // parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuActivityReceiptBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id still in "id".
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one id is reported even
    // when several views are absent.
    missingId: {
      id = R.id.bannerThanks;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants but
      // not rootView itself, and it returns null when rootView is not a ViewGroup.
      ConstraintLayout bannerThanks = ViewBindings.findChildViewById(rootView, id);
      if (bannerThanks == null) {
        break missingId;
      }
      id = R.id.itemPaymentInfo;
      View itemPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentInfo == null) {
        break missingId;
      }
      // The included layout's root carries the itemPaymentInfo id; its own bind checks that
      // layout's children and can throw its own missing-view exception before the later ids here
      // are looked at.
      IncludePaymentInfoBinding binditemPaymentInfo = IncludePaymentInfoBinding.bind(itemPaymentInfo);

      id = R.id.itemTaxRate;
      View itemTaxRate = ViewBindings.findChildViewById(rootView, id);
      if (itemTaxRate == null) {
        break missingId;
      }
      // The same binding type is bound again for itemTripPrice, producing two independent objects
      // over different subtrees.
      IncludeReceiptItemBinding binditemTaxRate = IncludeReceiptItemBinding.bind(itemTaxRate);

      id = R.id.itemTripPrice;
      View itemTripPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTripPrice == null) {
        break missingId;
      }
      IncludeReceiptItemBinding binditemTripPrice = IncludeReceiptItemBinding.bind(itemTripPrice);

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }
      id = R.id.ivReceipt;
      AppCompatImageView ivReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivReceipt == null) {
        break missingId;
      }
      id = R.id.llDiscounts;
      LinearLayout llDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (llDiscounts == null) {
        break missingId;
      }
      id = R.id.llDownloadReceipt;
      LinearLayout llDownloadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadReceipt == null) {
        break missingId;
      }
      id = R.id.llPaymentInfo;
      LinearLayout llPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentInfo == null) {
        break missingId;
      }
      id = R.id.materialDividerPayment;
      MaterialDivider materialDividerPayment = ViewBindings.findChildViewById(rootView, id);
      if (materialDividerPayment == null) {
        break missingId;
      }
      id = R.id.materialDividerReceipt;
      MaterialDivider materialDividerReceipt = ViewBindings.findChildViewById(rootView, id);
      if (materialDividerReceipt == null) {
        break missingId;
      }
      id = R.id.materialDividerTripPrice;
      MaterialDivider materialDividerTripPrice = ViewBindings.findChildViewById(rootView, id);
      if (materialDividerTripPrice == null) {
        break missingId;
      }
      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.tvPaymentInfo;
      PoTextView tvPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInfo == null) {
        break missingId;
      }
      id = R.id.tvReceiptText;
      PoTextView tvReceiptText = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptText == null) {
        break missingId;
      }
      id = R.id.tvThanks;
      PoTextView tvThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvThanks == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvTotalPrice;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }
      id = R.id.tvTotalPriceText;
      PoTextView tvTotalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceText == null) {
        break missingId;
      }
      id = R.id.tvTripPrice;
      AppCompatTextView tvTripPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTripPrice == null) {
        break missingId;
      }
      id = R.id.tvTripPriceInfo;
      PoTextView tvTripPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTripPriceInfo == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; passing bind any other kind of view
      // that still has all the children would throw ClassCastException here.
      return new FragmentMenuActivityReceiptBinding((ConstraintLayout) rootView, bannerThanks,
          binditemPaymentInfo, binditemTaxRate, binditemTripPrice, ivBack, ivDownload, ivReceipt,
          llDiscounts, llDownloadReceipt, llPaymentInfo, materialDividerPayment,
          materialDividerReceipt, materialDividerTripPrice, tvDate, tvPaymentInfo, tvReceiptText,
          tvThanks, tvTitle, tvTotalPrice, tvTotalPriceText, tvTripPrice, tvTripPriceInfo);
    }
    // The numeric id is turned into its resource name, in the form "package:id/entry", for example
    // ending in "id/tvDate" when tvDate is missing, so the message names the view and not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
