/*
 * Gives the courier form screen typed access to its views, including text inputs, a country code
 * selector, a phone input row and two address sections. The root is a LinearLayout. Three fields
 * hold nested bindings for included layouts rather than plain views: the apply button and the
 * origin and destination sections. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which resolves
 * each required child by ID in a fixed order and stops at the first one that is absent. The
 * resulting object keeps final references into the tree that getRoot returns.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.bridatix.resource.databinding.ButtonRectanglePrimaryBinding;

public final class FragmentCourierFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonRectanglePrimaryBinding btnApply;

  @NonNull
  public final ConstraintLayout countryCodeSelector;

  /**
   * This field and originLayout share one binding type. Each wraps a separate included section
   * found under its own ID, so changes to the shared inner layout affect both.
   */
  @NonNull
  public final HorizontalImageWithPotextLayoutBinding destinationLayout;

  @NonNull
  public final PoEditText etContact;

  @NonNull
  public final PoEditText etCourierNote;

  @NonNull
  public final PoEditText etPackageInfo;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatImageView ivCountryFlag;

  @NonNull
  public final AppCompatImageView ivDropdown;

  @NonNull
  public final ImageView ivSelectContact;

  @NonNull
  public final LinearLayout llPhoneInput;

  @NonNull
  public final HorizontalImageWithPotextLayoutBinding originLayout;

  @NonNull
  public final PoEditText phoneNumber;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final PoTextView tvContactInfo;

  /**
   * This is declared as AppCompatTextView rather than PoTextView. The element in the layout must
   * be assignable to this type, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final PoTextView tvCourierNoteError;

  @NonNull
  public final PoTextView tvDestinationAddress;

  @NonNull
  public final PoTextView tvOriginAddress;

  @NonNull
  public final PoTextView tvPackageInfo;

  @NonNull
  public final PoTextView tvTitle;

  private FragmentCourierFormBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonRectanglePrimaryBinding btnApply,
      @NonNull ConstraintLayout countryCodeSelector,
      @NonNull HorizontalImageWithPotextLayoutBinding destinationLayout,
      @NonNull PoEditText etContact, @NonNull PoEditText etCourierNote,
      @NonNull PoEditText etPackageInfo, @NonNull AppCompatImageView icClose,
      @NonNull AppCompatImageView ivCountryFlag, @NonNull AppCompatImageView ivDropdown,
      @NonNull ImageView ivSelectContact, @NonNull LinearLayout llPhoneInput,
      @NonNull HorizontalImageWithPotextLayoutBinding originLayout,
      @NonNull PoEditText phoneNumber, @NonNull ConstraintLayout topBar,
      @NonNull PoTextView tvContactInfo, @NonNull AppCompatTextView tvCountryCode,
      @NonNull PoTextView tvCourierNoteError, @NonNull PoTextView tvDestinationAddress,
      @NonNull PoTextView tvOriginAddress, @NonNull PoTextView tvPackageInfo,
      @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.countryCodeSelector = countryCodeSelector;
    this.destinationLayout = destinationLayout;
    this.etContact = etContact;
    this.etCourierNote = etCourierNote;
    this.etPackageInfo = etPackageInfo;
    this.icClose = icClose;
    this.ivCountryFlag = ivCountryFlag;
    this.ivDropdown = ivDropdown;
    this.ivSelectContact = ivSelectContact;
    this.llPhoneInput = llPhoneInput;
    this.originLayout = originLayout;
    this.phoneNumber = phoneNumber;
    this.topBar = topBar;
    this.tvContactInfo = tvContactInfo;
    this.tvCountryCode = tvCountryCode;
    this.tvCourierNoteError = tvCourierNoteError;
    this.tvDestinationAddress = tvDestinationAddress;
    this.tvOriginAddress = tvOriginAddress;
    this.tvPackageInfo = tvPackageInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourierFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourierFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent
    // still supplies layout params, and the explicit addView below does the attaching before bind
    // runs.
    View root = inflater.inflate(R.layout.fragment_courier_form, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourierFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so breaking out of this labeled block
    // leaves id set to the first absent view in lookup order. For example, if only etContact and
    // phoneNumber are absent, id ends as R.id.etContact, because etContact is checked first.
    missingId: {
      id = R.id.btnApply;
      View btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }
      // The found view is wrapped in the button's own binding, and that binding is what the field
      // stores.
      ButtonRectanglePrimaryBinding binding_btnApply = ButtonRectanglePrimaryBinding.bind(btnApply);

      id = R.id.countryCodeSelector;
      ConstraintLayout countryCodeSelector = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeSelector == null) {
        break missingId;
      }

      // This lookup uses the underscore ID destination_layout, while most other lookups use
      // camel-case IDs. The layout must keep these exact names.
      id = R.id.destination_layout;
      View destinationLayout = ViewBindings.findChildViewById(rootView, id);
      if (destinationLayout == null) {
        break missingId;
      }
      // The destination section is wrapped in its own binding object before the remaining lookups
      // continue.
      HorizontalImageWithPotextLayoutBinding binding_destinationLayout = HorizontalImageWithPotextLayoutBinding.bind(destinationLayout);

      id = R.id.etContact;
      PoEditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.etCourierNote;
      PoEditText etCourierNote = ViewBindings.findChildViewById(rootView, id);
      if (etCourierNote == null) {
        break missingId;
      }

      id = R.id.etPackageInfo;
      PoEditText etPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (etPackageInfo == null) {
        break missingId;
      }

      id = R.id.icClose;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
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

      id = R.id.ivSelectContact;
      ImageView ivSelectContact = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectContact == null) {
        break missingId;
      }

      id = R.id.llPhoneInput;
      LinearLayout llPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneInput == null) {
        break missingId;
      }

      id = R.id.origin_layout;
      View originLayout = ViewBindings.findChildViewById(rootView, id);
      if (originLayout == null) {
        break missingId;
      }
      // The origin section gets a second, independent binding of the same type as the destination
      // section.
      HorizontalImageWithPotextLayoutBinding binding_originLayout = HorizontalImageWithPotextLayoutBinding.bind(originLayout);

      id = R.id.phoneNumber;
      PoEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvContactInfo;
      PoTextView tvContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInfo == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      AppCompatTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvCourierNoteError;
      PoTextView tvCourierNoteError = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierNoteError == null) {
        break missingId;
      }

      // The address views use mixed ID styles: tv_destination_address here and tvOriginAddress
      // below. Any rename in the layout has to keep each one as it is.
      id = R.id.tv_destination_address;
      PoTextView tvDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationAddress == null) {
        break missingId;
      }

      id = R.id.tvOriginAddress;
      PoTextView tvOriginAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginAddress == null) {
        break missingId;
      }

      id = R.id.tvPackageInfo;
      PoTextView tvPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageInfo == null) {
        break missingId;
      }

      // The field tvTitle is read from the ID tv_title.
      id = R.id.tv_title;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor takes its arguments in field order. Adding or moving a field means keeping
      // this call, the constructor signature and the assignments in step.
      return new FragmentCourierFormBinding((LinearLayout) rootView, binding_btnApply,
          countryCodeSelector, binding_destinationLayout, etContact, etCourierNote, etPackageInfo,
          icClose, ivCountryFlag, ivDropdown, ivSelectContact, llPhoneInput, binding_originLayout,
          phoneNumber, topBar, tvContactInfo, tvCountryCode, tvCourierNoteError,
          tvDestinationAddress, tvOriginAddress, tvPackageInfo, tvTitle);
    }
    // getResourceName returns the full package:type/entry name, so in the example above the
    // message ends with id/etContact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
