/*
 * Holds typed references to the views of the coupon-added confirmation layout, whose root is a
 * LinearLayout. inflate creates the layout and always passes the layout's own root to bind. bind
 * looks up six required children by ID in a fixed order and wraps the included app bar in
 * AppBarWithBackBinding. If any lookup returns null, the remaining lookups are skipped and a
 * NullPointerException names the missing ID.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityAddCouponCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addCard;

  @NonNull
  public final Button btnAddCoupon;

  @NonNull
  public final AppCompatImageView couponIcon;

  @NonNull
  public final TextView desc;

  /**
   * This is the nested binding of the included app bar, created by bind from the view found under
   * include2.
   */
  @NonNull
  public final AppBarWithBackBinding include2;

  @NonNull
  public final TextView title;

  private ActivityAddCouponCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addCard, @NonNull Button btnAddCoupon,
      @NonNull AppCompatImageView couponIcon, @NonNull TextView desc,
      @NonNull AppBarWithBackBinding include2, @NonNull TextView title) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.btnAddCoupon = btnAddCoupon;
    this.couponIcon = couponIcon;
    this.desc = desc;
    this.include2 = include2;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCouponCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCouponCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching is done afterwards with addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_coupon_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCouponCompletedBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this block early and falls through to the exception code, carrying the
    // last ID that was looked up.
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

      id = R.id.couponIcon;
      AppCompatImageView couponIcon = ViewBindings.findChildViewById(rootView, id);
      if (couponIcon == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // The nested bind runs only after the include itself was found, and it checks the app bar's
      // own children.
      AppBarWithBackBinding binding_include2 = AppBarWithBackBinding.bind(include2);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityAddCouponCompletedBinding((LinearLayout) rootView, addCard, btnAddCoupon,
          couponIcon, desc, binding_include2, title);
    }
    // getResourceName turns the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
