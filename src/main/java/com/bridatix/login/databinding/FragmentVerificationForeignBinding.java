/*
 * Binds the views of the fragment_verification_foreign layout to typed, non-null fields, so
 * callers can reach them without doing their own lookups. Callers get an instance from one of the
 * two inflate methods, which build the view tree and hand its root to bind, or they call bind
 * directly on a tree they already hold. bind finds each of the seventeen required views by id
 * under the root and calls the private constructor only when all of them are found. Otherwise it
 * throws, naming the first id it could not find. After construction the instance holds nothing but
 * these fixed references.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class FragmentVerificationForeignBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor, and bind never passes null, so
   * callers can use any of them without a null check; only the reference is fixed, and the view
   * itself stays mutable.
   */
  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final AppCompatImageView appbarBackButton;

  @NonNull
  public final PoTextView appbarTitle;

  @NonNull
  public final PoButton btnContinueForeign;

  @NonNull
  public final FrameLayout dropdownContainerForeign;

  @NonNull
  public final ImageView dropdownIconForeign;

  @NonNull
  public final PoEditText etBirthDateForeign;

  @NonNull
  public final PoEditText etNameForeign;

  @NonNull
  public final PoEditText etSurnameForeign;

  @NonNull
  public final LinearLayout genderOptionsContainerForeign;

  @NonNull
  public final PoTextView genderTextForeign;

  @NonNull
  public final LinearLayout llButtonsForeign;

  @NonNull
  public final MaterialDivider materialDividerForeign;

  @NonNull
  public final PoTextView optionManForeign;

  @NonNull
  public final PoTextView optionNoPreferenceForeign;

  @NonNull
  public final PoTextView optionWomanForeign;

  @NonNull
  public final ScrollView scrollForm;

  /**
   * Private, so bind is the only way to build an instance, which is what makes the non-null
   * guarantee on every field hold.
   */
  private FragmentVerificationForeignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull AppCompatImageView appbarBackButton,
      @NonNull PoTextView appbarTitle, @NonNull PoButton btnContinueForeign,
      @NonNull FrameLayout dropdownContainerForeign, @NonNull ImageView dropdownIconForeign,
      @NonNull PoEditText etBirthDateForeign, @NonNull PoEditText etNameForeign,
      @NonNull PoEditText etSurnameForeign, @NonNull LinearLayout genderOptionsContainerForeign,
      @NonNull PoTextView genderTextForeign, @NonNull LinearLayout llButtonsForeign,
      @NonNull MaterialDivider materialDividerForeign, @NonNull PoTextView optionManForeign,
      @NonNull PoTextView optionNoPreferenceForeign, @NonNull PoTextView optionWomanForeign,
      @NonNull ScrollView scrollForm) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarBackButton = appbarBackButton;
    this.appbarTitle = appbarTitle;
    this.btnContinueForeign = btnContinueForeign;
    this.dropdownContainerForeign = dropdownContainerForeign;
    this.dropdownIconForeign = dropdownIconForeign;
    this.etBirthDateForeign = etBirthDateForeign;
    this.etNameForeign = etNameForeign;
    this.etSurnameForeign = etSurnameForeign;
    this.genderOptionsContainerForeign = genderOptionsContainerForeign;
    this.genderTextForeign = genderTextForeign;
    this.llButtonsForeign = llButtonsForeign;
    this.materialDividerForeign = materialDividerForeign;
    this.optionManForeign = optionManForeign;
    this.optionNoPreferenceForeign = optionNoPreferenceForeign;
    this.optionWomanForeign = optionWomanForeign;
    this.scrollForm = scrollForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent LayoutParams to apply, so the root's layout_
   * attributes are not turned into LayoutParams.
   */
  @NonNull
  public static FragmentVerificationForeignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while always giving it false lets the root get LayoutParams
   * from parent without being added; a true attachToParent therefore needs a non-null parent,
   * because parent.addView is called on it directly.
   */
  @NonNull
  public static FragmentVerificationForeignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_verification_foreign, parent, false);
    // The add happens before bind, so if bind throws, the root is still left attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts only a tree whose root is a ConstraintLayout; a root of another type passes every
   * lookup and then fails at the cast with ClassCastException.
   */
  @NonNull
  public static FragmentVerificationForeignBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    // id always holds the id of the lookup in progress, so the code after this block knows which
    // one failed. Lookups run in the order written and only the first missing view is reported: if
    // etNameForeign and scrollForm are both absent, the break at the etNameForeign check fires and
    // scrollForm is never searched.
    missingId: {
      id = R.id.appbar;
      // findChildViewById returns null rather than throwing when no view under rootView has this
      // id, and that null is what each check tests.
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

      id = R.id.btnContinueForeign;
      PoButton btnContinueForeign = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueForeign == null) {
        break missingId;
      }

      id = R.id.dropdownContainerForeign;
      FrameLayout dropdownContainerForeign = ViewBindings.findChildViewById(rootView, id);
      if (dropdownContainerForeign == null) {
        break missingId;
      }

      id = R.id.dropdownIconForeign;
      ImageView dropdownIconForeign = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIconForeign == null) {
        break missingId;
      }

      id = R.id.etBirthDateForeign;
      PoEditText etBirthDateForeign = ViewBindings.findChildViewById(rootView, id);
      if (etBirthDateForeign == null) {
        break missingId;
      }

      id = R.id.etNameForeign;
      PoEditText etNameForeign = ViewBindings.findChildViewById(rootView, id);
      if (etNameForeign == null) {
        break missingId;
      }

      id = R.id.etSurnameForeign;
      PoEditText etSurnameForeign = ViewBindings.findChildViewById(rootView, id);
      if (etSurnameForeign == null) {
        break missingId;
      }

      id = R.id.genderOptionsContainerForeign;
      LinearLayout genderOptionsContainerForeign = ViewBindings.findChildViewById(rootView, id);
      if (genderOptionsContainerForeign == null) {
        break missingId;
      }

      id = R.id.genderTextForeign;
      PoTextView genderTextForeign = ViewBindings.findChildViewById(rootView, id);
      if (genderTextForeign == null) {
        break missingId;
      }

      id = R.id.llButtonsForeign;
      LinearLayout llButtonsForeign = ViewBindings.findChildViewById(rootView, id);
      if (llButtonsForeign == null) {
        break missingId;
      }

      id = R.id.materialDividerForeign;
      MaterialDivider materialDividerForeign = ViewBindings.findChildViewById(rootView, id);
      if (materialDividerForeign == null) {
        break missingId;
      }

      id = R.id.optionManForeign;
      PoTextView optionManForeign = ViewBindings.findChildViewById(rootView, id);
      if (optionManForeign == null) {
        break missingId;
      }

      id = R.id.optionNoPreferenceForeign;
      PoTextView optionNoPreferenceForeign = ViewBindings.findChildViewById(rootView, id);
      if (optionNoPreferenceForeign == null) {
        break missingId;
      }

      id = R.id.optionWomanForeign;
      PoTextView optionWomanForeign = ViewBindings.findChildViewById(rootView, id);
      if (optionWomanForeign == null) {
        break missingId;
      }

      id = R.id.scrollForm;
      ScrollView scrollForm = ViewBindings.findChildViewById(rootView, id);
      if (scrollForm == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the argument order must match the
      // constructor, since many parameters share a type and a swap would still compile.
      return new FragmentVerificationForeignBinding((ConstraintLayout) rootView, appbar,
          appbarBackButton, appbarTitle, btnContinueForeign, dropdownContainerForeign,
          dropdownIconForeign, etBirthDateForeign, etNameForeign, etSurnameForeign,
          genderOptionsContainerForeign, genderTextForeign, llButtonsForeign,
          materialDividerForeign, optionManForeign, optionNoPreferenceForeign, optionWomanForeign,
          scrollForm);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, so code that handles a
    // missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
