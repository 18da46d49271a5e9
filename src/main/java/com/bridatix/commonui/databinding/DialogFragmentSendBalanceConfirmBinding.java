/*
 * Binds the dialog_fragment_send_balance_confirm layout: a ConstraintLayout root with a close
 * image, edit and send buttons, a LinearLayout container and two text views for the amount and the
 * phone number. inflate produces the root, optionally adds it to a parent and passes it to bind.
 * bind looks up all six ids in order and builds the binding only when every one is found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

public final class DialogFragmentSendBalanceConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the name, this is an AppCompatImageView, so only View and ImageView methods apply to
   * it.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnEdit;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final LinearLayout popupContainer;

  /**
   * The amount and the phone number are separate views and both are required; bind fails if either
   * id is missing.
   */
  @NonNull
  public final AppCompatTextView sendBalanceAmountText;

  @NonNull
  public final AppCompatTextView sendBalancePhoneText;

  private DialogFragmentSendBalanceConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatButton btnEdit,
      @NonNull AppCompatButton btnSend, @NonNull LinearLayout popupContainer,
      @NonNull AppCompatTextView sendBalanceAmountText,
      @NonNull AppCompatTextView sendBalancePhoneText) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnEdit = btnEdit;
    this.btnSend = btnSend;
    this.popupContainer = popupContainer;
    this.sendBalanceAmountText = sendBalanceAmountText;
    this.sendBalancePhoneText = sendBalancePhoneText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSendBalanceConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which is the only combination that avoids calling
    // addView on a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSendBalanceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_send_balance_confirm, parent, false);
    // The root is inflated detached and attached only afterwards, so bind gets the same root
    // whether or not it was added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSendBalanceConfirmBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      AppCompatButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      // If btnSend is missing, btnClose and btnEdit are found and id becomes R.id.btnSend. The
      // break then skips the remaining three lookups, and the exception names the btnSend id.
      id = R.id.btnSend;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.popupContainer;
      LinearLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.sendBalanceAmountText;
      AppCompatTextView sendBalanceAmountText = ViewBindings.findChildViewById(rootView, id);
      if (sendBalanceAmountText == null) {
        break missingId;
      }

      id = R.id.sendBalancePhoneText;
      AppCompatTextView sendBalancePhoneText = ViewBindings.findChildViewById(rootView, id);
      if (sendBalancePhoneText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast to ConstraintLayout fails with
      // ClassCastException if rootView is of another type.
      return new DialogFragmentSendBalanceConfirmBinding((ConstraintLayout) rootView, btnClose,
          btnEdit, btnSend, popupContainer, sendBalanceAmountText, sendBalancePhoneText);
    }
    // For example "com.bridatix.commonui:id/sendBalancePhoneText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
