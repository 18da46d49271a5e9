/*
 * Binds the views of the fragment_payment layout to typed public fields so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, which looks up each required id in
 * a fixed order under the root. It wraps the four included layouts in their own binding objects
 * and builds an instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the first missing id. An instance never changes after
 * construction, and getRoot hands out the outer ConstraintLayout for whatever hosts the layout.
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

import com.google.android.material.divider.MaterialDivider;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

/**
 * Keeps one public final reference per required view, each set once in the constructor and
 * non-null whenever an instance exists, because bind only returns after every lookup has
 * succeeded.
 */
public final class FragmentPaymentBinding implements ViewBinding {
  /**
   * Outer layout of the inflated tree; it is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final RecyclerView cardListRecyclerView;

  @NonNull
  public final ConstraintLayout clAddCard;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clDebt;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final View dividerBonus;

  @NonNull
  public final AppCompatImageView ivAddCardArrow;

  @NonNull
  public final PoTextView ivDebt;

  @NonNull
  public final AppCompatImageView ivPlusCard;

  @NonNull
  public final LinearLayout llDebt;

  @NonNull
  public final LinearLayout llMasterpassInfo;

  @NonNull
  public final LinearLayout llPayDebt;

  /**
   * A nested binding, not a view: bind wraps the included view found under this id, so the
   * included layout's inner views are reached through this object.
   */
  @NonNull
  public final IncludeMasterpassInfoSavedCardBinding masterpassInfoSavedCard;

  /**
   * Same binding type as sendMoneyToFriend and whatIsMartiWallet, but each of the three wraps its
   * own included view found under its own id, so they share structure and never share views.
   */
  @NonNull
  public final LayoutPaymentDefaultItemBinding seeAccountActivity;

  @NonNull
  public final LayoutPaymentDefaultItemBinding sendMoneyToFriend;

  @NonNull
  public final PoTextView tvAddCard;

  @NonNull
  public final PoTextView tvBonus;

  @NonNull
  public final AppCompatTextView tvBonusAmount;

  @NonNull
  public final AppCompatTextView tvDebt;

  @NonNull
  public final PoTextView tvDebtInfo;

  @NonNull
  public final PoTextView tvPaymentMethodTitle;

  @NonNull
  public final PoTextView tvSeeAllBonus;

  @NonNull
  public final PoTextView tvTitle;

  @NonNull
  public final PoTextView tvTopUpBalance;

  @NonNull
  public final PoTextView tvWallet;

  @NonNull
  public final AppCompatTextView tvWalletAmount;

  @NonNull
  public final LayoutPaymentDefaultItemBinding whatIsMartiWallet;

  /**
   * Private, so instances come only from bind; arguments are stored exactly as given, with no
   * checks, since bind has already confirmed each one.
   */
  private FragmentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull RecyclerView cardListRecyclerView,
      @NonNull ConstraintLayout clAddCard, @NonNull ConstraintLayout clCard,
      @NonNull ConstraintLayout clDebt, @NonNull ConstraintLayout clTopBar,
      @NonNull ConstraintLayout clTopView, @NonNull ConstraintLayout clWallet,
      @NonNull MaterialDivider divider, @NonNull View dividerBonus,
      @NonNull AppCompatImageView ivAddCardArrow, @NonNull PoTextView ivDebt,
      @NonNull AppCompatImageView ivPlusCard, @NonNull LinearLayout llDebt,
      @NonNull LinearLayout llMasterpassInfo, @NonNull LinearLayout llPayDebt,
      @NonNull IncludeMasterpassInfoSavedCardBinding masterpassInfoSavedCard,
      @NonNull LayoutPaymentDefaultItemBinding seeAccountActivity,
      @NonNull LayoutPaymentDefaultItemBinding sendMoneyToFriend, @NonNull PoTextView tvAddCard,
      @NonNull PoTextView tvBonus, @NonNull AppCompatTextView tvBonusAmount,
      @NonNull AppCompatTextView tvDebt, @NonNull PoTextView tvDebtInfo,
      @NonNull PoTextView tvPaymentMethodTitle, @NonNull PoTextView tvSeeAllBonus,
      @NonNull PoTextView tvTitle, @NonNull PoTextView tvTopUpBalance,
      @NonNull PoTextView tvWallet, @NonNull AppCompatTextView tvWalletAmount,
      @NonNull LayoutPaymentDefaultItemBinding whatIsMartiWallet) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cardListRecyclerView = cardListRecyclerView;
    this.clAddCard = clAddCard;
    this.clCard = clCard;
    this.clDebt = clDebt;
    this.clTopBar = clTopBar;
    this.clTopView = clTopView;
    this.clWallet = clWallet;
    this.divider = divider;
    this.dividerBonus = dividerBonus;
    this.ivAddCardArrow = ivAddCardArrow;
    this.ivDebt = ivDebt;
    this.ivPlusCard = ivPlusCard;
    this.llDebt = llDebt;
    this.llMasterpassInfo = llMasterpassInfo;
    this.llPayDebt = llPayDebt;
    this.masterpassInfoSavedCard = masterpassInfoSavedCard;
    this.seeAccountActivity = seeAccountActivity;
    this.sendMoneyToFriend = sendMoneyToFriend;
    this.tvAddCard = tvAddCard;
    this.tvBonus = tvBonus;
    this.tvBonusAmount = tvBonusAmount;
    this.tvDebt = tvDebt;
    this.tvDebtInfo = tvDebtInfo;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvSeeAllBonus = tvSeeAllBonus;
    this.tvTitle = tvTitle;
    this.tvTopUpBalance = tvTopUpBalance;
    this.tvWallet = tvWallet;
    this.tvWalletAmount = tvWalletAmount;
    this.whatIsMartiWallet = whatIsMartiWallet;
  }

  /**
   * Satisfies ViewBinding by returning the outer ConstraintLayout, the single view that contains
   * every field bound here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes have no container to be resolved against, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from the XML, while
    // false keeps it detached so the layout's own root, not the parent, is returned and handed to
    // bind.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation but before bind, so if bind throws, the view has already
      // been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout holding all the listed
   * ids; it inflates nothing itself.
   */
  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the failing id; the only normal exit is the return inside it.
    missingId: {
      // Ids are checked in field order, so the first missing one is reported: if clCard were
      // absent, btnClose, cardListRecyclerView and clAddCard would be found, id would hold
      // R.id.clCard, and the message would name that entry.
      id = R.id.btnClose;
      // findChildViewById searches below rootView; a view of the wrong class under this id fails
      // the cast at assignment with ClassCastException instead of yielding null.
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cardListRecyclerView;
      RecyclerView cardListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardListRecyclerView == null) {
        break missingId;
      }

      id = R.id.clAddCard;
      ConstraintLayout clAddCard = ViewBindings.findChildViewById(rootView, id);
      if (clAddCard == null) {
        break missingId;
      }

      id = R.id.clCard;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.clDebt;
      ConstraintLayout clDebt = ViewBindings.findChildViewById(rootView, id);
      if (clDebt == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.clTopView;
      ConstraintLayout clTopView = ViewBindings.findChildViewById(rootView, id);
      if (clTopView == null) {
        break missingId;
      }

      id = R.id.clWallet;
      ConstraintLayout clWallet = ViewBindings.findChildViewById(rootView, id);
      if (clWallet == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerBonus;
      View dividerBonus = ViewBindings.findChildViewById(rootView, id);
      if (dividerBonus == null) {
        break missingId;
      }

      id = R.id.ivAddCardArrow;
      AppCompatImageView ivAddCardArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCardArrow == null) {
        break missingId;
      }

      id = R.id.ivDebt;
      PoTextView ivDebt = ViewBindings.findChildViewById(rootView, id);
      if (ivDebt == null) {
        break missingId;
      }

      id = R.id.ivPlusCard;
      AppCompatImageView ivPlusCard = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusCard == null) {
        break missingId;
      }

      id = R.id.llDebt;
      LinearLayout llDebt = ViewBindings.findChildViewById(rootView, id);
      if (llDebt == null) {
        break missingId;
      }

      id = R.id.llMasterpassInfo;
      LinearLayout llMasterpassInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMasterpassInfo == null) {
        break missingId;
      }

      id = R.id.llPayDebt;
      LinearLayout llPayDebt = ViewBindings.findChildViewById(rootView, id);
      if (llPayDebt == null) {
        break missingId;
      }

      // Included layouts are first found as a plain View carrying this id, and the typed nested
      // binding is then built from that view.
      id = R.id.masterpassInfoSavedCard;
      View masterpassInfoSavedCard = ViewBindings.findChildViewById(rootView, id);
      if (masterpassInfoSavedCard == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates at once, ending the method before later ids
      // such as seeAccountActivity are checked.
      IncludeMasterpassInfoSavedCardBinding binding_masterpassInfoSavedCard = IncludeMasterpassInfoSavedCardBinding.bind(masterpassInfoSavedCard);

      id = R.id.seeAccountActivity;
      View seeAccountActivity = ViewBindings.findChildViewById(rootView, id);
      if (seeAccountActivity == null) {
        break missingId;
      }
      LayoutPaymentDefaultItemBinding binding_seeAccountActivity = LayoutPaymentDefaultItemBinding.bind(seeAccountActivity);

      id = R.id.sendMoneyToFriend;
      View sendMoneyToFriend = ViewBindings.findChildViewById(rootView, id);
      if (sendMoneyToFriend == null) {
        break missingId;
      }
      LayoutPaymentDefaultItemBinding binding_sendMoneyToFriend = LayoutPaymentDefaultItemBinding.bind(sendMoneyToFriend);

      id = R.id.tvAddCard;
      PoTextView tvAddCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCard == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      PoTextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvBonusAmount;
      AppCompatTextView tvBonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusAmount == null) {
        break missingId;
      }

      id = R.id.tvDebt;
      AppCompatTextView tvDebt = ViewBindings.findChildViewById(rootView, id);
      if (tvDebt == null) {
        break missingId;
      }

      id = R.id.tvDebtInfo;
      PoTextView tvDebtInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtInfo == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodTitle;
      PoTextView tvPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeAllBonus;
      PoTextView tvSeeAllBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllBonus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopUpBalance;
      PoTextView tvTopUpBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUpBalance == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      PoTextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tvWalletAmount;
      AppCompatTextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      id = R.id.whatIsMartiWallet;
      View whatIsMartiWallet = ViewBindings.findChildViewById(rootView, id);
      if (whatIsMartiWallet == null) {
        break missingId;
      }
      // Last lookup; reaching the return below means every required view and nested binding was
      // found.
      LayoutPaymentDefaultItemBinding binding_whatIsMartiWallet = LayoutPaymentDefaultItemBinding.bind(whatIsMartiWallet);

      // The cast requires rootView itself to be a ConstraintLayout, which no lookup checks, so a
      // different root type fails here with ClassCastException even after all children were found.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, btnClose, cardListRecyclerView,
          clAddCard, clCard, clDebt, clTopBar, clTopView, clWallet, divider, dividerBonus,
          ivAddCardArrow, ivDebt, ivPlusCard, llDebt, llMasterpassInfo, llPayDebt,
          binding_masterpassInfoSavedCard, binding_seeAccountActivity, binding_sendMoneyToFriend,
          tvAddCard, tvBonus, tvBonusAmount, tvDebt, tvDebtInfo, tvPaymentMethodTitle,
          tvSeeAllBonus, tvTitle, tvTopUpBalance, tvWallet, tvWalletAmount,
          binding_whatIsMartiWallet);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
