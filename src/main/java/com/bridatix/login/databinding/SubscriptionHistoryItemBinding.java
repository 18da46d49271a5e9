/*
 * Binds the six views of subscription_history_item under a ConstraintLayout root: a divider, two
 * icons and three text views. inflate builds the layout and calls bind, and bind may also be given
 * an existing tree. bind looks the ids up in field order, and the first id that is missing ends
 * the lookups and is reported in a NullPointerException, so a returned binding always has every
 * field set.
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

public final class SubscriptionHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the divider may be any kind of view; the lookup casts to nothing
   * narrower.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView ivPasses;

  @NonNull
  public final AppCompatImageView ivReceipt;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvPackageName;

  @NonNull
  public final AppCompatTextView tvPrice;

  private SubscriptionHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull AppCompatImageView ivPasses,
      @NonNull AppCompatImageView ivReceipt, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvPackageName, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.ivPasses = ivPasses;
    this.ivReceipt = ivReceipt;
    this.tvDate = tvDate;
    this.tvPackageName = tvPackageName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only if attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.subscription_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionHistoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Storing each id before its search lets a break leave id at the failed lookup. If dividerView
    // and tvPrice were both missing, only dividerView would be named, since later ids are never
    // checked.
    missingId: {
      id = R.id.dividerView;
      // findChildViewById searches below rootView only; a null result means the layout lacks this
      // id.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ivPasses;
      AppCompatImageView ivPasses = ViewBindings.findChildViewById(rootView, id);
      if (ivPasses == null) {
        break missingId;
      }

      id = R.id.ivReceipt;
      AppCompatImageView ivReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivReceipt == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      AppCompatTextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // All six lookups succeeded here; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new SubscriptionHistoryItemBinding((ConstraintLayout) rootView, dividerView, ivPasses,
          ivReceipt, tvDate, tvPackageName, tvPrice);
    }
    // getResourceName resolves the failed id to its package:type/entry name, so the error text
    // names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
