/*
 * Binds the views of the fragment_verification_tc layout to typed, non-null fields. It holds the
 * same kinds of views as FragmentVerificationForeignBinding under TC-suffixed names, plus one more
 * text field, etTCNoTC, so bind checks eighteen children here. The inflate methods build the tree
 * and hand its root to bind. bind searches the ids in declaration order, constructs the instance
 * only when all are found, and otherwise throws naming the first missing id. All fields are final
 * references that never change after construction.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.bridatix.local.pokey.PoButton;
import com.bridatix.local.pokey.PoEditText;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentVerificationTcBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, a type that bind enforces with a cast before
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final AppCompatImageView appbarBackButton;

  @NonNull
  public final PoTextView appbarTitle;

  @NonNull
  public final PoButton btnContinueTC;

  @NonNull
  public final FrameLayout dropdownContainerTC;

  /**
   * Typed AppCompatImageView, while the matching dropdown icon in
   * FragmentVerificationForeignBinding is a plain ImageView, so the two layouts must declare these
   * views with different classes.
   */
  @NonNull
  public final AppCompatImageView dropdownIconTC;

  @NonNull
  public final PoEditText etBirthDateTC;

  @NonNull
  public final PoEditText etNameTC;

  @NonNull
  public final PoEditText etSurnameTC;

  /**
   * The one input with no counterpart in the foreign form's binding; it is required like the rest,
   * so a layout without it cannot be bound.
   */
  @NonNull
  public final PoEditText etTCNoTC;

  @NonNull
  public final LinearLayout genderOptionsContainerTC;

  @NonNull
  public final PoTextView genderTextTC;

  @NonNull
  public final LinearLayout llButtonsTC;

  @NonNull
  public final MaterialDivider materialDividerTc;

  @NonNull
  public final PoTextView optionManTC;

  @NonNull
  public final PoTextView optionNoPreferenceTC;

  @NonNull
  public final PoTextView optionWomanTC;

  /**
   * Uses the same id name, scrollForm, as the foreign form, as does appbar, so within this module
   * R.id.scrollForm is a single constant shared by both bindings.
   */
  @NonNull
  public final ScrollView scrollForm;

  /**
   * Private; only bind calls it, after every argument has been checked for null.
   */
  private FragmentVerificationTcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull AppCompatImageView appbarBackButton,
      @NonNull PoTextView appbarTitle, @NonNull PoButton btnContinueTC,
      @NonNull FrameLayout dropdownContainerTC, @NonNull AppCompatImageView dropdownIconTC,
      @NonNull PoEditText etBirthDateTC, @NonNull PoEditText etNameTC, @NonNull PoEditText etSurnameTC,
      @NonNull PoEditText etTCNoTC, @NonNull LinearLayout genderOptionsContainerTC,
      @NonNull PoTextView genderTextTC, @NonNull LinearLayout llButtonsTC,
      @NonNull MaterialDivider materialDividerTc, @NonNull PoTextView optionManTC,
      @NonNull PoTextView optionNoPreferenceTC, @NonNull PoTextView optionWomanTC,
      @NonNull ScrollView scrollForm) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarBackButton = appbarBackButton;
    this.appbarTitle = appbarTitle;
    this.btnContinueTC = btnContinueTC;
    this.dropdownContainerTC = dropdownContainerTC;
    this.dropdownIconTC = dropdownIconTC;
    this.etBirthDateTC = etBirthDateTC;
    this.etNameTC = etNameTC;
    this.etSurnameTC = etSurnameTC;
    this.etTCNoTC = etTCNoTC;
    this.genderOptionsContainerTC = genderOptionsContainerTC;
    this.genderTextTC = genderTextTC;
    this.llButtonsTC = llButtonsTC;
    this.materialDividerTc = materialDividerTc;
    this.optionManTC = optionManTC;
    this.optionNoPreferenceTC = optionNoPreferenceTC;
    this.optionWomanTC = optionWomanTC;
    this.scrollForm = scrollForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationTcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the optional add follows by hand before bind,
   * so a bind failure leaves the root already in parent; attachToParent true with a null parent
   * fails at addView.
   */
  @NonNull
  public static FragmentVerificationTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_verification_tc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each typed assignment from findChildViewById casts the found view, so a view that has the
   * right id but a different class fails with ClassCastException rather than with the missing-view
   * error.
   */
  @NonNull
  public static FragmentVerificationTcBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    // Lookups run top to bottom and stop at the first null. With etTCNoTC missing, the nine checks
    // before it pass, id is left at R.id.etTCNoTC, and the break skips the other eight lookups.
    missingId: {
      id = R.id.appbar;
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appbarBackButton;
      AppCompatImageView appbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (appbarBackButton == null) {
        break missingId;
      }

      id = R.id.appbarTitle;
      PoTextView appbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appbarTitle == null) {
        break missingId;
      }

      id = R.id.btnContinueTC;
      PoButton btnContinueTC = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueTC == null) {
        break missingId;
      }

      id = R.id.dropdownContainerTC;
      FrameLayout dropdownContainerTC = ViewBindings.findChildViewById(rootView, id);
      if (dropdownContainerTC == null) {
        break missingId;
      }

      id = R.id.dropdownIconTC;
      AppCompatImageView dropdownIconTC = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIconTC == null) {
        break missingId;
      }

      id = R.id.etBirthDateTC;
      PoEditText etBirthDateTC = ViewBindings.findChildViewById(rootView, id);
      if (etBirthDateTC == null) {
        break missingId;
      }

      id = R.id.etNameTC;
      PoEditText etNameTC = ViewBindings.findChildViewById(rootView, id);
      if (etNameTC == null) {
        break missingId;
      }

      id = R.id.etSurnameTC;
      PoEditText etSurnameTC = ViewBindings.findChildViewById(rootView, id);
      if (etSurnameTC == null) {
        break missingId;
      }

      id = R.id.etTCNoTC;
      PoEditText etTCNoTC = ViewBindings.findChildViewById(rootView, id);
      if (etTCNoTC == null) {
        break missingId;
      }

      id = R.id.genderOptionsContainerTC;
      LinearLayout genderOptionsContainerTC = ViewBindings.findChildViewById(rootView, id);
      if (genderOptionsContainerTC == null) {
        break missingId;
      }

      id = R.id.genderTextTC;
      PoTextView genderTextTC = ViewBindings.findChildViewById(rootView, id);
      if (genderTextTC == null) {
        break missingId;
      }

      id = R.id.llButtonsTC;
      LinearLayout llButtonsTC = ViewBindings.findChildViewById(rootView, id);
      if (llButtonsTC == null) {
        break missingId;
      }

      id = R.id.materialDividerTc;
      MaterialDivider materialDividerTc = ViewBindings.findChildViewById(rootView, id);
      if (materialDividerTc == null) {
        break missingId;
      }

      id = R.id.optionManTC;
      PoTextView optionManTC = ViewBindings.findChildViewById(rootView, id);
      if (optionManTC == null) {
        break missingId;
      }

      id = R.id.optionNoPreferenceTC;
      PoTextView optionNoPreferenceTC = ViewBindings.findChildViewById(rootView, id);
      if (optionNoPreferenceTC == null) {
        break missingId;
      }

      id = R.id.optionWomanTC;
      PoTextView optionWomanTC = ViewBindings.findChildViewById(rootView, id);
      if (optionWomanTC == null) {
        break missingId;
      }

      id = R.id.scrollForm;
      ScrollView scrollForm = ViewBindings.findChildViewById(rootView, id);
      if (scrollForm == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the argument order must match the
      // constructor's, because several parameters share a type and a swap would still compile.
      return new FragmentVerificationTcBinding((ConstraintLayout) rootView, appbar,
          appbarBackButton, appbarTitle, btnContinueTC, dropdownContainerTC, dropdownIconTC,
          etBirthDateTC, etNameTC, etSurnameTC, etTCNoTC, genderOptionsContainerTC, genderTextTC,
          llButtonsTC, materialDividerTc, optionManTC, optionNoPreferenceTC, optionWomanTC,
          scrollForm);
    }
    // Builds the message from the full resource name of whichever id was in id when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
