/*
 * Binds one row of the coupon list: a LinearLayout root with a cell container, a coupon card, and
 * two text views for the code and the expiration date. The inflate overloads only create the
 * hierarchy, and bind does all the lookups in declaration order. bind returns a binding only when
 * all four children were found, and otherwise throws a NullPointerException naming the missing id.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

/**
 * 
 * ViewBinding for coupon_list_item
 * 
 */
public final class CouponListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares its id name with a field in the campaign row binding, but each lookup searches only
   * beneath the root passed to bind.
   */
  @NonNull
  public final LinearLayout campaignCellContainer;

  @NonNull
  public final CardView couponCard;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final TextView couponExpirationDate;

  private CouponListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout campaignCellContainer, @NonNull CardView couponCard,
      @NonNull TextView couponCode, @NonNull TextView couponExpirationDate) {
    this.rootView = rootView;
    this.campaignCellContainer = campaignCellContainer;
    this.couponCard = couponCard;
    this.couponCode = couponCode;
    this.couponExpirationDate = couponExpirationDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_list_item, parent, false);
    if (attachToParent) {
      // Runs only when requested. A null parent here throws, so a caller asking for attachment
      // must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      // This is the last lookup. If it fails, id already holds R.id.couponExpirationDate when
      // control leaves the block.
      id = R.id.couponExpirationDate;
      TextView couponExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (couponExpirationDate == null) {
        break missingId;
      }

      return new CouponListItemBinding((LinearLayout) rootView, campaignCellContainer, couponCard,
          couponCode, couponExpirationDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so a layout and binding that are out of step fail at
    // bind time rather than later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
