/*
 * Ties the add card form layout, rooted in a ConstraintLayout, to final fields: a save button,
 * four text inputs, a terms text, a ConstraintLayout child, an included app bar and the root again
 * as rootLayout. inflate always ends in bind. bind looks up the children by id in alphabetical
 * order and stops at the first missing one, throwing with its resource name. The included app bar
 * is wrapped in its own binding, and the root is reused rather than searched for.
 */
package com.bridatix.moped.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.common.utils.NotSelectableEditText;
import com.bridatix.moped.R;

public final class ActivityMopedAddCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final NotSelectableEditText cardNumber;

  @NonNull
  public final EditText cvc;

  @NonNull
  public final NotSelectableEditText expiryDate;

  /**
   * Holds the binding of the included app bar, not a View; its views are reached through this
   * object.
   */
  @NonNull
  public final AppBarWithBackBinding include2;

  @NonNull
  public final ConstraintLayout listItem;

  @NonNull
  public final EditText name;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView termsText;

  private ActivityMopedAddCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull NotSelectableEditText cardNumber, @NonNull EditText cvc,
      @NonNull NotSelectableEditText expiryDate, @NonNull AppBarWithBackBinding include2,
      @NonNull ConstraintLayout listItem, @NonNull EditText name,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView termsText) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cardNumber = cardNumber;
    this.cvc = cvc;
    this.expiryDate = expiryDate;
    this.include2 = include2;
    this.listItem = listItem;
    this.name = name;
    this.rootLayout = rootLayout;
    this.termsText = termsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMopedAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMopedAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches; the addView below does that and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_moped_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMopedAddCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      NotSelectableEditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cvc;
      EditText cvc = ViewBindings.findChildViewById(rootView, id);
      if (cvc == null) {
        break missingId;
      }

      id = R.id.expiryDate;
      NotSelectableEditText expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.include2;
      // The included layout's root is found as a plain View first, so the null check can run
      // before it is handed to the nested bind.
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // The app bar's binding is built from its included root alone, as found above, and is stored
      // in place of a View.
      AppBarWithBackBinding binding_include2 = AppBarWithBackBinding.bind(include2);

      id = R.id.listItem;
      ConstraintLayout listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootLayout is the root itself, not a looked-up child, so it has no null check and is the
      // same object getRoot returns; this step does not change id.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.termsText;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      return new ActivityMopedAddCardBinding((ConstraintLayout) rootView, btnSave, cardNumber, cvc,
          expiryDate, binding_include2, listItem, name, rootLayout, termsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
