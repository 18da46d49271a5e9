/*
 * Holds direct references to the views of the fragment_pay_debt layout: sixteen views besides the
 * root, plus three included sub-layouts that are held as their own binding objects. Callers either
 * inflate the layout or pass an existing view to bind, and both paths end in bind. bind resolves
 * the ids in declaration order, stops at the first one that is absent, and reports it by resource
 * name. Each included row or button is first found as a plain View and then handed to its own
 * binding class before the next id is looked up. The resulting object is an immutable set of
 * references tied to one inflated view tree.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;
import com.bridatix.resource.databinding.ButtonRectanglePrimaryBinding;
import com.bridatix.resource.databinding.ButtonRectangleSecondaryBinding;

public final class FragmentPayDebtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ConstraintLayout clMartiDebt;

  @NonNull
  public final ConstraintLayout clTagDebt;

  @NonNull
  public final AppCompatImageView ivMartiDebt;

  @NonNull
  public final AppCompatImageView ivTagDebt;

  @NonNull
  public final AppCompatImageView ivWalletPassive;

  @NonNull
  public final LinearLayout llDebtButtons;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llPaymentCard;

  /**
   * The included card row is exposed as a nested binding rather than a View, so the row's own
   * children are reached through that object.
   */
  @NonNull
  public final ItemCardListRowBinding paymentCardItem;

  /**
   * The disable and enable buttons are two separate included layouts with different binding types,
   * and the binding always carries both of them.
   */
  @NonNull
  public final ButtonRectangleSecondaryBinding paymentDebtDisableButton;

  @NonNull
  public final ButtonRectanglePrimaryBinding paymentDebtEnableButton;

  @NonNull
  public final RecyclerView rvPassengerDebt;

  @NonNull
  public final RecyclerView rvRiderDebt;

  @NonNull
  public final PoTextView tvDescription;

  @NonNull
  public final PoTextView tvEmpty;

  @NonNull
  public final PoTextView tvMartiDebt;

  @NonNull
  public final PoTextView tvTagDebt;

  @NonNull
  public final PoTextView tvTitle;

  /**
   * Private and reached only from bind after all twenty lookups and the three nested binds have
   * succeeded, so every field is non-null.
   */
  private FragmentPayDebtBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ConstraintLayout clMartiDebt,
      @NonNull ConstraintLayout clTagDebt, @NonNull AppCompatImageView ivMartiDebt,
      @NonNull AppCompatImageView ivTagDebt, @NonNull AppCompatImageView ivWalletPassive,
      @NonNull LinearLayout llDebtButtons, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llPaymentCard, @NonNull ItemCardListRowBinding paymentCardItem,
      @NonNull ButtonRectangleSecondaryBinding paymentDebtDisableButton,
      @NonNull ButtonRectanglePrimaryBinding paymentDebtEnableButton,
      @NonNull RecyclerView rvPassengerDebt, @NonNull RecyclerView rvRiderDebt,
      @NonNull PoTextView tvDescription, @NonNull PoTextView tvEmpty,
      @NonNull PoTextView tvMartiDebt, @NonNull PoTextView tvTagDebt,
      @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clMartiDebt = clMartiDebt;
    this.clTagDebt = clTagDebt;
    this.ivMartiDebt = ivMartiDebt;
    this.ivTagDebt = ivTagDebt;
    this.ivWalletPassive = ivWalletPassive;
    this.llDebtButtons = llDebtButtons;
    this.llEmpty = llEmpty;
    this.llPaymentCard = llPaymentCard;
    this.paymentCardItem = paymentCardItem;
    this.paymentDebtDisableButton = paymentDebtDisableButton;
    this.paymentDebtEnableButton = paymentDebtEnableButton;
    this.rvPassengerDebt = rvPassengerDebt;
    this.rvRiderDebt = rvRiderDebt;
    this.tvDescription = tvDescription;
    this.tvEmpty = tvEmpty;
    this.tvMartiDebt = tvMartiDebt;
    this.tvTagDebt = tvTagDebt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayDebtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached but with the parent supplied, so the parent can still shape
    // its layout params; addView then attaches it only when asked, before bind runs.
    View root = inflater.inflate(R.layout.fragment_pay_debt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayDebtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.clMartiDebt;
      ConstraintLayout clMartiDebt = ViewBindings.findChildViewById(rootView, id);
      if (clMartiDebt == null) {
        break missingId;
      }

      id = R.id.clTagDebt;
      ConstraintLayout clTagDebt = ViewBindings.findChildViewById(rootView, id);
      if (clTagDebt == null) {
        break missingId;
      }

      id = R.id.ivMartiDebt;
      AppCompatImageView ivMartiDebt = ViewBindings.findChildViewById(rootView, id);
      if (ivMartiDebt == null) {
        break missingId;
      }

      id = R.id.ivTagDebt;
      AppCompatImageView ivTagDebt = ViewBindings.findChildViewById(rootView, id);
      if (ivTagDebt == null) {
        break missingId;
      }

      id = R.id.ivWalletPassive;
      AppCompatImageView ivWalletPassive = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletPassive == null) {
        break missingId;
      }

      id = R.id.llDebtButtons;
      LinearLayout llDebtButtons = ViewBindings.findChildViewById(rootView, id);
      if (llDebtButtons == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llPaymentCard;
      LinearLayout llPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentCard == null) {
        break missingId;
      }

      id = R.id.paymentCardItem;
      // An included layout is looked up as a plain View, because the include's id lands on the
      // root of the included layout.
      View paymentCardItem = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardItem == null) {
        break missingId;
      }
      // The nested binding is built right away, so if it fails, the error surfaces before any
      // later id in this method is checked.
      ItemCardListRowBinding binding_paymentCardItem = ItemCardListRowBinding.bind(paymentCardItem);

      id = R.id.paymentDebtDisableButton;
      View paymentDebtDisableButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentDebtDisableButton == null) {
        break missingId;
      }
      // Same pattern as the card row: the found view becomes the root handed to the
      // secondary-button binding.
      ButtonRectangleSecondaryBinding binding_paymentDebtDisableButton = ButtonRectangleSecondaryBinding.bind(paymentDebtDisableButton);

      id = R.id.paymentDebtEnableButton;
      View paymentDebtEnableButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentDebtEnableButton == null) {
        break missingId;
      }
      // Same pattern again, handing the found view to the primary-button binding, which is a
      // different type.
      ButtonRectanglePrimaryBinding binding_paymentDebtEnableButton = ButtonRectanglePrimaryBinding.bind(paymentDebtEnableButton);

      id = R.id.rvPassengerDebt;
      RecyclerView rvPassengerDebt = ViewBindings.findChildViewById(rootView, id);
      if (rvPassengerDebt == null) {
        break missingId;
      }

      id = R.id.rvRiderDebt;
      RecyclerView rvRiderDebt = ViewBindings.findChildViewById(rootView, id);
      if (rvRiderDebt == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      PoTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      PoTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvMartiDebt;
      PoTextView tvMartiDebt = ViewBindings.findChildViewById(rootView, id);
      if (tvMartiDebt == null) {
        break missingId;
      }

      id = R.id.tvTagDebt;
      PoTextView tvTagDebt = ViewBindings.findChildViewById(rootView, id);
      if (tvTagDebt == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; a different root
      // type fails with a ClassCastException, not with the missing-view message.
      return new FragmentPayDebtBinding((ConstraintLayout) rootView, btnBack, clMartiDebt, clTagDebt,
          ivMartiDebt, ivTagDebt, ivWalletPassive, llDebtButtons, llEmpty, llPaymentCard,
          binding_paymentCardItem, binding_paymentDebtDisableButton, binding_paymentDebtEnableButton,
          rvPassengerDebt, rvRiderDebt, tvDescription, tvEmpty, tvMartiDebt, tvTagDebt, tvTitle);
    }
    // Only the first absent id is reported. For example, if tvEmpty and tvTitle are both missing,
    // the break happens while id holds R.id.tvEmpty, so the message ends in "id/tvEmpty" and
    // tvTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
