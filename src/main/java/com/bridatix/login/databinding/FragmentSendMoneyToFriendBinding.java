/*
 * Holds typed references to the views of the fragment_send_money_to_friend layout so callers can
 * reach them without repeated id lookups. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or hands an already inflated view to bind directly.
 * bind looks up each required id under the root and wraps included sub-layouts in their own
 * binding classes. It then passes everything to the private constructor, so every public field is
 * non-null once an instance exists. A missing id stops binding with a NullPointerException naming
 * that id.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.bridatix.local.pokey.PoEditText;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

/**
 * Instances are created only through bind, because the constructor is private, and every field is
 * final, so the references never change after binding.
 */
public final class FragmentSendMoneyToFriendBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts the given
   * view to ConstraintLayout, so a layout with a different root type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four amount fields share one binding type: each wraps a separate included row, so the same
   * set of child fields exists four times, once under each row.
   */
  @NonNull
  public final ItemSendMoneyToFriendBinding amountDefault;

  @NonNull
  public final ItemSendMoneyToFriendBinding amountMax;

  @NonNull
  public final ItemSendMoneyToFriendBinding amountMid;

  @NonNull
  public final ItemSendMoneyToFriendBinding amountMin;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final MaterialCheckBox cbSendMoneyAgreement;

  @NonNull
  public final ConstraintLayout countryCodeSelector;

  @NonNull
  public final PoEditText etAmount;

  @NonNull
  public final AppCompatImageView ivContact;

  @NonNull
  public final AppCompatImageView ivCountryFlag;

  @NonNull
  public final AppCompatImageView ivDropdown;

  @NonNull
  public final LinearLayout llPaymentButtons;

  @NonNull
  public final LinearLayout llPaymentCard;

  @NonNull
  public final LinearLayout llPhoneInput;

  @NonNull
  public final LinearLayout llSendMoneyToFriendAmount;

  /**
   * This field and paymentSend hold bindings for included layouts rather than plain views, so
   * their children are reached through the nested binding's own fields.
   */
  @NonNull
  public final ItemCardListRowBinding paymentCardItem;

  @NonNull
  public final ButtonMainMediumBinding paymentSend;

  @NonNull
  public final PoEditText phoneNumber;

  @NonNull
  public final PoTextView tvAmountTitle;

  @NonNull
  public final PoTextView tvContact;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final PoTextView tvPhoneNumberTitle;

  @NonNull
  public final AppCompatTextView tvSendMoneyAgreementText;

  @NonNull
  public final AppCompatTextView tvSendMoneyDescription;

  @NonNull
  public final PoTextView tvTitle;

  /**
   * Stores the references exactly as given, with no checks of its own; bind is the only caller and
   * has already rejected every null lookup before getting here.
   */
  private FragmentSendMoneyToFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemSendMoneyToFriendBinding amountDefault,
      @NonNull ItemSendMoneyToFriendBinding amountMax,
      @NonNull ItemSendMoneyToFriendBinding amountMid,
      @NonNull ItemSendMoneyToFriendBinding amountMin, @NonNull AppCompatImageView btnBack,
      @NonNull MaterialCheckBox cbSendMoneyAgreement,
      @NonNull ConstraintLayout countryCodeSelector, @NonNull PoEditText etAmount,
      @NonNull AppCompatImageView ivContact, @NonNull AppCompatImageView ivCountryFlag,
      @NonNull AppCompatImageView ivDropdown, @NonNull LinearLayout llPaymentButtons,
      @NonNull LinearLayout llPaymentCard, @NonNull LinearLayout llPhoneInput,
      @NonNull LinearLayout llSendMoneyToFriendAmount,
      @NonNull ItemCardListRowBinding paymentCardItem, @NonNull ButtonMainMediumBinding paymentSend,
      @NonNull PoEditText phoneNumber, @NonNull PoTextView tvAmountTitle,
      @NonNull PoTextView tvContact, @NonNull AppCompatTextView tvCountryCode,
      @NonNull PoTextView tvPhoneNumberTitle, @NonNull AppCompatTextView tvSendMoneyAgreementText,
      @NonNull AppCompatTextView tvSendMoneyDescription, @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.amountDefault = amountDefault;
    this.amountMax = amountMax;
    this.amountMid = amountMid;
    this.amountMin = amountMin;
    this.btnBack = btnBack;
    this.cbSendMoneyAgreement = cbSendMoneyAgreement;
    this.countryCodeSelector = countryCodeSelector;
    this.etAmount = etAmount;
    this.ivContact = ivContact;
    this.ivCountryFlag = ivCountryFlag;
    this.ivDropdown = ivDropdown;
    this.llPaymentButtons = llPaymentButtons;
    this.llPaymentCard = llPaymentCard;
    this.llPhoneInput = llPhoneInput;
    this.llSendMoneyToFriendAmount = llSendMoneyToFriendAmount;
    this.paymentCardItem = paymentCardItem;
    this.paymentSend = paymentSend;
    this.phoneNumber = phoneNumber;
    this.tvAmountTitle = tvAmountTitle;
    this.tvContact = tvContact;
    this.tvCountryCode = tvCountryCode;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
    this.tvSendMoneyAgreementText = tvSendMoneyAgreementText;
    this.tvSendMoneyDescription = tvSendMoneyDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not generated from
   * any container.
   */
  @NonNull
  public static FragmentSendMoneyToFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendMoneyToFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // but still return the layout's own root, which bind needs; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_send_money_to_friend, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id not found. For example, if both
   * btnBack and tvTitle are absent, the message ends in id/btnBack, because btnBack is checked
   * earlier.
   */
  @NonNull
  public static FragmentSendMoneyToFriendBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.amountDefault;
      // findChildViewById returns null instead of throwing, which lets each lookup fall through to
      // the shared error path after the labeled block.
      View amountDefault = ViewBindings.findChildViewById(rootView, id);
      if (amountDefault == null) {
        break missingId;
      }
      // Included layouts are looked up as plain Views and wrapped by their own binding's bind
      // before the next id is checked.
      ItemSendMoneyToFriendBinding binding_amountDefault = ItemSendMoneyToFriendBinding.bind(amountDefault);

      id = R.id.amountMax;
      View amountMax = ViewBindings.findChildViewById(rootView, id);
      if (amountMax == null) {
        break missingId;
      }
      ItemSendMoneyToFriendBinding binding_amountMax = ItemSendMoneyToFriendBinding.bind(amountMax);

      id = R.id.amountMid;
      View amountMid = ViewBindings.findChildViewById(rootView, id);
      if (amountMid == null) {
        break missingId;
      }
      ItemSendMoneyToFriendBinding binding_amountMid = ItemSendMoneyToFriendBinding.bind(amountMid);

      id = R.id.amountMin;
      View amountMin = ViewBindings.findChildViewById(rootView, id);
      if (amountMin == null) {
        break missingId;
      }
      ItemSendMoneyToFriendBinding binding_amountMin = ItemSendMoneyToFriendBinding.bind(amountMin);

      id = R.id.btnBack;
      // The lookup is generic, so the declared type of the receiving variable fixes the view class
      // expected for that id.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cbSendMoneyAgreement;
      MaterialCheckBox cbSendMoneyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbSendMoneyAgreement == null) {
        break missingId;
      }

      id = R.id.countryCodeSelector;
      ConstraintLayout countryCodeSelector = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeSelector == null) {
        break missingId;
      }

      id = R.id.etAmount;
      PoEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ivContact;
      AppCompatImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ivCountryFlag;
      AppCompatImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.ivDropdown;
      AppCompatImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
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

      id = R.id.llPhoneInput;
      LinearLayout llPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneInput == null) {
        break missingId;
      }

      id = R.id.llSendMoneyToFriendAmount;
      LinearLayout llSendMoneyToFriendAmount = ViewBindings.findChildViewById(rootView, id);
      if (llSendMoneyToFriendAmount == null) {
        break missingId;
      }

      id = R.id.paymentCardItem;
      View paymentCardItem = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardItem == null) {
        break missingId;
      }
      ItemCardListRowBinding binding_paymentCardItem = ItemCardListRowBinding.bind(paymentCardItem);

      id = R.id.paymentSend;
      View paymentSend = ViewBindings.findChildViewById(rootView, id);
      if (paymentSend == null) {
        break missingId;
      }
      ButtonMainMediumBinding binding_paymentSend = ButtonMainMediumBinding.bind(paymentSend);

      id = R.id.phoneNumber;
      PoEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      PoTextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvContact;
      PoTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      AppCompatTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberTitle;
      PoTextView tvPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvSendMoneyAgreementText;
      AppCompatTextView tvSendMoneyAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMoneyAgreementText == null) {
        break missingId;
      }

      id = R.id.tvSendMoneyDescription;
      AppCompatTextView tvSendMoneyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMoneyDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentSendMoneyToFriendBinding((ConstraintLayout) rootView, binding_amountDefault,
          binding_amountMax, binding_amountMid, binding_amountMin, btnBack, cbSendMoneyAgreement,
          countryCodeSelector, etAmount, ivContact, ivCountryFlag, ivDropdown, llPaymentButtons,
          llPaymentCard, llPhoneInput, llSendMoneyToFriendAmount, binding_paymentCardItem,
          binding_paymentSend, phoneNumber, tvAmountTitle, tvContact, tvCountryCode,
          tvPhoneNumberTitle, tvSendMoneyAgreementText, tvSendMoneyDescription, tvTitle);
    }
    // id still holds the id that failed, so getResourceName turns it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
