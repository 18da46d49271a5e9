/*
 * Binds the include_payment_and_button layout, rooted at a MaterialCardView, to its direct child
 * views plus two nested binding objects for included sub-layouts. Callers either go through
 * inflate, which inflates detached, optionally attaches and then calls bind, or call bind on an
 * existing root. bind walks twelve ids in order. For the two include ids it finds the included
 * view and hands it at once to that sub-layout's own bind; for the rest it keeps the view itself.
 * The object is built only when every id resolves; otherwise a NullPointerException names the
 * first missing id.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bridatix.login.R;
import com.bridatix.util.PriceSelector;

/**
 * View binding for the include_payment_and_button layout, which itself includes the
 * payment row and coupon card layouts.
 */
public final class IncludePaymentAndButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Held as an AppCompatTextView, so the view under R.id.btnChoice must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnChoice;

  /**
   * This is not a view but the binding of an included sub-layout. bind builds it from the view
   * found under R.id.includeItemCardListRow, and that layout's views are reached through this
   * object.
   */
  @NonNull
  public final VehicleOptionsPaymentBinding includeItemCardListRow;

  @NonNull
  public final ItemCardMyCouponsBinding includeItemCardMyCoupons;

  @NonNull
  public final LinearLayout layoutPaymentInfo;

  @NonNull
  public final LinearLayout llCouponApplied;

  @NonNull
  public final LinearLayout llPaymentCoupon;

  @NonNull
  public final LinearLayout llPublicTransportPayment;

  /**
   * Typed as the project's PriceSelector view, so the layout must use that class under this id.
   */
  @NonNull
  public final PriceSelector priceSelector;

  /**
   * Held as a bare View, so no particular view class is required under this id.
   */
  @NonNull
  public final View publicTransportDivider;

  @NonNull
  public final AppCompatTextView tvCouponApplied;

  @NonNull
  public final AppCompatTextView tvPaymentInfo;

  @NonNull
  public final AppCompatTextView tvPublicTransportPayment;

  private IncludePaymentAndButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView btnChoice,
      @NonNull VehicleOptionsPaymentBinding includeItemCardListRow,
      @NonNull ItemCardMyCouponsBinding includeItemCardMyCoupons,
      @NonNull LinearLayout layoutPaymentInfo, @NonNull LinearLayout llCouponApplied,
      @NonNull LinearLayout llPaymentCoupon, @NonNull LinearLayout llPublicTransportPayment,
      @NonNull PriceSelector priceSelector, @NonNull View publicTransportDivider,
      @NonNull AppCompatTextView tvCouponApplied, @NonNull AppCompatTextView tvPaymentInfo,
      @NonNull AppCompatTextView tvPublicTransportPayment) {
    this.rootView = rootView;
    this.btnChoice = btnChoice;
    this.includeItemCardListRow = includeItemCardListRow;
    this.includeItemCardMyCoupons = includeItemCardMyCoupons;
    this.layoutPaymentInfo = layoutPaymentInfo;
    this.llCouponApplied = llCouponApplied;
    this.llPaymentCoupon = llPaymentCoupon;
    this.llPublicTransportPayment = llPublicTransportPayment;
    this.priceSelector = priceSelector;
    this.publicTransportDivider = publicTransportDivider;
    this.tvCouponApplied = tvCouponApplied;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvPublicTransportPayment = tvPublicTransportPayment;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePaymentAndButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePaymentAndButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_payment_and_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePaymentAndButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnChoice;
      AppCompatTextView btnChoice = ViewBindings.findChildViewById(rootView, id);
      if (btnChoice == null) {
        break missingId;
      }

      id = R.id.includeItemCardListRow;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding built next.
      View includeItemCardListRow = ViewBindings.findChildViewById(rootView, id);
      if (includeItemCardListRow == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer ids are checked, so anything it throws
      // surfaces ahead of a missing outer view.
      VehicleOptionsPaymentBinding binding_includeItemCardListRow = VehicleOptionsPaymentBinding.bind(includeItemCardListRow);

      id = R.id.includeItemCardMyCoupons;
      View includeItemCardMyCoupons = ViewBindings.findChildViewById(rootView, id);
      if (includeItemCardMyCoupons == null) {
        break missingId;
      }
      // Same pattern as the payment row: the included coupon card is bound as a whole through its
      // own binding class.
      ItemCardMyCouponsBinding binding_includeItemCardMyCoupons = ItemCardMyCouponsBinding.bind(includeItemCardMyCoupons);

      id = R.id.layoutPaymentInfo;
      LinearLayout layoutPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentInfo == null) {
        break missingId;
      }

      id = R.id.llCouponApplied;
      LinearLayout llCouponApplied = ViewBindings.findChildViewById(rootView, id);
      if (llCouponApplied == null) {
        break missingId;
      }

      id = R.id.llPaymentCoupon;
      LinearLayout llPaymentCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentCoupon == null) {
        break missingId;
      }

      id = R.id.llPublicTransportPayment;
      LinearLayout llPublicTransportPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPublicTransportPayment == null) {
        break missingId;
      }

      id = R.id.priceSelector;
      PriceSelector priceSelector = ViewBindings.findChildViewById(rootView, id);
      if (priceSelector == null) {
        break missingId;
      }

      id = R.id.publicTransportDivider;
      View publicTransportDivider = ViewBindings.findChildViewById(rootView, id);
      if (publicTransportDivider == null) {
        break missingId;
      }

      id = R.id.tvCouponApplied;
      AppCompatTextView tvCouponApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponApplied == null) {
        break missingId;
      }

      id = R.id.tvPaymentInfo;
      AppCompatTextView tvPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInfo == null) {
        break missingId;
      }

      id = R.id.tvPublicTransportPayment;
      AppCompatTextView tvPublicTransportPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicTransportPayment == null) {
        break missingId;
      }

      // The included views are not stored directly. Only their binding objects are passed on, in
      // constructor parameter order.
      return new IncludePaymentAndButtonBinding((MaterialCardView) rootView, btnChoice,
          binding_includeItemCardListRow, binding_includeItemCardMyCoupons, layoutPaymentInfo,
          llCouponApplied, llPaymentCoupon, llPublicTransportPayment, priceSelector,
          publicTransportDivider, tvCouponApplied, tvPaymentInfo, tvPublicTransportPayment);
    }
    // The name is resolved through the root's Resources, which the caller needs to find the id
    // within the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
