/*
 * Holds references to the two text views of one payment-method row so callers skip repeated
 * lookups. Both inflate overloads build the row from its layout and pass it to bind, which finds
 * each required child under the root and throws if one is absent. Calling bind directly wraps a
 * row that already exists.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

public final class PaymentMethodItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same LinearLayout here and in the public rootView field,
   * so both name one object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView paymentTypeName;

  @NonNull
  public final LinearLayout rootView;

  private PaymentMethodItemBinding(@NonNull LinearLayout rootView_, @NonNull TextView paymentAmount,
      @NonNull TextView paymentTypeName, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.paymentAmount = paymentAmount;
    this.paymentTypeName = paymentTypeName;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater derive the root's layout params from
    // it without attaching. Attaching happens below only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.payment_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.paymentAmount;
      TextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.paymentTypeName;
      TextView paymentTypeName = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeName == null) {
        break missingId;
      }

      LinearLayout rootView_ = (LinearLayout) rootView;

      return new PaymentMethodItemBinding((LinearLayout) rootView, paymentAmount, paymentTypeName,
          rootView_);
    }
    // id still holds the lookup that failed, since each step sets it before searching;
    // getResourceName turns it into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
