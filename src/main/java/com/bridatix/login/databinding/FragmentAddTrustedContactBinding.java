/*
 * Gives typed, non-null access to the views of the add-trusted-contact screen layout. inflate
 * builds the view tree and hands its root to bind. bind looks up every required child by id, wraps
 * the add button and the three share-option rows in their own binding classes, and passes all
 * results to the private constructor. bind is the only path to the constructor, so an instance
 * exists only once every lookup has succeeded. A layout lacking any required id fails inside bind
 * with a NullPointerException naming that id, rather than later when a field is used.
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

import com.bridatix.local.pokey.PoEditText;
import com.bridatix.login.R;

/**
 * All fields are final and assigned once in the constructor, so a binding keeps pointing at the
 * same view objects it was created with; inflating again needs a new binding.
 */
public final class FragmentAddTrustedContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of an included layout rather than its root view; the inner views are reached
   * through this object.
   */
  @NonNull
  public final ButtonMainMediumBinding btnAddContact;

  @NonNull
  public final ConstraintLayout countryCodeSelector;

  @NonNull
  public final View dividerEveryTrip;

  @NonNull
  public final View dividerNight;

  @NonNull
  public final PoEditText etName;

  @NonNull
  public final IncludeShareOptionRowBinding itemShareEveryTrip;

  @NonNull
  public final IncludeShareOptionRowBinding itemShareManual;

  @NonNull
  public final IncludeShareOptionRowBinding itemShareNight;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCountryFlag;

  @NonNull
  public final AppCompatImageView ivDropdown;

  @NonNull
  public final LinearLayout llErrorMessage;

  @NonNull
  public final LinearLayout llPhoneInput;

  @NonNull
  public final PoEditText phoneNumber;

  /**
   * Refers to the same object as the root returned by getRoot; bind casts the root to fill it
   * instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final AppCompatTextView tvErrorText;

  @NonNull
  public final AppCompatTextView tvShareOptionsTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private FragmentAddTrustedContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonMainMediumBinding btnAddContact,
      @NonNull ConstraintLayout countryCodeSelector, @NonNull View dividerEveryTrip,
      @NonNull View dividerNight, @NonNull PoEditText etName,
      @NonNull IncludeShareOptionRowBinding itemShareEveryTrip,
      @NonNull IncludeShareOptionRowBinding itemShareManual,
      @NonNull IncludeShareOptionRowBinding itemShareNight, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCountryFlag, @NonNull AppCompatImageView ivDropdown,
      @NonNull LinearLayout llErrorMessage, @NonNull LinearLayout llPhoneInput,
      @NonNull PoEditText phoneNumber, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView tvCountryCode, @NonNull AppCompatTextView tvErrorText,
      @NonNull AppCompatTextView tvShareOptionsTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAddContact = btnAddContact;
    this.countryCodeSelector = countryCodeSelector;
    this.dividerEveryTrip = dividerEveryTrip;
    this.dividerNight = dividerNight;
    this.etName = etName;
    this.itemShareEveryTrip = itemShareEveryTrip;
    this.itemShareManual = itemShareManual;
    this.itemShareNight = itemShareNight;
    this.ivBack = ivBack;
    this.ivCountryFlag = ivCountryFlag;
    this.ivDropdown = ivDropdown;
    this.llErrorMessage = llErrorMessage;
    this.llPhoneInput = llPhoneInput;
    this.phoneNumber = phoneNumber;
    this.rootLayout = rootLayout;
    this.tvCountryCode = tvCountryCode;
    this.tvErrorText = tvErrorText;
    this.tvShareOptionsTitle = tvShareOptionsTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTrustedContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root is neither attached nor given layout
    // params from a container; the caller adds it wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTrustedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching is done below by hand, so inflate returns the
    // layout's own root even when a parent is given; the parent only supplies layout params for
    // it.
    View root = inflater.inflate(R.layout.fragment_add_trusted_contact, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTrustedContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id in id before looking the view up, and leaves the block on null. The
    // return at the end is reached only when all lookups succeed, so the code after the block runs
    // only for a missing view, with id still naming it. The order of the steps decides which id is
    // reported when several are missing.
    missingId: {
      id = R.id.btnAddContact;
      View btnAddContact = ViewBindings.findChildViewById(rootView, id);
      if (btnAddContact == null) {
        break missingId;
      }
      // The included button layout is found as a plain View, then bound by its own binding class;
      // that binding object, not the raw view, is what the constructor receives.
      ButtonMainMediumBinding binding_btnAddContact = ButtonMainMediumBinding.bind(btnAddContact);

      id = R.id.countryCodeSelector;
      // findChildViewById returns the type expected by the assignment, so a view with this id but
      // another class throws ClassCastException here instead of taking the missing-id path.
      ConstraintLayout countryCodeSelector = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeSelector == null) {
        break missingId;
      }

      id = R.id.dividerEveryTrip;
      View dividerEveryTrip = ViewBindings.findChildViewById(rootView, id);
      if (dividerEveryTrip == null) {
        break missingId;
      }

      id = R.id.dividerNight;
      View dividerNight = ViewBindings.findChildViewById(rootView, id);
      if (dividerNight == null) {
        break missingId;
      }

      id = R.id.etName;
      PoEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.itemShareEveryTrip;
      View itemShareEveryTrip = ViewBindings.findChildViewById(rootView, id);
      if (itemShareEveryTrip == null) {
        break missingId;
      }
      // The three share-option rows use the same binding class, but each gets its own instance
      // bound to its own included view.
      IncludeShareOptionRowBinding binding_itemShareEveryTrip = IncludeShareOptionRowBinding.bind(itemShareEveryTrip);

      id = R.id.itemShareManual;
      View itemShareManual = ViewBindings.findChildViewById(rootView, id);
      if (itemShareManual == null) {
        break missingId;
      }
      IncludeShareOptionRowBinding binding_itemShareManual = IncludeShareOptionRowBinding.bind(itemShareManual);

      id = R.id.itemShareNight;
      View itemShareNight = ViewBindings.findChildViewById(rootView, id);
      if (itemShareNight == null) {
        break missingId;
      }
      IncludeShareOptionRowBinding binding_itemShareNight = IncludeShareOptionRowBinding.bind(itemShareNight);

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.llErrorMessage;
      LinearLayout llErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (llErrorMessage == null) {
        break missingId;
      }

      id = R.id.llPhoneInput;
      LinearLayout llPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneInput == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      PoEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so it needs no lookup and no null check; a root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvCountryCode;
      AppCompatTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvErrorText;
      AppCompatTextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      id = R.id.tvShareOptionsTitle;
      AppCompatTextView tvShareOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareOptionsTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAddTrustedContactBinding((ConstraintLayout) rootView, binding_btnAddContact,
          countryCodeSelector, dividerEveryTrip, dividerNight, etName, binding_itemShareEveryTrip,
          binding_itemShareManual, binding_itemShareNight, ivBack, ivCountryFlag, ivDropdown,
          llErrorMessage, llPhoneInput, phoneNumber, rootLayout, tvCountryCode, tvErrorText,
          tvShareOptionsTitle, tvTitle);
    }
    // getResourceName returns the full package:type/entry name, so a missing tvTitle gives a
    // message ending in ":id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing in bind surfaces a mismatch between layout and binding at creation time rather than
    // as a null view later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
