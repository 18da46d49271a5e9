/*
 * Binds the fragment_idinfo layout: an app bar with back, skip and title views, first-name,
 * last-name and mail inputs, their description texts, grouping containers, a divider view and a
 * continue button. inflate builds the tree and passes it to bind. bind finds each of the fourteen
 * required children in turn and returns an instance holding them all. Callers read the inputs and
 * buttons through the public final fields. A missing id stops binding with a NullPointerException
 * naming the first absent view, so field access never meets a null.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoButton;
import com.bridatix.local.pokey.PoEditText;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentIdinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The app bar is a ConstraintLayout nested inside the root, not the root itself, so bind must
   * find it by id.
   */
  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final AppCompatImageView appbarBackButton;

  @NonNull
  public final PoTextView appbarSkip;

  @NonNull
  public final PoTextView appbarTitle;

  /**
   * Typed as PoButton. A different button class under this id in the layout makes the typed lookup
   * throw ClassCastException.
   */
  @NonNull
  public final PoButton btnContinue;

  /**
   * Declared as plain View, so any view class under this id satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View divTop;

  /**
   * The three input fields are PoEditText, and bind requires all three, even the mail field,
   * before returning.
   */
  @NonNull
  public final PoEditText etFirstName;

  @NonNull
  public final PoEditText etLastName;

  @NonNull
  public final PoEditText etMail;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llMailInfo;

  @NonNull
  public final LinearLayout llNameInfo;

  @NonNull
  public final PoTextView tvPersonelInfoDescription;

  @NonNull
  public final PoTextView tvPersonelInfoEmailDescription;

  /**
   * Fifteen views are taken by position, several sharing PoTextView, PoEditText or LinearLayout
   * types. Reordering arguments still compiles but assigns views to the wrong fields, so bind's
   * call must match this order.
   */
  private FragmentIdinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull AppCompatImageView appbarBackButton,
      @NonNull PoTextView appbarSkip, @NonNull PoTextView appbarTitle, @NonNull PoButton btnContinue,
      @NonNull View divTop, @NonNull PoEditText etFirstName, @NonNull PoEditText etLastName,
      @NonNull PoEditText etMail, @NonNull LinearLayout llButton, @NonNull LinearLayout llMailInfo,
      @NonNull LinearLayout llNameInfo, @NonNull PoTextView tvPersonelInfoDescription,
      @NonNull PoTextView tvPersonelInfoEmailDescription) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarBackButton = appbarBackButton;
    this.appbarSkip = appbarSkip;
    this.appbarTitle = appbarTitle;
    this.btnContinue = btnContinue;
    this.divTop = divTop;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMail = etMail;
    this.llButton = llButton;
    this.llMailInfo = llMailInfo;
    this.llNameInfo = llNameInfo;
    this.tvPersonelInfoDescription = tvPersonelInfoDescription;
    this.tvPersonelInfoEmailDescription = tvPersonelInfoEmailDescription;
  }

  /**
   * Returns the root ConstraintLayout given to bind; attach it when inflate was called without
   * attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own top view for bind. A non-null parent
    // lends it layout params, and attachToParent true requires parent non-null for addView.
    View root = inflater.inflate(R.layout.fragment_idinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run top to bottom, and the first null ends the block, so earlier ids take
      // precedence in the error.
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

      id = R.id.appbarSkip;
      PoTextView appbarSkip = ViewBindings.findChildViewById(rootView, id);
      if (appbarSkip == null) {
        break missingId;
      }

      id = R.id.appbarTitle;
      PoTextView appbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appbarTitle == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      PoButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.divTop;
      View divTop = ViewBindings.findChildViewById(rootView, id);
      if (divTop == null) {
        break missingId;
      }

      // The inputs are looked up only after the app bar, button and divider are found. If
      // etLastName is missing, the error names it, even when etMail is also absent.
      id = R.id.etFirstName;
      PoEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      PoEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etMail;
      PoEditText etMail = ViewBindings.findChildViewById(rootView, id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llMailInfo;
      LinearLayout llMailInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMailInfo == null) {
        break missingId;
      }

      id = R.id.llNameInfo;
      LinearLayout llNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (llNameInfo == null) {
        break missingId;
      }

      id = R.id.tvPersonelInfoDescription;
      PoTextView tvPersonelInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonelInfoDescription == null) {
        break missingId;
      }

      id = R.id.tvPersonelInfoEmailDescription;
      PoTextView tvPersonelInfoEmailDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonelInfoEmailDescription == null) {
        break missingId;
      }

      // Casting the root makes a non-ConstraintLayout top element fail with ClassCastException,
      // not the missing-view message.
      return new FragmentIdinfoBinding((ConstraintLayout) rootView, appbar, appbarBackButton,
          appbarSkip, appbarTitle, btnContinue, divTop, etFirstName, etLastName, etMail, llButton,
          llMailInfo, llNameInfo, tvPersonelInfoDescription, tvPersonelInfoEmailDescription);
    }
    // id is the failed lookup; getResourceName turns it into a package:type/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
