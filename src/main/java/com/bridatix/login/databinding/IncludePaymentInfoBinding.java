/*
 * Binds the include_payment_info layout, rooted at a ConstraintLayout, to four image views and
 * three text views held in public final fields. The two inflate overloads funnel into bind, which
 * can also be used on a root inflated elsewhere. bind checks the seven ids in the order the fields
 * are declared and builds the binding only when each one is present. The first absent id is turned
 * into its resource name for the NullPointerException message.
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

public final class IncludePaymentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is separate from the same-named one in the saved-card binding; each is resolved by
   * lookup under its own layout root.
   */
  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivCardDefaultIcon;

  @NonNull
  public final AppCompatImageView ivCardIcon;

  @NonNull
  public final AppCompatImageView ivCardRecurringIcon;

  @NonNull
  public final AppCompatTextView tvCardName;

  /**
   * tvDiscountedPrice and tvPrice are two separate text views, and bind requires both to be
   * present in the layout.
   */
  @NonNull
  public final AppCompatTextView tvDiscountedPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  private IncludePaymentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrowRight, @NonNull AppCompatImageView ivCardDefaultIcon,
      @NonNull AppCompatImageView ivCardIcon, @NonNull AppCompatImageView ivCardRecurringIcon,
      @NonNull AppCompatTextView tvCardName, @NonNull AppCompatTextView tvDiscountedPrice,
      @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.ivCardDefaultIcon = ivCardDefaultIcon;
    this.ivCardIcon = ivCardIcon;
    this.ivCardRecurringIcon = ivCardRecurringIcon;
    this.tvCardName = tvCardName;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is the layout root that bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.include_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePaymentInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Worked case: with ivCardIcon missing, the first two lookups succeed, id is left as
    // R.id.ivCardIcon, and the four later lookups are skipped.
    missingId: {
      id = R.id.ivArrowRight;
      AppCompatImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivCardDefaultIcon;
      AppCompatImageView ivCardDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardDefaultIcon == null) {
        break missingId;
      }

      id = R.id.ivCardIcon;
      AppCompatImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.ivCardRecurringIcon;
      AppCompatImageView ivCardRecurringIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardRecurringIcon == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      AppCompatTextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvDiscountedPrice;
      AppCompatTextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Unchecked cast: a root of another class fails here, and only after all seven lookups pass.
      return new IncludePaymentInfoBinding((ConstraintLayout) rootView, ivArrowRight,
          ivCardDefaultIcon, ivCardIcon, ivCardRecurringIcon, tvCardName, tvDiscountedPrice,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
