/*
 * Typed holder for the activity_passenger_coupon layout: a LockableButton, a RecyclerView and an
 * included gray app bar under a ConstraintLayout root. inflate creates the tree and passes its
 * root to bind. bind resolves btnAddCoupon, couponRecyclerview and include2 in that order and
 * builds the instance only if all three are found. The first id that is absent is reported by name
 * in a NullPointerException.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.common.databinding.AppBarWithBackGrayBinding;
import com.bridatix.common.helpers.LockableButton;
import com.bridatix.commonui.R;

public final class ActivityPassengerCouponBinding implements ViewBinding {
  /**
   * getRoot returns this; bind's cast requires the layout's top element to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LockableButton btnAddCoupon;

  @NonNull
  public final RecyclerView couponRecyclerview;

  /**
   * Built with AppBarWithBackGrayBinding rather than AppBarWithBackBinding, so the view under
   * include2 must suit that binding's bind.
   */
  @NonNull
  public final AppBarWithBackGrayBinding include2;

  private ActivityPassengerCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockableButton btnAddCoupon, @NonNull RecyclerView couponRecyclerview,
      @NonNull AppBarWithBackGrayBinding include2) {
    this.rootView = rootView;
    this.btnAddCoupon = btnAddCoupon;
    this.couponRecyclerview = couponRecyclerview;
    this.include2 = include2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassengerCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassengerCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; with attachToParent true a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_passenger_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassengerCouponBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set ahead of each lookup so that on break it names the absent view. Example: if
    // couponRecyclerview is missing, btnAddCoupon resolves and the message names
    // couponRecyclerview.
    missingId: {
      id = R.id.btnAddCoupon;
      LockableButton btnAddCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCoupon == null) {
        break missingId;
      }

      id = R.id.couponRecyclerview;
      RecyclerView couponRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (couponRecyclerview == null) {
        break missingId;
      }

      id = R.id.include2;
      // Taken as a plain View and handed to AppBarWithBackGrayBinding.bind.
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      AppBarWithBackGrayBinding binding_include2 = AppBarWithBackGrayBinding.bind(include2);

      return new ActivityPassengerCouponBinding((ConstraintLayout) rootView, btnAddCoupon,
          couponRecyclerview, binding_include2);
    }
    // getResourceName turns the id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
