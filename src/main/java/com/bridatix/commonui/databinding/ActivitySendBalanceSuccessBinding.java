/*
 * Binds the three views of the R.layout.activity_send_balance_success layout to typed fields. Both
 * inflate overloads inflate the layout and pass the root to bind; bind checks the three ids in
 * turn and builds the instance only when all are present, otherwise it throws naming the first
 * missing one.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

public final class ActivitySendBalanceSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatTextView sendBalanceAmountText;

  @NonNull
  public final AppCompatTextView sendBalancePhoneText;

  /**
   * Private, so the only way to get an instance is through bind, after its null checks.
   */
  private ActivitySendBalanceSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull AppCompatTextView sendBalanceAmountText,
      @NonNull AppCompatTextView sendBalancePhoneText) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.sendBalanceAmountText = sendBalanceAmountText;
    this.sendBalancePhoneText = sendBalancePhoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendBalanceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendBalanceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_send_balance_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendBalanceSuccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in 'id' for the error message.
    int id;
    // Checked in the order btnOk, amount text, phone text; if the amount text is absent, the phone
    // text is never looked up.
    missingId: {
      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new ActivitySendBalanceSuccessBinding((LinearLayout) rootView, btnOk,
          sendBalanceAmountText, sendBalancePhoneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
