/*
 * Holds typed references to the views of the add-card layout, whose root is a ConstraintLayout.
 * inflate builds the layout, optionally adds it to a parent, and passes the root to bind. bind
 * looks up each required child by ID in a fixed order, wraps the included app bar in its own
 * binding, and hands everything to the private constructor. If any child is not found, bind throws
 * a NullPointerException naming the first missing ID. A layout edit that drops or renames one of
 * these views therefore fails when the binding is created, not later when the field is used.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.duranun.multilinktextview.MultiLinkTextView;
import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.resource.customedittext.FormattedNumberEditText;
import com.bridatix.commonui.R;

public final class ActivityAddCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText cardName;

  @NonNull
  public final MasterPassEditText cardNumber;

  @NonNull
  public final MasterPassEditText cvc;

  @NonNull
  public final FormattedNumberEditText expiryDate;

  /**
   * This is the app bar's own binding object, built from the child found under include2, not the
   * raw view.
   */
  @NonNull
  public final AppBarWithBackBinding include2;

  @NonNull
  public final ConstraintLayout listItem;

  @NonNull
  public final CheckBox masterPassConfirm;

  @NonNull
  public final MultiLinkTextView masterpassTerms;

  @NonNull
  public final EditText name;

  /**
   * This is the same object as the root view. bind gets it by casting rootView rather than
   * searching the children.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MultiLinkTextView termsText;

  private ActivityAddCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull EditText cardName, @NonNull MasterPassEditText cardNumber,
      @NonNull MasterPassEditText cvc, @NonNull FormattedNumberEditText expiryDate,
      @NonNull AppBarWithBackBinding include2, @NonNull ConstraintLayout listItem,
      @NonNull CheckBox masterPassConfirm, @NonNull MultiLinkTextView masterpassTerms,
      @NonNull EditText name, @NonNull ConstraintLayout rootLayout,
      @NonNull MultiLinkTextView termsText) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.cvc = cvc;
    this.expiryDate = expiryDate;
    this.include2 = include2;
    this.listItem = listItem;
    this.masterPassConfirm = masterPassConfirm;
    this.masterpassTerms = masterpassTerms;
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
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and adds the view by hand. inflate with true would return the
    // parent, while bind needs the layout's own root. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCardBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the ID of the view that
    // was not found.
    int id;
    // Each break jumps past the return to the exception code after the block. Reaching the return
    // means every lookup succeeded.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.card_name;
      EditText cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      MasterPassEditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cvc;
      MasterPassEditText cvc = ViewBindings.findChildViewById(rootView, id);
      if (cvc == null) {
        break missingId;
      }

      id = R.id.expiryDate;
      FormattedNumberEditText expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.include2;
      // The child is found as a plain View, then AppBarWithBackBinding.bind performs its own
      // lookups inside the included layout.
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      AppBarWithBackBinding binding_include2 = AppBarWithBackBinding.bind(include2);

      id = R.id.listItem;
      ConstraintLayout listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.masterPassConfirm;
      CheckBox masterPassConfirm = ViewBindings.findChildViewById(rootView, id);
      if (masterPassConfirm == null) {
        break missingId;
      }

      id = R.id.masterpassTerms;
      MultiLinkTextView masterpassTerms = ViewBindings.findChildViewById(rootView, id);
      if (masterpassTerms == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is itself rootLayout, so it is cast and has no missing-ID check. A root of any
      // other type throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.termsText;
      MultiLinkTextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      return new ActivityAddCardBinding((ConstraintLayout) rootView, btnSave, cardName, cardNumber,
          cvc, expiryDate, binding_include2, listItem, masterPassConfirm, masterpassTerms, name,
          rootLayout, termsText);
    }
    // Turns the numeric ID of the first missing view into its package:type/entry resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
