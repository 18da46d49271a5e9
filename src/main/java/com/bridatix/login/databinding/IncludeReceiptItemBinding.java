/*
 * Binds the two text views of the include_receipt_item layout, under a ConstraintLayout root, to
 * final fields. Both inflate overloads inflate detached, attach only on request, and pass the root
 * to bind. bind throws with the resource name of the first of the two ids it cannot find.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class IncludeReceiptItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * tvPaymentCategory and tvPrice are looked up in that order, so a layout missing both reports
   * tvPaymentCategory.
   */
  @NonNull
  public final AppCompatTextView tvPaymentCategory;

  @NonNull
  public final AppCompatTextView tvPrice;

  private IncludeReceiptItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvPaymentCategory, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.tvPaymentCategory = tvPaymentCategory;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_receipt_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReceiptItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvPaymentCategory;
      AppCompatTextView tvPaymentCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCategory == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Unchecked cast of the root: any class other than ConstraintLayout throws
      // ClassCastException here.
      return new IncludeReceiptItemBinding((ConstraintLayout) rootView, tvPaymentCategory, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
