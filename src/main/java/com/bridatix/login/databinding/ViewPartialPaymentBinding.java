/*
 * Binds the view_partial_payment layout to typed fields. inflate() inflates the layout and hands
 * the root to bind(). bind() looks up each required child by id, wraps the prefSwitch child in its
 * own CustomSwitchBinding, and returns one object holding them all. Callers reach the layout root
 * through getRoot() and the children through the public final fields, which are set once in the
 * private constructor. A missing child makes bind() throw instead of returning a partial binding.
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

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class ViewPartialPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivWallet;

  @NonNull
  public final LinearLayout partialPaymentSwitch;

  @NonNull
  public final ConstraintLayout paymentSummaryLayout;

  @NonNull
  public final CustomSwitchBinding prefSwitch;

  @NonNull
  public final AppCompatTextView tvPaymentSummaryCreditCardAmount;

  @NonNull
  public final PoTextView tvPaymentSummaryCreditCardLabel;

  @NonNull
  public final PoTextView tvPaymentSummaryTitle;

  @NonNull
  public final AppCompatTextView tvPaymentSummaryTotalAmount;

  @NonNull
  public final PoTextView tvPaymentSummaryTotalLabel;

  @NonNull
  public final AppCompatTextView tvPaymentSummaryWalletAmount;

  @NonNull
  public final PoTextView tvPaymentSummaryWalletLabel;

  @NonNull
  public final PoTextView tvSuperMemberWalletToggleTitle;

  @NonNull
  public final AppCompatTextView tvWalletAmount;

  /**
   * Private so that bind() is the only way to build an instance, which means every field was found
   * non-null first.
   */
  private ViewPartialPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivWallet, @NonNull LinearLayout partialPaymentSwitch,
      @NonNull ConstraintLayout paymentSummaryLayout, @NonNull CustomSwitchBinding prefSwitch,
      @NonNull AppCompatTextView tvPaymentSummaryCreditCardAmount,
      @NonNull PoTextView tvPaymentSummaryCreditCardLabel,
      @NonNull PoTextView tvPaymentSummaryTitle,
      @NonNull AppCompatTextView tvPaymentSummaryTotalAmount,
      @NonNull PoTextView tvPaymentSummaryTotalLabel,
      @NonNull AppCompatTextView tvPaymentSummaryWalletAmount,
      @NonNull PoTextView tvPaymentSummaryWalletLabel,
      @NonNull PoTextView tvSuperMemberWalletToggleTitle,
      @NonNull AppCompatTextView tvWalletAmount) {
    this.rootView = rootView;
    this.ivWallet = ivWallet;
    this.partialPaymentSwitch = partialPaymentSwitch;
    this.paymentSummaryLayout = paymentSummaryLayout;
    this.prefSwitch = prefSwitch;
    this.tvPaymentSummaryCreditCardAmount = tvPaymentSummaryCreditCardAmount;
    this.tvPaymentSummaryCreditCardLabel = tvPaymentSummaryCreditCardLabel;
    this.tvPaymentSummaryTitle = tvPaymentSummaryTitle;
    this.tvPaymentSummaryTotalAmount = tvPaymentSummaryTotalAmount;
    this.tvPaymentSummaryTotalLabel = tvPaymentSummaryTotalLabel;
    this.tvPaymentSummaryWalletAmount = tvPaymentSummaryWalletAmount;
    this.tvPaymentSummaryWalletLabel = tvPaymentSummaryWalletLabel;
    this.tvSuperMemberWalletToggleTitle = tvSuperMemberWalletToggleTitle;
    this.tvWalletAmount = tvWalletAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's own layout parameters are not resolved against
   * any container and the view is left detached.
   */
  @NonNull
  public static ViewPartialPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPartialPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below, so the returned view
    // is the layout root rather than parent, which bind() needs.
    View root = inflater.inflate(R.layout.view_partial_payment, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPartialPaymentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view still held in id.
    int id;
    // Reaching the end of this labeled block through any break means a lookup failed, and control
    // falls to the exception below. Finishing every lookup returns from inside the block instead.
    missingId: {
      id = R.id.ivWallet;
      AppCompatImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.partialPaymentSwitch;
      LinearLayout partialPaymentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (partialPaymentSwitch == null) {
        break missingId;
      }

      id = R.id.paymentSummaryLayout;
      ConstraintLayout paymentSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryLayout == null) {
        break missingId;
      }

      id = R.id.prefSwitch;
      // Looked up as a plain View because CustomSwitchBinding.bind, not this class, maps the
      // switch's children.
      View prefSwitch = ViewBindings.findChildViewById(rootView, id);
      if (prefSwitch == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind escapes directly rather than through this method's
      // missingId path.
      CustomSwitchBinding binding_prefSwitch = CustomSwitchBinding.bind(prefSwitch);

      id = R.id.tvPaymentSummaryCreditCardAmount;
      AppCompatTextView tvPaymentSummaryCreditCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSummaryCreditCardAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentSummaryCreditCardLabel;
      PoTextView tvPaymentSummaryCreditCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSummaryCreditCardLabel == null) {
        break missingId;
      }

      id = R.id.tvPaymentSummaryTitle;
      PoTextView tvPaymentSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSummaryTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentSummaryTotalAmount;
      AppCompatTextView tvPaymentSummaryTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSummaryTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentSummaryTotalLabel;
      PoTextView tvPaymentSummaryTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSummaryTotalLabel == null) {
        break missingId;
      }

      id = R.id.tvPaymentSummaryWalletAmount;
      AppCompatTextView tvPaymentSummaryWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSummaryWalletAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentSummaryWalletLabel;
      PoTextView tvPaymentSummaryWalletLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSummaryWalletLabel == null) {
        break missingId;
      }

      id = R.id.tvSuperMemberWalletToggleTitle;
      PoTextView tvSuperMemberWalletToggleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperMemberWalletToggleTitle == null) {
        break missingId;
      }

      id = R.id.tvWalletAmount;
      AppCompatTextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if rootView is some other type, and
      // it runs only after all lookups have succeeded.
      return new ViewPartialPaymentBinding((ConstraintLayout) rootView, ivWallet,
          partialPaymentSwitch, paymentSummaryLayout, binding_prefSwitch,
          tvPaymentSummaryCreditCardAmount, tvPaymentSummaryCreditCardLabel, tvPaymentSummaryTitle,
          tvPaymentSummaryTotalAmount, tvPaymentSummaryTotalLabel, tvPaymentSummaryWalletAmount,
          tvPaymentSummaryWalletLabel, tvSuperMemberWalletToggleTitle, tvWalletAmount);
    }
    // Turns the numeric id into its resource name so the message says which view is absent. id
    // still holds the failing lookup's value, e.g. R.id.tvWalletAmount if only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
