/*
 * Gives typed access to eleven child views of the item_pay_debt layout. inflate builds the view
 * tree and passes its root to bind; bind looks up each child by id in a fixed order and either
 * returns a binding holding all of them beside the ConstraintLayout root, or throws naming the
 * first id it could not find. All fields are final and set only in the private constructor, so
 * each binding refers to exactly one inflated tree and is created only through bind.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.bridatix.login.R;

public final class ItemPayDebtBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final AppCompatImageView ivVehicle;

  @NonNull
  public final LinearLayout llAddressAndDate;

  @NonNull
  public final LinearLayout llVehicleInfo;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDebtAmount;

  @NonNull
  public final AppCompatTextView tvDebtOrigin;

  @NonNull
  public final AppCompatTextView tvDebtType;

  @NonNull
  public final AppCompatTextView tvHour;

  private ItemPayDebtBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialDivider divider,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivDot,
      @NonNull AppCompatImageView ivVehicle, @NonNull LinearLayout llAddressAndDate,
      @NonNull LinearLayout llVehicleInfo, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDebtAmount, @NonNull AppCompatTextView tvDebtOrigin,
      @NonNull AppCompatTextView tvDebtType, @NonNull AppCompatTextView tvHour) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.ivDot = ivDot;
    this.ivVehicle = ivVehicle;
    this.llAddressAndDate = llAddressAndDate;
    this.llVehicleInfo = llVehicleInfo;
    this.tvDate = tvDate;
    this.tvDebtAmount = tvDebtAmount;
    this.tvDebtOrigin = tvDebtOrigin;
    this.tvDebtType = tvDebtType;
    this.tvHour = tvHour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayDebtBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root then gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when a parent is given it only supplies layout params for the
    // root, and the addView below does the attaching, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_pay_debt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayDebtBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id of that view.
    int id;
    // The eleven lookups stop at the first null, so only one missing id is reported per call; for
    // example, if tvDate and tvHour were both absent, the six checks before tvDate pass, id is
    // left at R.id.tvDate, and the exception names tvDate only.
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDot;
      AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ivVehicle;
      AppCompatImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.llAddressAndDate;
      LinearLayout llAddressAndDate = ViewBindings.findChildViewById(rootView, id);
      if (llAddressAndDate == null) {
        break missingId;
      }

      id = R.id.llVehicleInfo;
      LinearLayout llVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleInfo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDebtAmount;
      AppCompatTextView tvDebtAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtAmount == null) {
        break missingId;
      }

      id = R.id.tvDebtOrigin;
      AppCompatTextView tvDebtOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtOrigin == null) {
        break missingId;
      }

      id = R.id.tvDebtType;
      AppCompatTextView tvDebtType = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtType == null) {
        break missingId;
      }

      id = R.id.tvHour;
      AppCompatTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast makes bind throw
      // ClassCastException if the given root is not a ConstraintLayout.
      return new ItemPayDebtBinding((ConstraintLayout) rootView, divider, ivArrow, ivDot, ivVehicle,
          llAddressAndDate, llVehicleInfo, tvDate, tvDebtAmount, tvDebtOrigin, tvDebtType, tvHour);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
