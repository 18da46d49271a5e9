/*
 * Binds the passenger_coupon_item_row layout, a LinearLayout root holding a container layout, a
 * card view, two text views for the coupon code and expiry date, and two AppCompat image views.
 * bind resolves six children in a fixed order and builds the binding only when every one is found;
 * otherwise it reports the first missing id by resource name. Both inflate overloads inflate the
 * row and delegate to bind.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

public final class PassengerCouponItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout campaignCellContainer;

  @NonNull
  public final CardView couponCard;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final TextView couponExpirationDate;

  @NonNull
  public final AppCompatImageView ivAddPromo;

  @NonNull
  public final AppCompatImageView ivPromoCode;

  /**
   * Private; all six child arguments arrive non-null from bind, which is the only caller.
   */
  private PassengerCouponItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout campaignCellContainer, @NonNull CardView couponCard,
      @NonNull TextView couponCode, @NonNull TextView couponExpirationDate,
      @NonNull AppCompatImageView ivAddPromo, @NonNull AppCompatImageView ivPromoCode) {
    this.rootView = rootView;
    this.campaignCellContainer = campaignCellContainer;
    this.couponCard = couponCard;
    this.couponCode = couponCode;
    this.couponExpirationDate = couponExpirationDate;
    this.ivAddPromo = ivAddPromo;
    this.ivPromoCode = ivPromoCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassengerCouponItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassengerCouponItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false here with parent supplied gives the row parent-derived LayoutParams without
    // attaching it; addView runs only when attachToParent is true and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.passenger_coupon_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassengerCouponItemRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order; a row missing both couponCard and couponCode reports only
      // couponCard.
      id = R.id.campaignCellContainer;
      LinearLayout campaignCellContainer = ViewBindings.findChildViewById(rootView, id);
      if (campaignCellContainer == null) {
        break missingId;
      }

      id = R.id.couponCard;
      CardView couponCard = ViewBindings.findChildViewById(rootView, id);
      if (couponCard == null) {
        break missingId;
      }

      id = R.id.couponCode;
      TextView couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.couponExpirationDate;
      TextView couponExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (couponExpirationDate == null) {
        break missingId;
      }

      // The XML ids use underscores, iv_add_promo and iv_promo_code, while the fields use camel
      // case; an error message names the XML id, e.g. id/iv_add_promo.
      id = R.id.iv_add_promo;
      AppCompatImageView ivAddPromo = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPromo == null) {
        break missingId;
      }

      id = R.id.iv_promo_code;
      AppCompatImageView ivPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoCode == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's root to be one;
      // campaignCellContainer is a separate descendant LinearLayout, not the root.
      return new PassengerCouponItemRowBinding((LinearLayout) rootView, campaignCellContainer,
          couponCard, couponCode, couponExpirationDate, ivAddPromo, ivPromoCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
