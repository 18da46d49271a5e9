/*
 * Binds the top-up balance screen layout to typed, final view references so callers reach its
 * views without repeated id lookups. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or call bind directly on a view tree inflated
 * elsewhere. bind looks up every required id in a fixed order, wraps the included layouts in their
 * own binding objects, and passes the results to the private constructor. The first id that cannot
 * be found stops the process with a NullPointerException naming that id, so a partly filled
 * instance is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoEditText;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, and bind
 * has checked each value for null first. A live instance therefore always holds all twenty-two
 * views plus the root. It keeps strong references to them, so holding the binding keeps the whole
 * view tree reachable.
 */
public final class FragmentTopUpBalanceBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ConstraintLayout clAutoTopUp;

  @NonNull
  public final ConstraintLayout clWalletRefund;

  @NonNull
  public final PoEditText etCustomTopUpAmount;

  @NonNull
  public final LinearLayout llAutoTopUp;

  @NonNull
  public final LinearLayout llPaymentButtons;

  @NonNull
  public final LinearLayout llPaymentCard;

  @NonNull
  public final LinearLayout llWalletRefund;

  /**
   * This is the binding object of an included layout, not a View. Reach the included layout's
   * inner views through this object's own fields.
   */
  @NonNull
  public final ItemCardListRowBinding paymentCardItem;

  /**
   * Like paymentCardItem, this is a binding wrapper rather than a view, so View methods cannot be
   * called on it directly.
   */
  @NonNull
  public final ButtonMainMediumBinding paymentTopUpButton;

  @NonNull
  public final RecyclerView rvTopUpAmount;

  /**
   * switchAutoTopUp and switchWalletRefund share the CustomSwitchBinding type but are separate
   * instances. Each is bound to a different included view, so changing views through one leaves
   * the other untouched.
   */
  @NonNull
  public final CustomSwitchBinding switchAutoTopUp;

  @NonNull
  public final CustomSwitchBinding switchWalletRefund;

  @NonNull
  public final PoTextView tvAutoTopUpDescription;

  @NonNull
  public final PoTextView tvAutoTopUpTitle;

  @NonNull
  public final PoTextView tvCustomSubtitle;

  @NonNull
  public final PoTextView tvTitle;

  @NonNull
  public final PoTextView tvTopUpTitle;

  /**
   * Typed as AppCompatTextView, unlike the PoTextView fields around it, so only AppCompatTextView
   * members are available on it without a cast.
   */
  @NonNull
  public final AppCompatTextView tvWalletAmount;

  @NonNull
  public final PoTextView tvWalletRefundTitle;

  @NonNull
  public final PoTextView tvWalletRefundUpDescription;

  @NonNull
  public final PoTextView tvWalletTitle;

  /**
   * Only stores references and does no lookup or checking. It relies on bind having proven every
   * argument non-null.
   */
  private FragmentTopUpBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ConstraintLayout clAutoTopUp,
      @NonNull ConstraintLayout clWalletRefund, @NonNull PoEditText etCustomTopUpAmount,
      @NonNull LinearLayout llAutoTopUp, @NonNull LinearLayout llPaymentButtons,
      @NonNull LinearLayout llPaymentCard, @NonNull LinearLayout llWalletRefund,
      @NonNull ItemCardListRowBinding paymentCardItem,
      @NonNull ButtonMainMediumBinding paymentTopUpButton, @NonNull RecyclerView rvTopUpAmount,
      @NonNull CustomSwitchBinding switchAutoTopUp, @NonNull CustomSwitchBinding switchWalletRefund,
      @NonNull PoTextView tvAutoTopUpDescription, @NonNull PoTextView tvAutoTopUpTitle,
      @NonNull PoTextView tvCustomSubtitle, @NonNull PoTextView tvTitle,
      @NonNull PoTextView tvTopUpTitle, @NonNull AppCompatTextView tvWalletAmount,
      @NonNull PoTextView tvWalletRefundTitle, @NonNull PoTextView tvWalletRefundUpDescription,
      @NonNull PoTextView tvWalletTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clAutoTopUp = clAutoTopUp;
    this.clWalletRefund = clWalletRefund;
    this.etCustomTopUpAmount = etCustomTopUpAmount;
    this.llAutoTopUp = llAutoTopUp;
    this.llPaymentButtons = llPaymentButtons;
    this.llPaymentCard = llPaymentCard;
    this.llWalletRefund = llWalletRefund;
    this.paymentCardItem = paymentCardItem;
    this.paymentTopUpButton = paymentTopUpButton;
    this.rvTopUpAmount = rvTopUpAmount;
    this.switchAutoTopUp = switchAutoTopUp;
    this.switchWalletRefund = switchWalletRefund;
    this.tvAutoTopUpDescription = tvAutoTopUpDescription;
    this.tvAutoTopUpTitle = tvAutoTopUpTitle;
    this.tvCustomSubtitle = tvCustomSubtitle;
    this.tvTitle = tvTitle;
    this.tvTopUpTitle = tvTopUpTitle;
    this.tvWalletAmount = tvWalletAmount;
    this.tvWalletRefundTitle = tvWalletRefundTitle;
    this.tvWalletRefundUpDescription = tvWalletRefundUpDescription;
    this.tvWalletTitle = tvWalletTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root gets no parent and no parent-derived layout
   * params, and the caller must attach getRoot itself.
   */
  @NonNull
  public static FragmentTopUpBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater with attach set to false, so the root gets layout params
   * generated for parent but is not yet added. It is added by hand only when attachToParent is
   * true. That case therefore needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentTopUpBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_top_up_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout resource that lacks one of the ids fails at inflate
    // time with the same missing-id exception.
    return bind(root);
  }

  /**
   * Needs a tree whose root is a ConstraintLayout and that contains every id below. Each step
   * writes its id into id before searching, so after a break the variable still holds the failing
   * id. Lookups run in field order: if both btnBack and tvTitle were absent, btnBack would be the
   * one reported.
   */
  @NonNull
  public static FragmentTopUpBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out to the throw after this block, and success leaves only through
    // the return inside it. Code after the block therefore runs only on failure.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById returns a generic type that is assigned here without a check. A view of
      // another class registered under this id surfaces as a ClassCastException on this line, not
      // as the missing-id exception.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.clAutoTopUp;
      ConstraintLayout clAutoTopUp = ViewBindings.findChildViewById(rootView, id);
      if (clAutoTopUp == null) {
        break missingId;
      }

      id = R.id.clWalletRefund;
      ConstraintLayout clWalletRefund = ViewBindings.findChildViewById(rootView, id);
      if (clWalletRefund == null) {
        break missingId;
      }

      id = R.id.etCustomTopUpAmount;
      PoEditText etCustomTopUpAmount = ViewBindings.findChildViewById(rootView, id);
      if (etCustomTopUpAmount == null) {
        break missingId;
      }

      id = R.id.llAutoTopUp;
      LinearLayout llAutoTopUp = ViewBindings.findChildViewById(rootView, id);
      if (llAutoTopUp == null) {
        break missingId;
      }

      id = R.id.llPaymentButtons;
      LinearLayout llPaymentButtons = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentButtons == null) {
        break missingId;
      }

      id = R.id.llPaymentCard;
      LinearLayout llPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentCard == null) {
        break missingId;
      }

      id = R.id.llWalletRefund;
      LinearLayout llWalletRefund = ViewBindings.findChildViewById(rootView, id);
      if (llWalletRefund == null) {
        break missingId;
      }

      id = R.id.paymentCardItem;
      View paymentCardItem = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardItem == null) {
        break missingId;
      }
      // The included layout's root is found as a plain View and then wrapped by its own binding's
      // bind. Any exception from that call propagates out of this method unchanged and skips the
      // missing-id message below.
      ItemCardListRowBinding binding_paymentCardItem = ItemCardListRowBinding.bind(paymentCardItem);

      id = R.id.paymentTopUpButton;
      View paymentTopUpButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentTopUpButton == null) {
        break missingId;
      }
      ButtonMainMediumBinding binding_paymentTopUpButton = ButtonMainMediumBinding.bind(paymentTopUpButton);

      id = R.id.rvTopUpAmount;
      RecyclerView rvTopUpAmount = ViewBindings.findChildViewById(rootView, id);
      if (rvTopUpAmount == null) {
        break missingId;
      }

      id = R.id.switchAutoTopUp;
      View switchAutoTopUp = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoTopUp == null) {
        break missingId;
      }
      CustomSwitchBinding binding_switchAutoTopUp = CustomSwitchBinding.bind(switchAutoTopUp);

      id = R.id.switchWalletRefund;
      View switchWalletRefund = ViewBindings.findChildViewById(rootView, id);
      if (switchWalletRefund == null) {
        break missingId;
      }
      CustomSwitchBinding binding_switchWalletRefund = CustomSwitchBinding.bind(switchWalletRefund);

      id = R.id.tvAutoTopUpDescription;
      PoTextView tvAutoTopUpDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoTopUpDescription == null) {
        break missingId;
      }

      id = R.id.tvAutoTopUpTitle;
      PoTextView tvAutoTopUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoTopUpTitle == null) {
        break missingId;
      }

      id = R.id.tvCustomSubtitle;
      PoTextView tvCustomSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopUpTitle;
      PoTextView tvTopUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUpTitle == null) {
        break missingId;
      }

      id = R.id.tvWalletAmount;
      AppCompatTextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      id = R.id.tvWalletRefundTitle;
      PoTextView tvWalletRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletRefundTitle == null) {
        break missingId;
      }

      id = R.id.tvWalletRefundUpDescription;
      PoTextView tvWalletRefundUpDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletRefundUpDescription == null) {
        break missingId;
      }

      id = R.id.tvWalletTitle;
      PoTextView tvWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast still throws ClassCastException if the
      // root is not a ConstraintLayout, even though every child was found.
      return new FragmentTopUpBalanceBinding((ConstraintLayout) rootView, btnBack, clAutoTopUp,
          clWalletRefund, etCustomTopUpAmount, llAutoTopUp, llPaymentButtons, llPaymentCard,
          llWalletRefund, binding_paymentCardItem, binding_paymentTopUpButton, rvTopUpAmount,
          binding_switchAutoTopUp, binding_switchWalletRefund, tvAutoTopUpDescription,
          tvAutoTopUpTitle, tvCustomSubtitle, tvTitle, tvTopUpTitle, tvWalletAmount,
          tvWalletRefundTitle, tvWalletRefundUpDescription, tvWalletTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name. That way the
    // exception message names the absent view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
