/*
 * Inflates the item_card_list_row layout and binds its eighteen required child views (containers,
 * dividers, icons and text views, one of them a PoTextView) to public final fields. Both inflate
 * overloads delegate to bind, which looks each child up by id in a fixed order and stops at the
 * first one it cannot find. A binding is therefore either complete or never created. getRoot
 * returns the same ConstraintLayout that bind received.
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

public final class ItemCardListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCardContainer;

  @NonNull
  public final ConstraintLayout clPriceGroup;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final MaterialDivider dividerTop;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivArrowRightWallet;

  @NonNull
  public final AppCompatImageView ivCardDefaultIcon;

  @NonNull
  public final AppCompatImageView ivCardIcon;

  @NonNull
  public final AppCompatImageView ivCardRecurringIcon;

  @NonNull
  public final AppCompatImageView ivWallet;

  @NonNull
  public final LinearLayout llCardDetails;

  @NonNull
  public final AppCompatTextView tvCardName;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvDiscountedPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * The only child typed as PoTextView; bind needs the view with id tvWallet to be that class or a
   * subclass, or the assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final PoTextView tvWallet;

  @NonNull
  public final AppCompatTextView tvWalletAmount;

  /**
   * Private, so instances come only from bind, which has already checked that none of the eighteen
   * children is null before passing all nineteen arguments.
   */
  private ItemCardListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardContainer, @NonNull ConstraintLayout clPriceGroup,
      @NonNull ConstraintLayout clWallet, @NonNull MaterialDivider divider,
      @NonNull MaterialDivider dividerTop, @NonNull AppCompatImageView ivArrowRight,
      @NonNull AppCompatImageView ivArrowRightWallet, @NonNull AppCompatImageView ivCardDefaultIcon,
      @NonNull AppCompatImageView ivCardIcon, @NonNull AppCompatImageView ivCardRecurringIcon,
      @NonNull AppCompatImageView ivWallet, @NonNull LinearLayout llCardDetails,
      @NonNull AppCompatTextView tvCardName, @NonNull AppCompatTextView tvCardNumber,
      @NonNull AppCompatTextView tvDiscountedPrice, @NonNull AppCompatTextView tvPrice,
      @NonNull PoTextView tvWallet, @NonNull AppCompatTextView tvWalletAmount) {
    this.rootView = rootView;
    this.clCardContainer = clCardContainer;
    this.clPriceGroup = clPriceGroup;
    this.clWallet = clWallet;
    this.divider = divider;
    this.dividerTop = dividerTop;
    this.ivArrowRight = ivArrowRight;
    this.ivArrowRightWallet = ivArrowRightWallet;
    this.ivCardDefaultIcon = ivCardDefaultIcon;
    this.ivCardIcon = ivCardIcon;
    this.ivCardRecurringIcon = ivCardRecurringIcon;
    this.ivWallet = ivWallet;
    this.llCardDetails = llCardDetails;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvPrice = tvPrice;
    this.tvWallet = tvWallet;
    this.tvWalletAmount = tvWalletAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout_ attributes become layout params; attachToRoot
    // stays false so the add below is the one place the view joins the parent, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_card_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardListRowBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's id for the error message.
    int id;
    missingId: {
      // Lookups run in field order; if clCardContainer and clPriceGroup are found but clWallet is
      // not, the break leaves id at R.id.clWallet and the fifteen lookups after it never run.
      id = R.id.clCardContainer;
      // findChildViewById looks only among views under rootView and returns null when none carries
      // the id, which is what each check below tests.
      ConstraintLayout clCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCardContainer == null) {
        break missingId;
      }

      id = R.id.clPriceGroup;
      ConstraintLayout clPriceGroup = ViewBindings.findChildViewById(rootView, id);
      if (clPriceGroup == null) {
        break missingId;
      }

      id = R.id.clWallet;
      ConstraintLayout clWallet = ViewBindings.findChildViewById(rootView, id);
      if (clWallet == null) {
        break missingId;
      }

      // Here the divider id resolves to a MaterialDivider, while the cancel-reason row binds the
      // same id as a plain View; each binding searches only within its own root.
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      MaterialDivider dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      AppCompatImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivArrowRightWallet;
      AppCompatImageView ivArrowRightWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightWallet == null) {
        break missingId;
      }

      id = R.id.ivCardDefaultIcon;
      AppCompatImageView ivCardDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardDefaultIcon == null) {
        break missingId;
      }

      id = R.id.ivCardIcon;
      AppCompatImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.ivCardRecurringIcon;
      AppCompatImageView ivCardRecurringIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardRecurringIcon == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      AppCompatImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.llCardDetails;
      LinearLayout llCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (llCardDetails == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      AppCompatTextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      AppCompatTextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvDiscountedPrice;
      AppCompatTextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      PoTextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tvWalletAmount;
      AppCompatTextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new ItemCardListRowBinding((ConstraintLayout) rootView, clCardContainer, clPriceGroup,
          clWallet, divider, dividerTop, ivArrowRight, ivArrowRightWallet, ivCardDefaultIcon,
          ivCardIcon, ivCardRecurringIcon, ivWallet, llCardDetails, tvCardName, tvCardNumber,
          tvDiscountedPrice, tvPrice, tvWallet, tvWalletAmount);
    }
    // getResourceName turns the saved id into its package:id/name form, so in the clWallet case
    // above the message ends with id/clWallet.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means no caller sees a binding with a null field; a layout
    // lacking a required child fails at bind time rather than at first use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
