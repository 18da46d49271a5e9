/*
 * Binds the views of the fragment_payment_confirm layout. Three of them are included layouts, each
 * bound through its own binding class, and both button bindings come from the
 * com.bridatix.resource binding package. Both inflate overloads end in bind, which resolves each
 * id in a fixed order and builds the instance only when all are present. Otherwise it throws,
 * naming the first missing id. getRoot exposes the outer ConstraintLayout, and every other
 * reference is public, final and set once.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;
import com.bridatix.resource.databinding.ButtonRectanglePrimaryBinding;
import com.bridatix.resource.databinding.ButtonRectangleSecondaryBinding;

public final class FragmentPaymentConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPaymentCard;

  @NonNull
  public final LinearLayout llPaymentConfirmButtons;

  /**
   * Binding of the included card row rather than the row view itself; its inner views are reached
   * through this object.
   */
  @NonNull
  public final ItemCardListRowBinding paymentCardItem;

  /**
   * The confirm and reject buttons are held as nested bindings of shared button layouts, primary
   * here and secondary for paymentRejectButton.
   */
  @NonNull
  public final ButtonRectanglePrimaryBinding paymentConfirmButton;

  @NonNull
  public final MaterialDivider paymentConfirmDivider;

  @NonNull
  public final ButtonRectangleSecondaryBinding paymentRejectButton;

  @NonNull
  public final PoTextView titleText;

  @NonNull
  public final AppCompatTextView tvCampaigns;

  @NonNull
  public final PoTextView tvCampaignsText;

  @NonNull
  public final PoTextView tvPaymentMethodText;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final PoTextView tvTotalPriceText;

  @NonNull
  public final AppCompatTextView tvTripAmount;

  @NonNull
  public final PoTextView tvTripAmountText;

  /**
   * Only bind calls this, after confirming every argument, so no null checks are repeated here.
   */
  private FragmentPaymentConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPaymentCard, @NonNull LinearLayout llPaymentConfirmButtons,
      @NonNull ItemCardListRowBinding paymentCardItem,
      @NonNull ButtonRectanglePrimaryBinding paymentConfirmButton,
      @NonNull MaterialDivider paymentConfirmDivider,
      @NonNull ButtonRectangleSecondaryBinding paymentRejectButton, @NonNull PoTextView titleText,
      @NonNull AppCompatTextView tvCampaigns, @NonNull PoTextView tvCampaignsText,
      @NonNull PoTextView tvPaymentMethodText, @NonNull AppCompatTextView tvTotalPrice,
      @NonNull PoTextView tvTotalPriceText, @NonNull AppCompatTextView tvTripAmount,
      @NonNull PoTextView tvTripAmountText) {
    this.rootView = rootView;
    this.llPaymentCard = llPaymentCard;
    this.llPaymentConfirmButtons = llPaymentConfirmButtons;
    this.paymentCardItem = paymentCardItem;
    this.paymentConfirmButton = paymentConfirmButton;
    this.paymentConfirmDivider = paymentConfirmDivider;
    this.paymentRejectButton = paymentRejectButton;
    this.titleText = titleText;
    this.tvCampaigns = tvCampaigns;
    this.tvCampaignsText = tvCampaignsText;
    this.tvPaymentMethodText = tvPaymentMethodText;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceText = tvTotalPriceText;
    this.tvTripAmount = tvTripAmount;
    this.tvTripAmountText = tvTripAmountText;
  }

  /**
   * Returns the outer ConstraintLayout that contains every view bound by this class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root's layout_ attributes are not resolved against
   * any container.
   */
  @NonNull
  public static FragmentPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling with attachToParent true and a null parent fails at addView.
   */
  @NonNull
  public static FragmentPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind needs; attaching is done by
    // hand below instead.
    View root = inflater.inflate(R.layout.fragment_payment_confirm, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so it remains in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, and a layout lacking several ids reports only the first: lacking
   * both titleText and tvCampaigns reports titleText.
   */
  @NonNull
  public static FragmentPaymentConfirmBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // id is written before each lookup so that on break it still names the lookup that failed.
    missingId: {
      id = R.id.llPaymentCard;
      LinearLayout llPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentCard == null) {
        break missingId;
      }

      id = R.id.llPaymentConfirmButtons;
      LinearLayout llPaymentConfirmButtons = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentConfirmButtons == null) {
        break missingId;
      }

      // Found as a plain View because the id belongs to the included layout's outer view; the
      // typed binding is made from it next.
      id = R.id.paymentCardItem;
      View paymentCardItem = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardItem == null) {
        break missingId;
      }
      // An exception from this nested bind leaves the method immediately, so later ids such as
      // paymentConfirmButton are never checked.
      ItemCardListRowBinding binding_paymentCardItem = ItemCardListRowBinding.bind(paymentCardItem);

      id = R.id.paymentConfirmButton;
      View paymentConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmButton == null) {
        break missingId;
      }
      ButtonRectanglePrimaryBinding binding_paymentConfirmButton = ButtonRectanglePrimaryBinding.bind(paymentConfirmButton);

      id = R.id.paymentConfirmDivider;
      MaterialDivider paymentConfirmDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmDivider == null) {
        break missingId;
      }

      id = R.id.paymentRejectButton;
      View paymentRejectButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentRejectButton == null) {
        break missingId;
      }
      ButtonRectangleSecondaryBinding binding_paymentRejectButton = ButtonRectangleSecondaryBinding.bind(paymentRejectButton);

      id = R.id.titleText;
      PoTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvCampaigns;
      AppCompatTextView tvCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaigns == null) {
        break missingId;
      }

      id = R.id.tvCampaignsText;
      PoTextView tvCampaignsText = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignsText == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodText;
      PoTextView tvPaymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodText == null) {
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

      id = R.id.tvTripAmount;
      AppCompatTextView tvTripAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTripAmount == null) {
        break missingId;
      }

      // Final lookup; past this point all fourteen references exist.
      id = R.id.tvTripAmountText;
      PoTextView tvTripAmountText = ViewBindings.findChildViewById(rootView, id);
      if (tvTripAmountText == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new FragmentPaymentConfirmBinding((ConstraintLayout) rootView, llPaymentCard,
          llPaymentConfirmButtons, binding_paymentCardItem, binding_paymentConfirmButton,
          paymentConfirmDivider, binding_paymentRejectButton, titleText, tvCampaigns,
          tvCampaignsText, tvPaymentMethodText, tvTotalPrice, tvTotalPriceText, tvTripAmount,
          tvTripAmountText);
    }
    // Converts the failing id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no partly bound instance can escape.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
