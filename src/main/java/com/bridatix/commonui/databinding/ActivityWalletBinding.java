/*
 * Holds typed references to the views of the wallet screen, whose root is a LinearLayout. These
 * include balance and bonus-balance texts, section layouts for transactions, cards, automatic load
 * and sending balance, a load-balance button, an auto-load toggle, three dividers and an included
 * app bar. inflate creates the tree from the layout resource and passes it to bind. bind finds all
 * twenty-five children by id one after another and returns a binding only if none is missing; on
 * the first absent id it throws with that id's resource name, and no binding is built.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.commonui.R;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, not a ConstraintLayout; getRoot() returns this type, and bind's
   * final cast depends on it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountTransActionsLayout;

  @NonNull
  public final LinearLayout addNewCardLayout;

  /**
   * Holds a nested binding, not a View: the included app bar's root is found by id and wrapped
   * with AppBarWithBackBinding.bind.
   */
  @NonNull
  public final AppBarWithBackBinding appBar;

  @NonNull
  public final LinearLayout automaticLoadLayout;

  @NonNull
  public final ImageView bonusBalanceInfo;

  /**
   * A ConstraintLayout found as a descendant of the LinearLayout root; the lookup must return that
   * exact type, or the assignment in bind fails.
   */
  @NonNull
  public final ConstraintLayout bonusBalanceLayout;

  @NonNull
  public final AppCompatButton btnLoadBalance;

  @NonNull
  public final LinearLayout cardsTitleLayout;

  /**
   * The three divider fields are plain View, so the layout may use any view class for them without
   * breaking the casts in bind.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerCoupon;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final LinearLayout sendBalanceTitleLayout;

  @NonNull
  public final AppCompatTextView textViewAccountTransactions;

  @NonNull
  public final AppCompatTextView textViewAutomaticLoad;

  @NonNull
  public final TextView textViewBalanceTitle;

  @NonNull
  public final TextView textViewCardInfo;

  @NonNull
  public final TextView textViewCardTitle;

  @NonNull
  public final AppCompatTextView textViewCouponCodeEnter;

  @NonNull
  public final TextView textViewDefaultCard;

  @NonNull
  public final AppCompatTextView textViewSendBalance;

  @NonNull
  public final TextView textViewSendBalanceTitle;

  /**
   * The binding only exposes this toggle; its checked state is neither read nor set here.
   */
  @NonNull
  public final AppCompatToggleButton toggleButtonAutoLoad;

  @NonNull
  public final TextView txtMartiBalance;

  @NonNull
  public final TextView walletBalance;

  @NonNull
  public final TextView walletBonusBalance;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned a
   * non-null view.
   */
  private ActivityWalletBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountTransActionsLayout, @NonNull LinearLayout addNewCardLayout,
      @NonNull AppBarWithBackBinding appBar, @NonNull LinearLayout automaticLoadLayout,
      @NonNull ImageView bonusBalanceInfo, @NonNull ConstraintLayout bonusBalanceLayout,
      @NonNull AppCompatButton btnLoadBalance, @NonNull LinearLayout cardsTitleLayout,
      @NonNull View dividerBottom, @NonNull View dividerCoupon, @NonNull View dividerTop,
      @NonNull LinearLayout sendBalanceTitleLayout,
      @NonNull AppCompatTextView textViewAccountTransactions,
      @NonNull AppCompatTextView textViewAutomaticLoad, @NonNull TextView textViewBalanceTitle,
      @NonNull TextView textViewCardInfo, @NonNull TextView textViewCardTitle,
      @NonNull AppCompatTextView textViewCouponCodeEnter, @NonNull TextView textViewDefaultCard,
      @NonNull AppCompatTextView textViewSendBalance, @NonNull TextView textViewSendBalanceTitle,
      @NonNull AppCompatToggleButton toggleButtonAutoLoad, @NonNull TextView txtMartiBalance,
      @NonNull TextView walletBalance, @NonNull TextView walletBonusBalance) {
    this.rootView = rootView;
    this.accountTransActionsLayout = accountTransActionsLayout;
    this.addNewCardLayout = addNewCardLayout;
    this.appBar = appBar;
    this.automaticLoadLayout = automaticLoadLayout;
    this.bonusBalanceInfo = bonusBalanceInfo;
    this.bonusBalanceLayout = bonusBalanceLayout;
    this.btnLoadBalance = btnLoadBalance;
    this.cardsTitleLayout = cardsTitleLayout;
    this.dividerBottom = dividerBottom;
    this.dividerCoupon = dividerCoupon;
    this.dividerTop = dividerTop;
    this.sendBalanceTitleLayout = sendBalanceTitleLayout;
    this.textViewAccountTransactions = textViewAccountTransactions;
    this.textViewAutomaticLoad = textViewAutomaticLoad;
    this.textViewBalanceTitle = textViewBalanceTitle;
    this.textViewCardInfo = textViewCardInfo;
    this.textViewCardTitle = textViewCardTitle;
    this.textViewCouponCodeEnter = textViewCouponCodeEnter;
    this.textViewDefaultCard = textViewDefaultCard;
    this.textViewSendBalance = textViewSendBalance;
    this.textViewSendBalanceTitle = textViewSendBalanceTitle;
    this.toggleButtonAutoLoad = toggleButtonAutoLoad;
    this.txtMartiBalance = txtMartiBalance;
    this.walletBalance = walletBalance;
    this.walletBonusBalance = walletBonusBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no parent layout params and stays detached; the
    // caller has to add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, which makes it return the layout's root instead of parent;
    // attaching happens on the next lines and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block with id still naming the id just tried, so
    // the throw after the block reports the first missing view in check order. For example, if
    // accountTransActionsLayout and addNewCardLayout are found but the app bar is not, id is
    // R.id.appBar.
    missingId: {
      id = R.id.accountTransActionsLayout;
      LinearLayout accountTransActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountTransActionsLayout == null) {
        break missingId;
      }

      id = R.id.addNewCardLayout;
      LinearLayout addNewCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNewCardLayout == null) {
        break missingId;
      }

      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar is fetched as a plain View and wrapped by its own binding here; any exception
      // from that call propagates before automaticLoadLayout and the later views are checked.
      AppBarWithBackBinding binding_appBar = AppBarWithBackBinding.bind(appBar);

      id = R.id.automaticLoadLayout;
      LinearLayout automaticLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (automaticLoadLayout == null) {
        break missingId;
      }

      id = R.id.bonusBalanceInfo;
      ImageView bonusBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (bonusBalanceInfo == null) {
        break missingId;
      }

      id = R.id.bonusBalanceLayout;
      ConstraintLayout bonusBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusBalanceLayout == null) {
        break missingId;
      }

      id = R.id.btnLoadBalance;
      AppCompatButton btnLoadBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadBalance == null) {
        break missingId;
      }

      id = R.id.cardsTitleLayout;
      LinearLayout cardsTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardsTitleLayout == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      // Declared as View, so this lookup accepts any view class carrying the id and fails only
      // when the id is absent.
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerCoupon;
      View dividerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (dividerCoupon == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.sendBalanceTitleLayout;
      LinearLayout sendBalanceTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendBalanceTitleLayout == null) {
        break missingId;
      }

      id = R.id.textViewAccountTransactions;
      // The generic lookup casts its result to AppCompatTextView at this assignment, so a view
      // with this id of another class throws ClassCastException instead of reaching the null
      // check.
      AppCompatTextView textViewAccountTransactions = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountTransactions == null) {
        break missingId;
      }

      id = R.id.textViewAutomaticLoad;
      AppCompatTextView textViewAutomaticLoad = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutomaticLoad == null) {
        break missingId;
      }

      id = R.id.textViewBalanceTitle;
      TextView textViewBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBalanceTitle == null) {
        break missingId;
      }

      id = R.id.textViewCardInfo;
      TextView textViewCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardInfo == null) {
        break missingId;
      }

      id = R.id.textViewCardTitle;
      TextView textViewCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardTitle == null) {
        break missingId;
      }

      id = R.id.textViewCouponCodeEnter;
      AppCompatTextView textViewCouponCodeEnter = ViewBindings.findChildViewById(rootView, id);
      if (textViewCouponCodeEnter == null) {
        break missingId;
      }

      id = R.id.textViewDefaultCard;
      TextView textViewDefaultCard = ViewBindings.findChildViewById(rootView, id);
      if (textViewDefaultCard == null) {
        break missingId;
      }

      id = R.id.textViewSendBalance;
      AppCompatTextView textViewSendBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewSendBalance == null) {
        break missingId;
      }

      id = R.id.textViewSendBalanceTitle;
      TextView textViewSendBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSendBalanceTitle == null) {
        break missingId;
      }

      id = R.id.toggleButtonAutoLoad;
      // As with the other AppCompat types, the view carrying this id must be an
      // AppCompatToggleButton instance, or the assignment throws ClassCastException.
      AppCompatToggleButton toggleButtonAutoLoad = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonAutoLoad == null) {
        break missingId;
      }

      id = R.id.txtMartiBalance;
      TextView txtMartiBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtMartiBalance == null) {
        break missingId;
      }

      id = R.id.walletBalance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      id = R.id.walletBonusBalance;
      // walletBonusBalance is the last of the twenty-five checks; passing it means every required
      // view was found.
      TextView walletBonusBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBonusBalance == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, after all lookups, so a root of another class
      // fails here with ClassCastException even when every child exists.
      return new ActivityWalletBinding((LinearLayout) rootView, accountTransActionsLayout,
          addNewCardLayout, binding_appBar, automaticLoadLayout, bonusBalanceInfo,
          bonusBalanceLayout, btnLoadBalance, cardsTitleLayout, dividerBottom, dividerCoupon,
          dividerTop, sendBalanceTitleLayout, textViewAccountTransactions, textViewAutomaticLoad,
          textViewBalanceTitle, textViewCardInfo, textViewCardTitle, textViewCouponCodeEnter,
          textViewDefaultCard, textViewSendBalance, textViewSendBalanceTitle, toggleButtonAutoLoad,
          txtMartiBalance, walletBalance, walletBonusBalance);
    }
    // getResourceName expands the numeric id left by the break into a name of the form
    // package:id/entry, so a missing walletBalance gives a message ending in id/walletBalance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
