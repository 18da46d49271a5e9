/*
 * Binds the views of the R.layout.activity_send_balance layout to typed fields, so callers reach
 * its controls without repeated id lookups. Callers either use an inflate overload, which inflates
 * the layout and hands the root to bind, or call bind on a root they already inflated. bind checks
 * each required child in a fixed order, stops at the first one absent and throws a
 * NullPointerException naming it; the instance is built only when every lookup succeeds. All
 * fields are final and set once in the private constructor, so a binding stays tied to the one
 * view tree it was bound from.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duranun.multilinktextview.MultiLinkTextView;
import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.common.helpers.LockableButton;
import com.bridatix.common.utils.MaskEditText;
import com.bridatix.commonui.R;

/**
 * Instances come only from inflate or bind, since the constructor is private, so every field is
 * known to be non-null once a caller holds an object.
 */
public final class ActivitySendBalanceBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which is typed as LinearLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final MultiLinkTextView agreementText;

  @NonNull
  public final AppCompatEditText amountText;

  @NonNull
  public final AppCompatTextView amountTextInfo;

  /**
   * Holds the nested binding built from the included app bar view, not the raw view, so the app
   * bar's own children are reached through this object.
   */
  @NonNull
  public final AppBarWithBackBinding appBar;

  @NonNull
  public final LockableButton btnSend;

  @NonNull
  public final AppCompatTextView cardHolder;

  @NonNull
  public final AppCompatImageView cardIcon;

  @NonNull
  public final AppCompatTextView changeCard;

  @NonNull
  public final AppCompatTextView martiWalletBalance;

  @NonNull
  public final RadioButton maxAmount;

  @NonNull
  public final RadioButton midAmount;

  @NonNull
  public final RadioButton minAmount;

  @NonNull
  public final RadioButton otherAmount;

  @NonNull
  public final LinearLayout paymentMethodCell;

  @NonNull
  public final MaskEditText phoneNumber;

  @NonNull
  public final AppCompatTextView phonePrefix;

  /**
   * The radio buttons and this group are each looked up by their own id; this class does not tie
   * the buttons to the group.
   */
  @NonNull
  public final RadioGroup priceCell;

  /**
   * Only stores references; all lookups and null checks happen in bind before this runs.
   */
  private ActivitySendBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox agreementCheckBox, @NonNull MultiLinkTextView agreementText,
      @NonNull AppCompatEditText amountText, @NonNull AppCompatTextView amountTextInfo,
      @NonNull AppBarWithBackBinding appBar, @NonNull LockableButton btnSend,
      @NonNull AppCompatTextView cardHolder, @NonNull AppCompatImageView cardIcon,
      @NonNull AppCompatTextView changeCard, @NonNull AppCompatTextView martiWalletBalance,
      @NonNull RadioButton maxAmount, @NonNull RadioButton midAmount,
      @NonNull RadioButton minAmount, @NonNull RadioButton otherAmount,
      @NonNull LinearLayout paymentMethodCell, @NonNull MaskEditText phoneNumber,
      @NonNull AppCompatTextView phonePrefix, @NonNull RadioGroup priceCell) {
    this.rootView = rootView;
    this.agreementCheckBox = agreementCheckBox;
    this.agreementText = agreementText;
    this.amountText = amountText;
    this.amountTextInfo = amountTextInfo;
    this.appBar = appBar;
    this.btnSend = btnSend;
    this.cardHolder = cardHolder;
    this.cardIcon = cardIcon;
    this.changeCard = changeCard;
    this.martiWalletBalance = martiWalletBalance;
    this.maxAmount = maxAmount;
    this.midAmount = midAmount;
    this.minAmount = minAmount;
    this.otherAmount = otherAmount;
    this.paymentMethodCell = paymentMethodCell;
    this.phoneNumber = phoneNumber;
    this.phonePrefix = phonePrefix;
    this.priceCell = priceCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, for a caller that sets the root as content
   * itself.
   */
  @NonNull
  public static ActivitySendBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted; the parent still lets
    // LayoutInflater build layout params that suit it, and the attach is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_send_balance, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or calling addView on it throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendBalanceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the first one in this
      // sequence is reported.
      id = R.id.agreementCheckBox;
      CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.agreementText;
      MultiLinkTextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.amountText;
      AppCompatEditText amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.amountTextInfo;
      AppCompatTextView amountTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (amountTextInfo == null) {
        break missingId;
      }

      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Only reached after the null check above, so the nested bind is never handed a null view.
      AppBarWithBackBinding binding_appBar = AppBarWithBackBinding.bind(appBar);

      id = R.id.btnSend;
      LockableButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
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

      id = R.id.changeCard;
      AppCompatTextView changeCard = ViewBindings.findChildViewById(rootView, id);
      if (changeCard == null) {
        break missingId;
      }

      id = R.id.martiWalletBalance;
      AppCompatTextView martiWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (martiWalletBalance == null) {
        break missingId;
      }

      id = R.id.maxAmount;
      RadioButton maxAmount = ViewBindings.findChildViewById(rootView, id);
      if (maxAmount == null) {
        break missingId;
      }

      id = R.id.midAmount;
      RadioButton midAmount = ViewBindings.findChildViewById(rootView, id);
      if (midAmount == null) {
        break missingId;
      }

      id = R.id.minAmount;
      RadioButton minAmount = ViewBindings.findChildViewById(rootView, id);
      if (minAmount == null) {
        break missingId;
      }

      id = R.id.otherAmount;
      RadioButton otherAmount = ViewBindings.findChildViewById(rootView, id);
      if (otherAmount == null) {
        break missingId;
      }

      id = R.id.paymentMethodCell;
      LinearLayout paymentMethodCell = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCell == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      MaskEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phonePrefix;
      AppCompatTextView phonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefix == null) {
        break missingId;
      }

      id = R.id.priceCell;
      RadioGroup priceCell = ViewBindings.findChildViewById(rootView, id);
      if (priceCell == null) {
        break missingId;
      }

      // The cast runs only after every child was found; a root that is not a LinearLayout fails
      // here with a ClassCastException rather than the missing-view error.
      return new ActivitySendBalanceBinding((LinearLayout) rootView, agreementCheckBox,
          agreementText, amountText, amountTextInfo, binding_appBar, btnSend, cardHolder, cardIcon,
          changeCard, martiWalletBalance, maxAmount, midAmount, minAmount, otherAmount,
          paymentMethodCell, phoneNumber, phonePrefix, priceCell);
    }
    // For example, if every view through amountTextInfo is found but appBar is absent, id still
    // holds R.id.appBar, and getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
