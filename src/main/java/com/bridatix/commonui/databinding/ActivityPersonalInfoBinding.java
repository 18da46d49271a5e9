/*
 * Maps the views of the personal-info layout onto typed final fields so callers can reach them
 * without their own id lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each required child by id, wraps the included app bar in its own binding,
 * and only then calls the private constructor. An instance is therefore never built with a view
 * missing; a missing view ends in an exception instead. Fields are set once and never reassigned,
 * so a binding stays tied to the one tree it was built from.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.common.helpers.LockableLinearLayout;
import com.bridatix.commonui.R;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; bind stores this same object again in
   * rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView birthDate;

  @NonNull
  public final LockableLinearLayout btQr;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText emailAddress;

  @NonNull
  public final AppCompatTextView firstName;

  /**
   * Holds the included app bar as its own binding rather than as a raw view, so the bar's inner
   * views are reached through this object.
   */
  @NonNull
  public final AppBarWithBackBinding include2;

  @NonNull
  public final AppCompatTextView lastname;

  @NonNull
  public final ConstraintLayout listItem;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextView phonePrefix;

  @NonNull
  public final View phonePrefixLogView;

  /**
   * Same object as rootView, cast to ConstraintLayout in bind rather than found by a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Private so that bind is the only caller, and bind reaches it only after every lookup returned
   * a view, so each field ends up non-null.
   */
  private ActivityPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView birthDate, @NonNull LockableLinearLayout btQr,
      @NonNull Button btnSave, @NonNull EditText emailAddress, @NonNull AppCompatTextView firstName,
      @NonNull AppBarWithBackBinding include2, @NonNull AppCompatTextView lastname,
      @NonNull ConstraintLayout listItem, @NonNull EditText phoneNumber,
      @NonNull TextView phonePrefix, @NonNull View phonePrefixLogView,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.birthDate = birthDate;
    this.btQr = btQr;
    this.btnSave = btnSave;
    this.emailAddress = emailAddress;
    this.firstName = firstName;
    this.include2 = include2;
    this.lastname = lastname;
    this.listItem = listItem;
    this.phoneNumber = phoneNumber;
    this.phonePrefix = phonePrefix;
    this.phonePrefixLogView = phonePrefixLogView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root whose layout params come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, which bind
    // needs; a given parent still supplies layout params, and attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.birthDate;
      // findChildViewById searches the views below rootView, not rootView itself; null means the
      // layout has no view with this id.
      AppCompatTextView birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.bt_qr;
      LockableLinearLayout btQr = ViewBindings.findChildViewById(rootView, id);
      if (btQr == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.emailAddress;
      EditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.firstName;
      AppCompatTextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // The include is found as a plain view and handed to the app bar binding's bind, which
      // resolves the bar's views relative to it.
      AppBarWithBackBinding binding_include2 = AppBarWithBackBinding.bind(include2);

      id = R.id.lastname;
      AppCompatTextView lastname = ViewBindings.findChildViewById(rootView, id);
      if (lastname == null) {
        break missingId;
      }

      id = R.id.listItem;
      ConstraintLayout listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phonePrefix;
      TextView phonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefix == null) {
        break missingId;
      }

      id = R.id.phonePrefixLogView;
      View phonePrefixLogView = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefixLogView == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type throws ClassCastException here,
      // after all lookups have passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ActivityPersonalInfoBinding((ConstraintLayout) rootView, birthDate, btQr, btnSave,
          emailAddress, firstName, binding_include2, lastname, listItem, phoneNumber, phonePrefix,
          phonePrefixLogView, rootLayout);
    }
    // Reached only through a break, so id still holds the first failed lookup; with emailAddress
    // absent, for example, the message names the resource ending in id/emailAddress, and the views
    // after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
