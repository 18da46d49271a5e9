/*
 * Holds typed references to every view of the activity_load_balance layout, so callers reach them
 * without repeated id lookups. Both inflate overloads build the view tree from that layout and
 * hand its root to bind. bind resolves each required child by id, wraps the included app bar in
 * its own binding, and passes everything to the private constructor. bind stops at the first child
 * it cannot find and throws a NullPointerException naming that id, so an instance only exists with
 * all twenty-five child references set. getRoot returns the layout's root, which bind requires to
 * be a LinearLayoutCompat.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.common.helpers.LockableButton;
import com.bridatix.commonui.R;

/**
 * Implements ViewBinding, so generic code can get the root through getRoot without knowing this
 * concrete layout class.
 */
public final class ActivityLoadBalanceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot, which narrows the return type to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Binding of the included app bar layout rather than a raw view, so the app bar's own children
   * are reached through this object's fields.
   */
  @NonNull
  public final AppBarWithBackBinding appBar;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final TextView bonus0;

  @NonNull
  public final TextView bonus1;

  @NonNull
  public final TextView bonus2;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final AppCompatTextView cardHolder;

  @NonNull
  public final AppCompatImageView cardIcon;

  @NonNull
  public final LinearLayout cardInfoCell;

  @NonNull
  public final AppCompatTextView cardNumber;

  @NonNull
  public final TextView changeCard;

  @NonNull
  public final LockableButton loadBalance;

  @NonNull
  public final TextView mostPopular0;

  @NonNull
  public final TextView mostPopular1;

  @NonNull
  public final TextView mostPopular2;

  @NonNull
  public final LinearLayout paymentTypeCell;

  @NonNull
  public final AppCompatButton price0;

  @NonNull
  public final AppCompatButton price1;

  @NonNull
  public final AppCompatButton price2;

  @NonNull
  public final SwitchMaterial topUp;

  @NonNull
  public final TextView topUpDesc;

  @NonNull
  public final LinearLayout userWalletAgreement;

  @NonNull
  public final CheckBox userWalletAgreementConfirm;

  @NonNull
  public final TextView userWalletAgreementText;

  @NonNull
  public final TextView walletBalance;

  /**
   * Private, so instances come only from bind after every reference has been checked as non-null;
   * the constructor itself stores the arguments without further checks.
   */
  private ActivityLoadBalanceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarWithBackBinding appBar, @NonNull TextView balanceLabel,
      @NonNull TextView bonus0, @NonNull TextView bonus1, @NonNull TextView bonus2,
      @NonNull LinearLayout buttonContainer, @NonNull AppCompatTextView cardHolder,
      @NonNull AppCompatImageView cardIcon, @NonNull LinearLayout cardInfoCell,
      @NonNull AppCompatTextView cardNumber, @NonNull TextView changeCard,
      @NonNull LockableButton loadBalance, @NonNull TextView mostPopular0,
      @NonNull TextView mostPopular1, @NonNull TextView mostPopular2,
      @NonNull LinearLayout paymentTypeCell, @NonNull AppCompatButton price0,
      @NonNull AppCompatButton price1, @NonNull AppCompatButton price2,
      @NonNull SwitchMaterial topUp, @NonNull TextView topUpDesc,
      @NonNull LinearLayout userWalletAgreement, @NonNull CheckBox userWalletAgreementConfirm,
      @NonNull TextView userWalletAgreementText, @NonNull TextView walletBalance) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.balanceLabel = balanceLabel;
    this.bonus0 = bonus0;
    this.bonus1 = bonus1;
    this.bonus2 = bonus2;
    this.buttonContainer = buttonContainer;
    this.cardHolder = cardHolder;
    this.cardIcon = cardIcon;
    this.cardInfoCell = cardInfoCell;
    this.cardNumber = cardNumber;
    this.changeCard = changeCard;
    this.loadBalance = loadBalance;
    this.mostPopular0 = mostPopular0;
    this.mostPopular1 = mostPopular1;
    this.mostPopular2 = mostPopular2;
    this.paymentTypeCell = paymentTypeCell;
    this.price0 = price0;
    this.price1 = price1;
    this.price2 = price2;
    this.topUp = topUp;
    this.topUpDesc = topUpDesc;
    this.userWalletAgreement = userWalletAgreement;
    this.userWalletAgreementConfirm = userWalletAgreementConfirm;
    this.userWalletAgreementText = userWalletAgreementText;
    this.walletBalance = walletBalance;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not resolved against any container,
   * and the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static ActivityLoadBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, even when attachToParent is true. The parent only
    // supplies layout params, and the explicit addView below does the attaching. bind then
    // searches the new root rather than the parent, so the lookups cannot pick up views with the
    // same ids elsewhere in the parent.
    View root = inflater.inflate(R.layout.activity_load_balance, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent here throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one returned by inflate. Children are
   * resolved in the fixed order below. For example, if price1 and price2 are both absent, the
   * block exits at the price1 check, and only price1 is reported.
   */
  @NonNull
  public static ActivityLoadBalanceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Each step writes id before its search. A break therefore leaves id naming the failed child,
    // while reaching the return inside the block means every lookup succeeded.
    missingId: {
      id = R.id.appBar;
      // Found as a plain View because the app bar is an included layout whose children are exposed
      // through a separate binding in the next step.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Wraps the found view in the app bar's own binding class, so its children are exposed
      // through the appBar field.
      AppBarWithBackBinding binding_appBar = AppBarWithBackBinding.bind(appBar);

      id = R.id.balanceLabel;
      TextView balanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabel == null) {
        break missingId;
      }

      id = R.id.bonus0;
      TextView bonus0 = ViewBindings.findChildViewById(rootView, id);
      if (bonus0 == null) {
        break missingId;
      }

      id = R.id.bonus1;
      TextView bonus1 = ViewBindings.findChildViewById(rootView, id);
      if (bonus1 == null) {
        break missingId;
      }

      id = R.id.bonus2;
      TextView bonus2 = ViewBindings.findChildViewById(rootView, id);
      if (bonus2 == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cardHolder;
      AppCompatTextView cardHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      AppCompatImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardInfoCell;
      LinearLayout cardInfoCell = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoCell == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      AppCompatTextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.changeCard;
      TextView changeCard = ViewBindings.findChildViewById(rootView, id);
      if (changeCard == null) {
        break missingId;
      }

      id = R.id.loadBalance;
      // findChildViewById assigns whatever view sits at this id, so the layout must declare a
      // LockableButton here or the assignment fails with a ClassCastException; the same holds for
      // every typed lookup in this block.
      LockableButton loadBalance = ViewBindings.findChildViewById(rootView, id);
      if (loadBalance == null) {
        break missingId;
      }

      id = R.id.mostPopular0;
      TextView mostPopular0 = ViewBindings.findChildViewById(rootView, id);
      if (mostPopular0 == null) {
        break missingId;
      }

      id = R.id.mostPopular1;
      TextView mostPopular1 = ViewBindings.findChildViewById(rootView, id);
      if (mostPopular1 == null) {
        break missingId;
      }

      id = R.id.mostPopular2;
      TextView mostPopular2 = ViewBindings.findChildViewById(rootView, id);
      if (mostPopular2 == null) {
        break missingId;
      }

      id = R.id.paymentTypeCell;
      LinearLayout paymentTypeCell = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeCell == null) {
        break missingId;
      }

      id = R.id.price0;
      AppCompatButton price0 = ViewBindings.findChildViewById(rootView, id);
      if (price0 == null) {
        break missingId;
      }

      id = R.id.price1;
      AppCompatButton price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.price2;
      AppCompatButton price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.topUp;
      SwitchMaterial topUp = ViewBindings.findChildViewById(rootView, id);
      if (topUp == null) {
        break missingId;
      }

      id = R.id.topUpDesc;
      TextView topUpDesc = ViewBindings.findChildViewById(rootView, id);
      if (topUpDesc == null) {
        break missingId;
      }

      id = R.id.userWalletAgreement;
      LinearLayout userWalletAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userWalletAgreement == null) {
        break missingId;
      }

      id = R.id.userWalletAgreementConfirm;
      CheckBox userWalletAgreementConfirm = ViewBindings.findChildViewById(rootView, id);
      if (userWalletAgreementConfirm == null) {
        break missingId;
      }

      id = R.id.userWalletAgreementText;
      TextView userWalletAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (userWalletAgreementText == null) {
        break missingId;
      }

      id = R.id.walletBalance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat. Any other root type throws a
      // ClassCastException here, after all children were found.
      return new ActivityLoadBalanceBinding((LinearLayoutCompat) rootView, binding_appBar,
          balanceLabel, bonus0, bonus1, bonus2, buttonContainer, cardHolder, cardIcon,
          cardInfoCell, cardNumber, changeCard, loadBalance, mostPopular0, mostPopular1,
          mostPopular2, paymentTypeCell, price0, price1, price2, topUp, topUpDesc,
          userWalletAgreement, userWalletAgreementConfirm, userWalletAgreementText, walletBalance);
    }
    // Converts the numeric id into its full resource name, in the form package:id/entry, so a
    // missing bonus1 yields a message ending in id/bonus1. getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
