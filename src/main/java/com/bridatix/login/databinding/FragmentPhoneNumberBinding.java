/*
 * Binds the views of the fragment_phone_number layout to typed final fields, so callers can use
 * them directly. inflate creates the view tree and passes it to bind, which looks up each required
 * id in order and wraps the btnApprove include in ButtonMainMediumBinding. bind returns a fully
 * populated instance or throws, naming the first id it could not find. The root view is stored
 * twice: as rootView, returned by getRoot, and as the public rootLayout field.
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
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

/**
 * A view binding class for the fragment_phone_number.xml layout file.
 * This class provides a direct reference to the views in the layout.
 */
public final class FragmentPhoneNumberBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as rootLayout. bind's cast requires the inflated root
   * to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding of an included button layout, created by ButtonMainMediumBinding.bind, which
   * may itself throw if one of its children is absent.
   */
  @NonNull
  public final ButtonMainMediumBinding btnApprove;

  @NonNull
  public final LinearLayout btnSubmit;

  @NonNull
  public final ConstraintLayout countryCodeSelector;

  @NonNull
  public final AppCompatImageView ivAlert;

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
   * Not looked up by id: bind assigns the cast root view here, so this field and getRoot always
   * return the same view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final PoTextView tvDescription;

  @NonNull
  public final PoTextView tvErrorText;

  @NonNull
  public final PoTextView tvTitle;

  /**
   * Private; only bind calls it, and only after every reference has been found. The constructor
   * stores the references and checks nothing.
   */
  private FragmentPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonMainMediumBinding btnApprove, @NonNull LinearLayout btnSubmit,
      @NonNull ConstraintLayout countryCodeSelector, @NonNull AppCompatImageView ivAlert,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCountryFlag,
      @NonNull AppCompatImageView ivDropdown, @NonNull LinearLayout llErrorMessage,
      @NonNull LinearLayout llPhoneInput, @NonNull PoEditText phoneNumber,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView tvCountryCode,
      @NonNull PoTextView tvDescription, @NonNull PoTextView tvErrorText,
      @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnSubmit = btnSubmit;
    this.countryCodeSelector = countryCodeSelector;
    this.ivAlert = ivAlert;
    this.ivBack = ivBack;
    this.ivCountryFlag = ivCountryFlag;
    this.ivDropdown = ivDropdown;
    this.llErrorMessage = llErrorMessage;
    this.llPhoneInput = llPhoneInput;
    this.phoneNumber = phoneNumber;
    this.rootLayout = rootLayout;
    this.tvCountryCode = tvCountryCode;
    this.tvDescription = tvDescription;
    this.tvErrorText = tvErrorText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the binding for a freshly inflated view.
   *
   * @param inflater The LayoutInflater.
   * @return The new instance of the binding.
   */
  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a standalone view whose layout params come from no parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the binding for a freshly inflated view and attaches it to the root.
   *
   * @param inflater The LayoutInflater.
   * @param root The parent ViewGroup.
   * @param attachToRoot True if the binding should be attached to the root, otherwise false.
   * @return The new instance of the binding.
   */
  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflater always gets false, so it returns the inflated root and not the parent. The
    // parent is passed only so the root's layout params match it; attaching is done separately
    // below.
    View view = inflater.inflate(R.layout.fragment_phone_number, root, false);
    if (attachToRoot) {
      // root must be non-null whenever attachToRoot is true, since addView is called on it without
      // a check.
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the layout for a given View.
   *
   * @param rootView The view for which to create a binding.
   * @return The new instance of the binding.
   */
  @NonNull
  public static FragmentPhoneNumberBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the failure path can report which view was missing.
    int id;
    // A null from any lookup breaks out of this labeled block and skips the return. Control then
    // reaches the code after the block, which always throws.
    missingId: {
      id = R.id.btnApprove;
      View btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped by its own binding class, which
      // performs a second set of lookups inside it.
      ButtonMainMediumBinding binderbtnApprove = ButtonMainMediumBinding.bind(btnApprove);

      id = R.id.btnSubmit;
      LinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.countryCodeSelector;
      ConstraintLayout countryCodeSelector = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeSelector == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      AppCompatImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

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

      // The root is taken by a cast because findChildViewById searches only beneath the root. This
      // step can only fail with ClassCastException, so it sets no id.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvCountryCode;
      AppCompatTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      PoTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvErrorText;
      PoTextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded; every argument is then non-null.
      return new FragmentPhoneNumberBinding((ConstraintLayout) rootView, binderbtnApprove, btnSubmit,
          countryCodeSelector, ivAlert, ivBack, ivCountryFlag, ivDropdown, llErrorMessage,
          llPhoneInput, phoneNumber, rootLayout, tvCountryCode, tvDescription, tvErrorText, tvTitle);
    }
    // Example: if btnApprove, btnSubmit and countryCodeSelector are found but ivAlert is missing,
    // id is R.id.ivAlert. The message is then "Missing required view with ID: " followed by that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
