/*
 * Binds the coupon_row layout: a ConstraintLayout root with two image views and five text views,
 * all required. The inflate overloads inflate detached, optionally attach to a parent, then call
 * bind. bind resolves the seven ids in the order ivCoupon, ivDot, tvApply, tvDomainTypes,
 * tvExDate, tvRemoveButton, tvTitle. Either all are found and a binding is returned, or an
 * exception names the first one missing.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class CouponRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCoupon;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvDomainTypes;

  @NonNull
  public final AppCompatTextView tvExDate;

  @NonNull
  public final AppCompatTextView tvRemoveButton;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; bind is its only caller and passes references it has already null-checked.
   */
  private CouponRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCoupon, @NonNull AppCompatImageView ivDot,
      @NonNull AppCompatTextView tvApply, @NonNull AppCompatTextView tvDomainTypes,
      @NonNull AppCompatTextView tvExDate, @NonNull AppCompatTextView tvRemoveButton,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCoupon = ivCoupon;
    this.ivDot = ivDot;
    this.tvApply = tvApply;
    this.tvDomainTypes = tvDomainTypes;
    this.tvExDate = tvExDate;
    this.tvRemoveButton = tvRemoveButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), which leaves the row without parent layout
    // params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated row root as the return value. The addView below attaches it
    // only when requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.coupon_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Example: if tvRemoveButton is absent, the first five lookups succeed and id becomes
    // R.id.tvRemoveButton. The block then breaks before tvTitle is checked, and that id is
    // reported.
    missingId: {
      id = R.id.ivCoupon;
      AppCompatImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.ivDot;
      AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tvApply;
      AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvDomainTypes;
      AppCompatTextView tvDomainTypes = ViewBindings.findChildViewById(rootView, id);
      if (tvDomainTypes == null) {
        break missingId;
      }

      id = R.id.tvExDate;
      AppCompatTextView tvExDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExDate == null) {
        break missingId;
      }

      id = R.id.tvRemoveButton;
      AppCompatTextView tvRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the row's root element is not a ConstraintLayout.
      return new CouponRowBinding((ConstraintLayout) rootView, ivCoupon, ivDot, tvApply,
          tvDomainTypes, tvExDate, tvRemoveButton, tvTitle);
    }
    // Reached only by a break, so id is the last id assigned before the failed lookup, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
