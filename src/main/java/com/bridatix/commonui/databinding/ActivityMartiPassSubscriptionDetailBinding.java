/*
 * Turns the subscription detail screen's layout into one object with a typed field for each view
 * the screen code uses, so callers never look views up by ID themselves. Either inflate method
 * builds the view tree from its layout resource and passes the root to bind, which can also be
 * used alone on a tree inflated elsewhere. bind looks up every required ID in a fixed order and
 * calls the private constructor only once all have been found, so a returned instance never holds
 * a null view. The first absent ID stops the search and is reported through a NullPointerException
 * naming that resource.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.commonui.R;

/**
 * Every field is final and set once in the constructor, and all of them point into the single tree
 * rooted at rootView; a different tree needs a new instance from bind.
 */
public final class ActivityMartiPassSubscriptionDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind fills it by casting the
   * view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activeSubDetailInfoLayout;

  @NonNull
  public final ConstraintLayout activeSubLayout;

  @NonNull
  public final LinearLayout activeSubUsageDetailsLayout;

  @NonNull
  public final TextView addCreditCard;

  /**
   * Holds a nested binding for the included app bar rather than the included root view; bind
   * creates it from the view found under R.id.appBar.
   */
  @NonNull
  public final AppBarWithBackBinding appBar;

  @NonNull
  public final Button btnEarnSubscription;

  @NonNull
  public final Button buttonActionSubscribe;

  @NonNull
  public final TextView cardHolder;

  @NonNull
  public final CheckBox checkBoxTerms;

  @NonNull
  public final LinearLayout containerBuy;

  @NonNull
  public final ConstraintLayout containerPayMethodNotFound;

  @NonNull
  public final TextView creditCartLastDigits;

  /**
   * Declared as a plain View, matching the View variable bind reads under R.id.divider, so only
   * View methods apply without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout expireDateLayout;

  @NonNull
  public final ConstraintLayout inactiveSubDetailInfoLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMartiWallet;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView martipassTerms;

  @NonNull
  public final LinearLayout payContainer;

  @NonNull
  public final TextView paymentChange;

  @NonNull
  public final ConstraintLayout paymentContainer;

  @NonNull
  public final TextView paymentInfoTitle;

  @NonNull
  public final ProgressBar progressBarGiftSub;

  @NonNull
  public final TextView remainingRideCount;

  @NonNull
  public final LinearLayout remainingRideCountLayout;

  @NonNull
  public final TextView remainingRideCountTitle;

  @NonNull
  public final RecyclerView rvSubscriptionDescExpandedList;

  @NonNull
  public final RecyclerView rvSubscriptionDescList;

  @NonNull
  public final NestedScrollView scrollViewNested;

  @NonNull
  public final ConstraintLayout subDetailLayout;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvExpireDateTitle;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final TextView tvNoPaymentMethod;

  @NonNull
  public final TextView tvProgressRemaining;

  @NonNull
  public final TextView tvSubscriptionTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsageDetailsTitle;

  @NonNull
  public final TextView tvWalletBalanceTitle;

  @NonNull
  public final TextView walletBalance;

  /**
   * Private so instances come only from bind, which passes arguments in exactly this order after
   * checking each one for null. Adding a view means changing the field, this parameter list, the
   * assignments and the call in bind together; many neighbouring parameters share a type such as
   * TextView, so a swapped position would still compile.
   */
  private ActivityMartiPassSubscriptionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activeSubDetailInfoLayout,
      @NonNull ConstraintLayout activeSubLayout,
      @NonNull LinearLayout activeSubUsageDetailsLayout, @NonNull TextView addCreditCard,
      @NonNull AppBarWithBackBinding appBar, @NonNull Button btnEarnSubscription,
      @NonNull Button buttonActionSubscribe, @NonNull TextView cardHolder,
      @NonNull CheckBox checkBoxTerms, @NonNull LinearLayout containerBuy,
      @NonNull ConstraintLayout containerPayMethodNotFound,
      @NonNull TextView creditCartLastDigits, @NonNull View divider,
      @NonNull LinearLayout expireDateLayout, @NonNull ConstraintLayout inactiveSubDetailInfoLayout,
      @NonNull ImageView ivImage, @NonNull ImageView ivMartiWallet, @NonNull LinearLayout llPrice,
      @NonNull TextView martipassTerms, @NonNull LinearLayout payContainer,
      @NonNull TextView paymentChange, @NonNull ConstraintLayout paymentContainer,
      @NonNull TextView paymentInfoTitle, @NonNull ProgressBar progressBarGiftSub,
      @NonNull TextView remainingRideCount, @NonNull LinearLayout remainingRideCountLayout,
      @NonNull TextView remainingRideCountTitle,
      @NonNull RecyclerView rvSubscriptionDescExpandedList,
      @NonNull RecyclerView rvSubscriptionDescList, @NonNull NestedScrollView scrollViewNested,
      @NonNull ConstraintLayout subDetailLayout, @NonNull TextView tvExpireDate,
      @NonNull TextView tvExpireDateTitle, @NonNull TextView tvGiftTitle,
      @NonNull TextView tvNoPaymentMethod, @NonNull TextView tvProgressRemaining,
      @NonNull TextView tvSubscriptionTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvUsageDetailsTitle, @NonNull TextView tvWalletBalanceTitle,
      @NonNull TextView walletBalance) {
    // Plain assignments with no checks; the non-null guarantee comes from bind having tested every
    // value before calling.
    this.rootView = rootView;
    this.activeSubDetailInfoLayout = activeSubDetailInfoLayout;
    this.activeSubLayout = activeSubLayout;
    this.activeSubUsageDetailsLayout = activeSubUsageDetailsLayout;
    this.addCreditCard = addCreditCard;
    this.appBar = appBar;
    this.btnEarnSubscription = btnEarnSubscription;
    this.buttonActionSubscribe = buttonActionSubscribe;
    this.cardHolder = cardHolder;
    this.checkBoxTerms = checkBoxTerms;
    this.containerBuy = containerBuy;
    this.containerPayMethodNotFound = containerPayMethodNotFound;
    this.creditCartLastDigits = creditCartLastDigits;
    this.divider = divider;
    this.expireDateLayout = expireDateLayout;
    this.inactiveSubDetailInfoLayout = inactiveSubDetailInfoLayout;
    this.ivImage = ivImage;
    this.ivMartiWallet = ivMartiWallet;
    this.llPrice = llPrice;
    this.martipassTerms = martipassTerms;
    this.payContainer = payContainer;
    this.paymentChange = paymentChange;
    this.paymentContainer = paymentContainer;
    this.paymentInfoTitle = paymentInfoTitle;
    this.progressBarGiftSub = progressBarGiftSub;
    this.remainingRideCount = remainingRideCount;
    this.remainingRideCountLayout = remainingRideCountLayout;
    this.remainingRideCountTitle = remainingRideCountTitle;
    this.rvSubscriptionDescExpandedList = rvSubscriptionDescExpandedList;
    this.rvSubscriptionDescList = rvSubscriptionDescList;
    this.scrollViewNested = scrollViewNested;
    this.subDetailLayout = subDetailLayout;
    this.tvExpireDate = tvExpireDate;
    this.tvExpireDateTitle = tvExpireDateTitle;
    this.tvGiftTitle = tvGiftTitle;
    this.tvNoPaymentMethod = tvNoPaymentMethod;
    this.tvProgressRemaining = tvProgressRemaining;
    this.tvSubscriptionTitle = tvSubscriptionTitle;
    this.tvTitle = tvTitle;
    this.tvUsageDetailsTitle = tvUsageDetailsTitle;
    this.tvWalletBalanceTitle = tvWalletBalanceTitle;
    this.walletBalance = walletBalance;
  }

  /**
   * Implements ViewBinding's only method, so code holding just the interface type can still reach
   * the tree; it returns the same root on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMartiPassSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching, so the root's layout
    // params are not resolved against any parent and the caller must add the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMartiPassSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. A given parent is
    // still passed so the root's layout params are built for that parent type, and with false
    // LayoutInflater returns the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_marti_pass_subscription_detail, parent, false);
    // Attaching is done by hand after inflation, so a true flag needs a non-null parent because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree still goes through the full ID check in bind, so a layout lacking
    // any required ID fails here too.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a ConstraintLayout holding every required ID; otherwise it
   * throws a NullPointerException for a missing ID, or a ClassCastException from the final cast
   * once every ID was found.
   */
  @NonNull
  public static ActivityMartiPassSubscriptionDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // just failed, which the code after the block turns into a name.
    int id;
    // The labeled block is an early exit: each failed lookup breaks straight to the error path,
    // and the return inside is reached only when all lookups succeed. Example: if cardHolder is
    // found but checkBoxTerms is not, id equals R.id.checkBoxTerms at the break, later IDs such as
    // containerBuy are never checked, and the exception names checkBoxTerms.
    missingId: {
      id = R.id.activeSubDetailInfoLayout;
      ConstraintLayout activeSubDetailInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeSubDetailInfoLayout == null) {
        break missingId;
      }

      id = R.id.activeSubLayout;
      ConstraintLayout activeSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeSubLayout == null) {
        break missingId;
      }

      id = R.id.activeSubUsageDetailsLayout;
      LinearLayout activeSubUsageDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeSubUsageDetailsLayout == null) {
        break missingId;
      }

      id = R.id.addCreditCard;
      TextView addCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCard == null) {
        break missingId;
      }

      id = R.id.appBar;
      // Looked up as a plain View because it is the root of an included layout; its inner views
      // are reached through the nested binding.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Wrapped at once in its own binding, and the field stores this wrapper, so callers reach
      // the app bar's views through it.
      AppBarWithBackBinding binding_appBar = AppBarWithBackBinding.bind(appBar);

      id = R.id.btnEarnSubscription;
      Button btnEarnSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnEarnSubscription == null) {
        break missingId;
      }

      id = R.id.buttonActionSubscribe;
      Button buttonActionSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionSubscribe == null) {
        break missingId;
      }

      id = R.id.cardHolder;
      TextView cardHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.checkBoxTerms;
      CheckBox checkBoxTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTerms == null) {
        break missingId;
      }

      id = R.id.containerBuy;
      LinearLayout containerBuy = ViewBindings.findChildViewById(rootView, id);
      if (containerBuy == null) {
        break missingId;
      }

      id = R.id.containerPayMethodNotFound;
      ConstraintLayout containerPayMethodNotFound = ViewBindings.findChildViewById(rootView, id);
      if (containerPayMethodNotFound == null) {
        break missingId;
      }

      id = R.id.creditCartLastDigits;
      TextView creditCartLastDigits = ViewBindings.findChildViewById(rootView, id);
      if (creditCartLastDigits == null) {
        break missingId;
      }

      id = R.id.divider;
      // Read as a plain View; only its presence is checked.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expireDateLayout;
      LinearLayout expireDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (expireDateLayout == null) {
        break missingId;
      }

      id = R.id.inactiveSubDetailInfoLayout;
      ConstraintLayout inactiveSubDetailInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (inactiveSubDetailInfoLayout == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // This ID and R.id.ll_price use snake case in the layout while their fields use camel case,
      // so searching the layout for the field name finds nothing; search for the ID instead.
      id = R.id.iv_marti_wallet;
      ImageView ivMartiWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivMartiWallet == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.martipassTerms;
      TextView martipassTerms = ViewBindings.findChildViewById(rootView, id);
      if (martipassTerms == null) {
        break missingId;
      }

      id = R.id.payContainer;
      LinearLayout payContainer = ViewBindings.findChildViewById(rootView, id);
      if (payContainer == null) {
        break missingId;
      }

      id = R.id.paymentChange;
      TextView paymentChange = ViewBindings.findChildViewById(rootView, id);
      if (paymentChange == null) {
        break missingId;
      }

      id = R.id.paymentContainer;
      ConstraintLayout paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.paymentInfoTitle;
      TextView paymentInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoTitle == null) {
        break missingId;
      }

      id = R.id.progressBarGiftSub;
      ProgressBar progressBarGiftSub = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGiftSub == null) {
        break missingId;
      }

      id = R.id.remainingRideCount;
      TextView remainingRideCount = ViewBindings.findChildViewById(rootView, id);
      if (remainingRideCount == null) {
        break missingId;
      }

      id = R.id.remainingRideCountLayout;
      LinearLayout remainingRideCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (remainingRideCountLayout == null) {
        break missingId;
      }

      id = R.id.remainingRideCountTitle;
      TextView remainingRideCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (remainingRideCountTitle == null) {
        break missingId;
      }

      id = R.id.rvSubscriptionDescExpandedList;
      RecyclerView rvSubscriptionDescExpandedList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptionDescExpandedList == null) {
        break missingId;
      }

      id = R.id.rvSubscriptionDescList;
      RecyclerView rvSubscriptionDescList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptionDescList == null) {
        break missingId;
      }

      // Every view, including those nested inside scrollViewNested or other containers, is looked
      // up from rootView, so moving a view between containers in the layout needs no change here
      // as long as its ID stays.
      id = R.id.scrollViewNested;
      NestedScrollView scrollViewNested = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewNested == null) {
        break missingId;
      }

      id = R.id.subDetailLayout;
      ConstraintLayout subDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (subDetailLayout == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tvExpireDateTitle;
      TextView tvExpireDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDateTitle == null) {
        break missingId;
      }

      id = R.id.tvGiftTitle;
      TextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tvNoPaymentMethod;
      TextView tvNoPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvProgressRemaining;
      TextView tvProgressRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressRemaining == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionTitle;
      TextView tvSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUsageDetailsTitle;
      TextView tvUsageDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tvWalletBalanceTitle;
      TextView tvWalletBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalanceTitle == null) {
        break missingId;
      }

      // Last check; the order of these lookups decides only which missing ID is reported first,
      // not what happens when all are present.
      id = R.id.walletBalance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      // Reached only with every local non-null; the cast to ConstraintLayout comes last, so a
      // wrong root type fails only after all IDs passed. Arguments must follow the constructor's
      // order.
      return new ActivityMartiPassSubscriptionDetailBinding((ConstraintLayout) rootView,
          activeSubDetailInfoLayout, activeSubLayout, activeSubUsageDetailsLayout, addCreditCard,
          binding_appBar, btnEarnSubscription, buttonActionSubscribe, cardHolder, checkBoxTerms,
          containerBuy, containerPayMethodNotFound, creditCartLastDigits, divider,
          expireDateLayout, inactiveSubDetailInfoLayout, ivImage, ivMartiWallet, llPrice,
          martipassTerms, payContainer, paymentChange, paymentContainer, paymentInfoTitle,
          progressBarGiftSub, remainingRideCount, remainingRideCountLayout, remainingRideCountTitle,
          rvSubscriptionDescExpandedList, rvSubscriptionDescList, scrollViewNested, subDetailLayout,
          tvExpireDate, tvExpireDateTitle, tvGiftTitle, tvNoPaymentMethod, tvProgressRemaining,
          tvSubscriptionTitle, tvTitle, tvUsageDetailsTitle, tvWalletBalanceTitle, walletBalance);
    }
    // Runs only after a break and turns the numeric ID into its full resource name, in the form
    // package:id/entry, so the message points at the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches it, so the NullPointerException carrying that name reaches the caller
    // of bind or inflate directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
