/*
 * Holds typed references to the views of the fragment_end_reservation_info_dialog layout, so
 * callers can reach them without doing their own lookups. Both inflate overloads inflate the
 * layout and then hand the root to bind, which callers can also use directly on a root that is
 * already inflated. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent, throwing with that view's resource name. Only when every lookup
 * succeeds does it call the private constructor, so every public field of a returned instance
 * refers to a real view.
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

/**
 * All fields are final and are set once in the constructor, so a binding stays tied to the one
 * view tree it was built from; inflating again produces a new binding.
 */
public final class FragmentEndReservationInfoDialogBinding implements ViewBinding {
  /**
   * getRoot returns this view, and it is the same object as rootLayout, because bind passes the
   * cast root for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final LockableButton btnOk;

  @NonNull
  public final LinearLayout llReservationSummary;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final LinearLayout llVat;

  @NonNull
  public final LinearLayout martiWalletFrame;

  @NonNull
  public final LinearLayout paymentMethodFrame;

  /**
   * This field is not found by id: bind casts the root itself into it, so it is identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvCreditCardId;

  @NonNull
  public final TextView tvCreditCardNumber;

  @NonNull
  public final TextView tvPaymentInfo;

  @NonNull
  public final TextView tvReservationEndDialogDesc;

  @NonNull
  public final TextView tvReservationEndDialogRideSummary;

  @NonNull
  public final TextView tvReservationSummaryTitle;

  @NonNull
  public final TextView tvReservationSummaryValue;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final TextView tvVatTitle;

  @NonNull
  public final TextView tvVatValue;

  @NonNull
  public final View vDevider;

  @NonNull
  public final TextView walletBalance;

  @NonNull
  public final TextView walletCurrentBalance;

  /**
   * The constructor is private, so bind is the only way to build a binding; it stores each
   * argument as given and checks nothing, because bind has already rejected every null lookup.
   */
  private FragmentEndReservationInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appLogo, @NonNull LockableButton btnOk,
      @NonNull LinearLayout llReservationSummary, @NonNull LinearLayout llTotal,
      @NonNull LinearLayout llVat, @NonNull LinearLayout martiWalletFrame,
      @NonNull LinearLayout paymentMethodFrame, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvCreditCardId, @NonNull TextView tvCreditCardNumber,
      @NonNull TextView tvPaymentInfo, @NonNull TextView tvReservationEndDialogDesc,
      @NonNull TextView tvReservationEndDialogRideSummary,
      @NonNull TextView tvReservationSummaryTitle, @NonNull TextView tvReservationSummaryValue,
      @NonNull TextView tvTotalTitle, @NonNull TextView tvTotalValue, @NonNull TextView tvVatTitle,
      @NonNull TextView tvVatValue, @NonNull View vDevider, @NonNull TextView walletBalance,
      @NonNull TextView walletCurrentBalance) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.btnOk = btnOk;
    this.llReservationSummary = llReservationSummary;
    this.llTotal = llTotal;
    this.llVat = llVat;
    this.martiWalletFrame = martiWalletFrame;
    this.paymentMethodFrame = paymentMethodFrame;
    this.rootLayout = rootLayout;
    this.tvCreditCardId = tvCreditCardId;
    this.tvCreditCardNumber = tvCreditCardNumber;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvReservationEndDialogDesc = tvReservationEndDialogDesc;
    this.tvReservationEndDialogRideSummary = tvReservationEndDialogRideSummary;
    this.tvReservationSummaryTitle = tvReservationSummaryTitle;
    this.tvReservationSummaryValue = tvReservationSummaryValue;
    this.tvTotalTitle = tvTotalTitle;
    this.tvTotalValue = tvTotalValue;
    this.tvVatTitle = tvVatTitle;
    this.tvVatValue = tvVatValue;
    this.vDevider = vDevider;
    this.walletBalance = walletBalance;
    this.walletCurrentBalance = walletCurrentBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere,
   * so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentEndReservationInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the returned view is the layout root
   * rather than the parent, which is what bind needs; parent still supplies the layout params.
   * Attaching is then done by hand, so when attachToParent is true, parent must be non-null or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentEndReservationInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_end_reservation_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the NullPointerException for a missing view, this can throw ClassCastException. That
   * happens if a view exists under an id but has another class, because the generic lookup result
   * is cast on assignment, or if the root is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentEndReservationInfoDialogBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup leave through a single break to the shared throw
    // below. Since id is assigned before each lookup, it still holds the failing id after a break.
    // Example: if appLogo and btnOk are found but llReservationSummary is not, id is left as
    // R.id.llReservationSummary and the message names that view.
    missingId: {
      id = R.id.appLogo;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when rootView is not a ViewGroup; a non-group root therefore fails here
      // first and is reported as a missing appLogo.
      AppCompatImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.btnOk;
      LockableButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.llReservationSummary;
      LinearLayout llReservationSummary = ViewBindings.findChildViewById(rootView, id);
      if (llReservationSummary == null) {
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

      // The root is cast here rather than looked up, after the seven layout lookups above have
      // passed, so a ViewGroup root of another class throws ClassCastException at this point.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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
      TextView tvPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInfo == null) {
        break missingId;
      }

      id = R.id.tvReservationEndDialogDesc;
      TextView tvReservationEndDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationEndDialogDesc == null) {
        break missingId;
      }

      id = R.id.tvReservationEndDialogRideSummary;
      TextView tvReservationEndDialogRideSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationEndDialogRideSummary == null) {
        break missingId;
      }

      id = R.id.tvReservationSummaryTitle;
      TextView tvReservationSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationSummaryTitle == null) {
        break missingId;
      }

      id = R.id.tvReservationSummaryValue;
      TextView tvReservationSummaryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationSummaryValue == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.tvVatTitle;
      TextView tvVatTitle = ViewBindings.findChildViewById(rootView, id);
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
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      id = R.id.walletCurrentBalance;
      TextView walletCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletCurrentBalance == null) {
        break missingId;
      }

      // This is reached only when every lookup above returned non-null. The arguments must follow
      // the constructor's parameter order, because many neighbouring parameters share the TextView
      // type and a swap would compile but bind the wrong views.
      return new FragmentEndReservationInfoDialogBinding((ConstraintLayout) rootView, appLogo,
          btnOk, llReservationSummary, llTotal, llVat, martiWalletFrame, paymentMethodFrame,
          rootLayout, tvCreditCardId, tvCreditCardNumber, tvPaymentInfo, tvReservationEndDialogDesc,
          tvReservationEndDialogRideSummary, tvReservationSummaryTitle, tvReservationSummaryValue,
          tvTotalTitle, tvTotalValue, tvVatTitle, tvVatValue, vDevider, walletBalance,
          walletCurrentBalance);
    }
    // The numeric id is turned into its full resource name, which ends in a form such as
    // id/tvVatValue, so the error names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
