/*
 * Inflates item_card_my_coupons and binds its two image views and one text view to final fields.
 * Each inflate path ends in bind, which checks the three children in order and throws on the first
 * absent one, so every returned binding has all fields set.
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

public final class ItemCardMyCouponsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivCoupon;

  @NonNull
  public final AppCompatTextView tvMyCoupons;

  private ItemCardMyCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrowRight, @NonNull AppCompatImageView ivCoupon,
      @NonNull AppCompatTextView tvMyCoupons) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.ivCoupon = ivCoupon;
    this.tvMyCoupons = tvMyCoupons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding to it happens below when attachToParent is
    // true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_card_my_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardMyCouponsBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's id for the error message.
    int id;
    missingId: {
      // Checked first; when ivArrowRight is found but ivCoupon is absent, the break leaves id at
      // R.id.ivCoupon and tvMyCoupons is never looked up.
      id = R.id.ivArrowRight;
      AppCompatImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivCoupon;
      AppCompatImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.tvMyCoupons;
      AppCompatTextView tvMyCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCoupons == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // even after all three lookups passed.
      return new ItemCardMyCouponsBinding((ConstraintLayout) rootView, ivArrowRight, ivCoupon,
          tvMyCoupons);
    }
    // The message carries the resource name of whichever id the break left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
