/*
 * Gives typed, direct access to the views of the fragment_end_ride_info_dialog layout. Both
 * inflate overloads funnel into bind, which checks the root's descendants for each required id in
 * declaration order. It throws on the first absent id and names it by its resource name. Only a
 * complete set of views reaches the private constructor, so a returned binding holds no null
 * field. Many views here are typed as PoTextView rather than TextView, so the layout must declare
 * those ids with that class or a subclass, or bind fails with a ClassCastException.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.common.helpers.LockableButton;
import com.bridatix.commonui.R;
import com.bridatix.commonui.components.poeditorcomponents.PoTextView;

/**
 * Of the 31 public fields, 30 are found by id in bind, and one, rootLayout, is the root itself.
 * Every field is final and set once, so a field keeps referring to the same view even if that view
 * is later removed from the tree.
 */
public final class FragmentEndRideInfoDialogBinding implements ViewBinding {
  /**
   * This field is kept private and is exposed only through getRoot, which returns it typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final LockableButton btnOk;

  @NonNull
  public final LinearLayout currentBalanceLayout;

  /**
   * The declared type is PoTextView, so bind requires the view under currentBalanceText to be of
   * that class; a plain TextView under this id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final PoTextView currentBalanceText;

  @NonNull
  public final LinearLayout llDiscountCell;

  @NonNull
  public final LinearLayout llReservaation;

  @NonNull
  public final LinearLayout llRideSummary;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final LinearLayout llVat;

  @NonNull
  public final LinearLayout martiWalletFrame;

  @NonNull
  public final LinearLayout paymentMethodFrame;

  /**
   * This is the same object as rootView and is never searched for by id, so the layout needs no
   * child with a rootLayout id for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final PoTextView textView39;

  @NonNull
  public final TextView tvCreditCardId;

  @NonNull
  public final TextView tvCreditCardNumber;

  @NonNull
  public final PoTextView tvPaymentInfo;

  @NonNull
  public final TextView tvReservationTitle;

  @NonNull
  public final TextView tvReservationValue;

  @NonNull
  public final PoTextView tvRideEndDialogDesc;

  @NonNull
  public final PoTextView tvRideEndDialogRideSummary;

  @NonNull
  public final PoTextView tvRideSummaryTitle;

  @NonNull
  public final TextView tvRideSummaryValue;

  @NonNull
  public final PoTextView tvTotalTitle;

  @NonNull
  public final PoTextView tvTotalValue;

  @NonNull
  public final PoTextView tvVatTitle;

  @NonNull
  public final TextView tvVatValue;

  @NonNull
  public final View vDevider;

  @NonNull
  public final PoTextView walletBalance;

  @NonNull
  public final TextView walletCurrentBalance;

  @NonNull
  public final AppCompatImageView walletIcon;

  @NonNull
  public final TextView walletText;

  /**
   * The constructor takes 32 arguments in field declaration order, with rootView first. It
   * performs no checks of its own, since bind is its only caller and has already confirmed that
   * every view exists.
   */
  private FragmentEndRideInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appLogo, @NonNull LockableButton btnOk,
      @NonNull LinearLayout currentBalanceLayout, @NonNull PoTextView currentBalanceText,
      @NonNull LinearLayout llDiscountCell, @NonNull LinearLayout llReservaation,
      @NonNull LinearLayout llRideSummary, @NonNull LinearLayout llTotal,
      @NonNull LinearLayout llVat, @NonNull LinearLayout martiWalletFrame,
      @NonNull LinearLayout paymentMethodFrame, @NonNull ConstraintLayout rootLayout,
      @NonNull PoTextView textView39, @NonNull TextView tvCreditCardId,
      @NonNull TextView tvCreditCardNumber, @NonNull PoTextView tvPaymentInfo,
      @NonNull TextView tvReservationTitle, @NonNull TextView tvReservationValue,
      @NonNull PoTextView tvRideEndDialogDesc, @NonNull PoTextView tvRideEndDialogRideSummary,
      @NonNull PoTextView tvRideSummaryTitle, @NonNull TextView tvRideSummaryValue,
      @NonNull PoTextView tvTotalTitle, @NonNull PoTextView tvTotalValue,
      @NonNull PoTextView tvVatTitle, @NonNull TextView tvVatValue, @NonNull View vDevider,
      @NonNull PoTextView walletBalance, @NonNull TextView walletCurrentBalance,
      @NonNull AppCompatImageView walletIcon, @NonNull TextView walletText) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.btnOk = btnOk;
    this.currentBalanceLayout = currentBalanceLayout;
    this.currentBalanceText = currentBalanceText;
    this.llDiscountCell = llDiscountCell;
    this.llReservaation = llReservaation;
    this.llRideSummary = llRideSummary;
    this.llTotal = llTotal;
    this.llVat = llVat;
    this.martiWalletFrame = martiWalletFrame;
    this.paymentMethodFrame = paymentMethodFrame;
    this.rootLayout = rootLayout;
    this.textView39 = textView39;
    this.tvCreditCardId = tvCreditCardId;
    this.tvCreditCardNumber = tvCreditCardNumber;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvReservationTitle = tvReservationTitle;
    this.tvReservationValue = tvReservationValue;
    this.tvRideEndDialogDesc = tvRideEndDialogDesc;
    this.tvRideEndDialogRideSummary = tvRideEndDialogRideSummary;
    this.tvRideSummaryTitle = tvRideSummaryTitle;
    this.tvRideSummaryValue = tvRideSummaryValue;
    this.tvTotalTitle = tvTotalTitle;
    this.tvTotalValue = tvTotalValue;
    this.tvVatTitle = tvVatTitle;
    this.tvVatValue = tvVatValue;
    this.vDevider = vDevider;
    this.walletBalance = walletBalance;
    this.walletCurrentBalance = walletCurrentBalance;
    this.walletIcon = walletIcon;
    this.walletText = walletText;
  }

  /**
   * The root is returned typed as ConstraintLayout, which holds because bind casts the root to
   * that class before constructing.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attaching, so the root carries no parent layout params until the
   * caller adds it to a container.
   */
  @NonNull
  public static FragmentEndRideInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false so that the layout root, not the parent, is what bind
   * receives; attaching is done afterwards with addView. If attachToParent is true while parent is
   * null, addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentEndRideInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_end_ride_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout or an equivalent tree. Any of the 30 required ids
   * missing among its descendants ends in a NullPointerException, and a found view of the wrong
   * class ends in a ClassCastException.
   */
  @NonNull
  public static FragmentEndRideInfoDialogBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each lookup writes its id before searching, so a break from any check leaves the failing id
    // in place for the message below. Example: if the first 29 lookups succeed and only walletText
    // is absent, the block exits at that last check and the error names walletText.
    missingId: {
      id = R.id.appLogo;
      // findChildViewById looks only among the children and deeper descendants of rootView, and it
      // returns null for a root that is not a ViewGroup; such a root is therefore reported as
      // missing appLogo, the first id checked.
      AppCompatImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.btnOk;
      LockableButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.currentBalanceLayout;
      LinearLayout currentBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceLayout == null) {
        break missingId;
      }

      id = R.id.currentBalanceText;
      PoTextView currentBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceText == null) {
        break missingId;
      }

      id = R.id.llDiscountCell;
      LinearLayout llDiscountCell = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountCell == null) {
        break missingId;
      }

      id = R.id.llReservaation;
      LinearLayout llReservaation = ViewBindings.findChildViewById(rootView, id);
      if (llReservaation == null) {
        break missingId;
      }

      id = R.id.llRideSummary;
      LinearLayout llRideSummary = ViewBindings.findChildViewById(rootView, id);
      if (llRideSummary == null) {
        break missingId;
      }

      id = R.id.llTotal;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.llVat;
      LinearLayout llVat = ViewBindings.findChildViewById(rootView, id);
      if (llVat == null) {
        break missingId;
      }

      id = R.id.martiWalletFrame;
      LinearLayout martiWalletFrame = ViewBindings.findChildViewById(rootView, id);
      if (martiWalletFrame == null) {
        break missingId;
      }

      id = R.id.paymentMethodFrame;
      LinearLayout paymentMethodFrame = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodFrame == null) {
        break missingId;
      }

      // The root is cast instead of looked up, after the eleven lookups above have passed, so a
      // ViewGroup root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textView39;
      PoTextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.tvCreditCardId;
      TextView tvCreditCardId = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardId == null) {
        break missingId;
      }

      id = R.id.tvCreditCardNumber;
      TextView tvCreditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.tvPaymentInfo;
      PoTextView tvPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInfo == null) {
        break missingId;
      }

      id = R.id.tvReservationTitle;
      TextView tvReservationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationTitle == null) {
        break missingId;
      }

      id = R.id.tvReservationValue;
      TextView tvReservationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationValue == null) {
        break missingId;
      }

      id = R.id.tvRideEndDialogDesc;
      PoTextView tvRideEndDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRideEndDialogDesc == null) {
        break missingId;
      }

      id = R.id.tvRideEndDialogRideSummary;
      PoTextView tvRideEndDialogRideSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvRideEndDialogRideSummary == null) {
        break missingId;
      }

      id = R.id.tvRideSummaryTitle;
      PoTextView tvRideSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRideSummaryTitle == null) {
        break missingId;
      }

      id = R.id.tvRideSummaryValue;
      TextView tvRideSummaryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRideSummaryValue == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      PoTextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      PoTextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.tvVatTitle;
      PoTextView tvVatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVatTitle == null) {
        break missingId;
      }

      id = R.id.tvVatValue;
      TextView tvVatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVatValue == null) {
        break missingId;
      }

      id = R.id.vDevider;
      View vDevider = ViewBindings.findChildViewById(rootView, id);
      if (vDevider == null) {
        break missingId;
      }

      id = R.id.walletBalance;
      PoTextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      id = R.id.walletCurrentBalance;
      TextView walletCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletCurrentBalance == null) {
        break missingId;
      }

      id = R.id.walletIcon;
      AppCompatImageView walletIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletIcon == null) {
        break missingId;
      }

      id = R.id.walletText;
      TextView walletText = ViewBindings.findChildViewById(rootView, id);
      if (walletText == null) {
        break missingId;
      }

      // Reached only after all 30 lookups succeeded. The argument list must line up with the
      // constructor exactly, because long runs of PoTextView and TextView parameters sit side by
      // side and a swapped pair would still compile.
      return new FragmentEndRideInfoDialogBinding((ConstraintLayout) rootView, appLogo, btnOk,
          currentBalanceLayout, currentBalanceText, llDiscountCell, llReservaation, llRideSummary,
          llTotal, llVat, martiWalletFrame, paymentMethodFrame, rootLayout, textView39,
          tvCreditCardId, tvCreditCardNumber, tvPaymentInfo, tvReservationTitle, tvReservationValue,
          tvRideEndDialogDesc, tvRideEndDialogRideSummary, tvRideSummaryTitle, tvRideSummaryValue,
          tvTotalTitle, tvTotalValue, tvVatTitle, tvVatValue, vDevider, walletBalance,
          walletCurrentBalance, walletIcon, walletText);
    }
    // The integer id is converted to its full resource name, such as one ending in id/walletIcon,
    // so the exception message identifies which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
