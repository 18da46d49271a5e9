/*
 * Gives typed access to the views of the payment bottom sheet layout, so callers use fields
 * instead of looking views up by id. An instance is made only through inflate or bind. inflate
 * builds the view tree from the layout resource and hands its root to bind. bind finds each
 * required child, wraps included sub-layouts in their own binding objects, and passes them all to
 * the private constructor. If a required child is absent, binding stops with a
 * NullPointerException that names it, so every field of a returned instance is set.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentSuperMemberPaymentBottomSheetBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind passes the same cast root for this and for the
   * public rootView field, so the two refer to one object.
   */
  private final ConstraintLayout rootView_;

  public final ConstraintLayout autoRenewLayout;

  /**
   * Wraps the included sub-layout found under btnBuy; its inner views are reached through this
   * object. partialPaymentLayout, paymentCardItem and prefSwitch work the same way with their own
   * binding types.
   */
  public final ButtonMainMediumBinding btnBuy;

  public final AppCompatCheckBox checkBoxTerms;

  public final MaterialDivider dividerCard;

  public final MaterialDivider dividerWallet;

  public final AppCompatImageView ivClose;

  public final LinearLayout llPaymentCard;

  public final LinearLayout llSuperMemberTerms;

  public final LinearLayout llSwitch;

  public final TextView martipassTerms;

  public final ViewPartialPaymentBinding partialPaymentLayout;

  public final ItemCardListRowBinding paymentCardItem;

  public final CustomSwitchBinding prefSwitch;

  /**
   * Names the root view itself, not a child of it; see rootView_.
   */
  public final ConstraintLayout rootView;

  public final PoTextView tvAutoRenewTitle;

  public final PoTextView tvPackageDetails;

  public final PoTextView tvTitle;

  /**
   * Private, so only bind creates instances, after it has checked each argument for null; the
   * constructor just stores them.
   */
  private FragmentSuperMemberPaymentBottomSheetBinding(@androidx.annotation.NonNull ConstraintLayout rootView_,
      @androidx.annotation.NonNull ConstraintLayout autoRenewLayout,
      @androidx.annotation.NonNull ButtonMainMediumBinding btnBuy,
      @androidx.annotation.NonNull AppCompatCheckBox checkBoxTerms,
      @androidx.annotation.NonNull MaterialDivider dividerCard,
      @androidx.annotation.NonNull MaterialDivider dividerWallet,
      @androidx.annotation.NonNull AppCompatImageView ivClose,
      @androidx.annotation.NonNull LinearLayout llPaymentCard,
      @androidx.annotation.NonNull LinearLayout llSuperMemberTerms,
      @androidx.annotation.NonNull LinearLayout llSwitch, @androidx.annotation.NonNull TextView martipassTerms,
      @androidx.annotation.NonNull ViewPartialPaymentBinding partialPaymentLayout,
      @androidx.annotation.NonNull ItemCardListRowBinding paymentCardItem,
      @androidx.annotation.NonNull CustomSwitchBinding prefSwitch,
      @androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull PoTextView tvAutoRenewTitle,
      @androidx.annotation.NonNull PoTextView tvPackageDetails, @androidx.annotation.NonNull PoTextView tvTitle) {
    this.rootView_ = rootView_;
    this.autoRenewLayout = autoRenewLayout;
    this.btnBuy = btnBuy;
    this.checkBoxTerms = checkBoxTerms;
    this.dividerCard = dividerCard;
    this.dividerWallet = dividerWallet;
    this.ivClose = ivClose;
    this.llPaymentCard = llPaymentCard;
    this.llSuperMemberTerms = llSuperMemberTerms;
    this.llSwitch = llSwitch;
    this.martipassTerms = martipassTerms;
    this.partialPaymentLayout = partialPaymentLayout;
    this.paymentCardItem = paymentCardItem;
    this.prefSwitch = prefSwitch;
    this.rootView = rootView;
    this.tvAutoRenewTitle = tvAutoRenewTitle;
    this.tvPackageDetails = tvPackageDetails;
    this.tvTitle = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @androidx.annotation.NonNull
  public static FragmentSuperMemberPaymentBottomSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentSuperMemberPaymentBottomSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params, and inflate returns the inflated
    // root rather than the parent, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_super_member_payment_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentSuperMemberPaymentBottomSheetBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each step assigns id before searching, so after a break id holds the first missing view in
    // lookup order. For example, if checkBoxTerms and tvTitle are both absent, the search stops at
    // checkBoxTerms and only that one is reported.
    missingId: {
      id = R.id.autoRenewLayout;
      ConstraintLayout autoRenewLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewLayout == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      View btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }
      // An included layout is found as a plain View and then wrapped; the nested bind runs its own
      // checks and can throw for a view missing inside the sub-layout.
      ButtonMainMediumBinding binding_btnBuy = ButtonMainMediumBinding.bind(btnBuy);

      id = R.id.checkBoxTerms;
      AppCompatCheckBox checkBoxTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTerms == null) {
        break missingId;
      }

      id = R.id.dividerCard;
      MaterialDivider dividerCard = ViewBindings.findChildViewById(rootView, id);
      if (dividerCard == null) {
        break missingId;
      }

      id = R.id.dividerWallet;
      MaterialDivider dividerWallet = ViewBindings.findChildViewById(rootView, id);
      if (dividerWallet == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llPaymentCard;
      LinearLayout llPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentCard == null) {
        break missingId;
      }

      id = R.id.llSuperMemberTerms;
      LinearLayout llSuperMemberTerms = ViewBindings.findChildViewById(rootView, id);
      if (llSuperMemberTerms == null) {
        break missingId;
      }

      id = R.id.llSwitch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.martipassTerms;
      TextView martipassTerms = ViewBindings.findChildViewById(rootView, id);
      if (martipassTerms == null) {
        break missingId;
      }

      id = R.id.partialPaymentLayout;
      View partialPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (partialPaymentLayout == null) {
        break missingId;
      }
      ViewPartialPaymentBinding binding_partialPaymentLayout = ViewPartialPaymentBinding.bind(partialPaymentLayout);

      id = R.id.paymentCardItem;
      View paymentCardItem = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardItem == null) {
        break missingId;
      }
      ItemCardListRowBinding binding_paymentCardItem = ItemCardListRowBinding.bind(paymentCardItem);

      id = R.id.prefSwitch;
      View prefSwitch = ViewBindings.findChildViewById(rootView, id);
      if (prefSwitch == null) {
        break missingId;
      }
      CustomSwitchBinding binding_prefSwitch = CustomSwitchBinding.bind(prefSwitch);

      // The root is cast rather than looked up, because findChildViewById searches only the root's
      // descendants. The view passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tvAutoRenewTitle;
      PoTextView tvAutoRenewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenewTitle == null) {
        break missingId;
      }

      id = R.id.tvPackageDetails;
      PoTextView tvPackageDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDetails == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block above.
      return new FragmentSuperMemberPaymentBottomSheetBinding((ConstraintLayout) rootView,
          autoRenewLayout, binding_btnBuy, checkBoxTerms, dividerCard, dividerWallet, ivClose,
          llPaymentCard, llSuperMemberTerms, llSwitch, martipassTerms, binding_partialPaymentLayout,
          binding_paymentCardItem, binding_prefSwitch, rootView_, tvAutoRenewTitle,
          tvPackageDetails, tvTitle);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
