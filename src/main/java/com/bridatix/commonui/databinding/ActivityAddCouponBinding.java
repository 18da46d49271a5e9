/*
 * Holds typed references to the views of the add-coupon layout, whose root is a LinearLayout.
 * inflate creates the layout and passes its root to bind. bind finds the six required children by
 * ID in a fixed order, wraps the included app bar in AppBarWithBackBinding, and builds the
 * binding. The first child that is not found stops the lookups and raises a NullPointerException
 * naming that ID.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.commonui.R;

public final class ActivityAddCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addCard;

  @NonNull
  public final Button btnAddCoupon;

  @NonNull
  public final EditText couponCode;

  @NonNull
  public final AppCompatImageView couponIcon;

  /**
   * This is the nested binding for the included app bar, not the included view.
   */
  @NonNull
  public final AppBarWithBackBinding include2;

  @NonNull
  public final TextView title;

  private ActivityAddCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addCard, @NonNull Button btnAddCoupon,
      @NonNull EditText couponCode, @NonNull AppCompatImageView couponIcon,
      @NonNull AppBarWithBackBinding include2, @NonNull TextView title) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.btnAddCoupon = btnAddCoupon;
    this.couponCode = couponCode;
    this.couponIcon = couponIcon;
    this.include2 = include2;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so bind receives the layout root
    // rather than the parent. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCouponBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, which is the one reported after a break.
    int id;
    missingId: {
      id = R.id.addCard;
      ConstraintLayout addCard = ViewBindings.findChildViewById(rootView, id);
      if (addCard == null) {
        break missingId;
      }

      id = R.id.btnAddCoupon;
      Button btnAddCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCoupon == null) {
        break missingId;
      }

      id = R.id.couponCode;
      EditText couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.couponIcon;
      AppCompatImageView couponIcon = ViewBindings.findChildViewById(rootView, id);
      if (couponIcon == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // This runs only after the include was found. The nested bind checks the app bar's own
      // children.
      AppBarWithBackBinding binding_include2 = AppBarWithBackBinding.bind(include2);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new ActivityAddCouponBinding((LinearLayout) rootView, addCard, btnAddCoupon,
          couponCode, couponIcon, binding_include2, title);
    }
    // Resolves the missing ID to its resource name so the message names the view, for example one
    // ending in id/couponCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
