/*
 * Caches typed references to the nineteen child views of the activity_row layout under a
 * ConstraintLayout root. Both inflate overloads funnel into bind, which looks up every child by id
 * in constructor order and throws on the first one that is absent, so a built binding holds no
 * null view. Callers read the public fields and place getRoot on screen.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.bridatix.login.R;

public final class ActivityRowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout debtRow;

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing; it is bound like the other children
   * so its referenced views or direction can be adjusted in code.
   */
  public final Barrier endActionBarrier;

  public final LinearLayout favoriteDriverBadge;

  public final AppCompatImageView ivDebtError;

  public final AppCompatImageView ivDot;

  public final AppCompatImageView ivEnd;

  public final AppCompatImageView ivFavoriteDriver;

  public final AppCompatImageView ivRepeat;

  public final AppCompatImageView ivVehicleIcon;

  public final MaterialDivider materialDivider;

  public final LinearLayout priceDebtContainer;

  public final LinearLayout repeatContainer;

  public final AppCompatTextView tvAddress;

  public final AppCompatTextView tvDate;

  public final AppCompatTextView tvDebtAmount;

  public final AppCompatTextView tvFavoriteDriver;

  public final AppCompatTextView tvHour;

  public final AppCompatTextView tvPrice;

  public final AppCompatTextView tvRepeat;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each public field is set
   * once and never null.
   */
  private ActivityRowBinding(ConstraintLayout rootView, LinearLayout debtRow,
      Barrier endActionBarrier, LinearLayout favoriteDriverBadge,
      AppCompatImageView ivDebtError, AppCompatImageView ivDot,
      AppCompatImageView ivEnd, AppCompatImageView ivFavoriteDriver,
      AppCompatImageView ivRepeat, AppCompatImageView ivVehicleIcon,
      MaterialDivider materialDivider, LinearLayout priceDebtContainer,
      LinearLayout repeatContainer, AppCompatTextView tvAddress,
      AppCompatTextView tvDate, AppCompatTextView tvDebtAmount,
      AppCompatTextView tvFavoriteDriver, AppCompatTextView tvHour,
      AppCompatTextView tvPrice, AppCompatTextView tvRepeat) {
    this.rootView = rootView;
    this.debtRow = debtRow;
    this.endActionBarrier = endActionBarrier;
    this.favoriteDriverBadge = favoriteDriverBadge;
    this.ivDebtError = ivDebtError;
    this.ivDot = ivDot;
    this.ivEnd = ivEnd;
    this.ivFavoriteDriver = ivFavoriteDriver;
    this.ivRepeat = ivRepeat;
    this.ivVehicleIcon = ivVehicleIcon;
    this.materialDivider = materialDivider;
    this.priceDebtContainer = priceDebtContainer;
    this.repeatContainer = repeatContainer;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvDebtAmount = tvDebtAmount;
    this.tvFavoriteDriver = tvFavoriteDriver;
    this.tvHour = tvHour;
    this.tvPrice = tvPrice;
    this.tvRepeat = tvRepeat;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRowBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the root is inflated detached and the layout_ attributes on its
    // root element are dropped.
    return inflate(inflater, null, false);
  }

  public static ActivityRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater uses parent only to build layout params; attachment,
    // if asked for, happens through addView, so bind receives the row's own root rather than the
    // parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.activity_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRowBinding bind(View rootView) {
    // On the first missing child, breaks out with id holding that child's id.
    int id;
    missingId: {
      id = R.id.debtRow;
      // findChildViewById searches the views inside rootView, not rootView itself; if rootView is
      // not a ViewGroup every lookup returns null and the error names debtRow.
      LinearLayout debtRow = ViewBindings.findChildViewById(rootView, id);
      if (debtRow == null) {
        break missingId;
      }

      id = R.id.endActionBarrier;
      Barrier endActionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (endActionBarrier == null) {
        break missingId;
      }

      id = R.id.favoriteDriverBadge;
      LinearLayout favoriteDriverBadge = ViewBindings.findChildViewById(rootView, id);
      if (favoriteDriverBadge == null) {
        break missingId;
      }

      id = R.id.ivDebtError;
      AppCompatImageView ivDebtError = ViewBindings.findChildViewById(rootView, id);
      if (ivDebtError == null) {
        break missingId;
      }

      id = R.id.ivDot;
      AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ivEnd;
      AppCompatImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.ivFavoriteDriver;
      AppCompatImageView ivFavoriteDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteDriver == null) {
        break missingId;
      }

      id = R.id.ivRepeat;
      AppCompatImageView ivRepeat = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeat == null) {
        break missingId;
      }

      id = R.id.ivVehicleIcon;
      AppCompatImageView ivVehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleIcon == null) {
        break missingId;
      }

      id = R.id.materialDivider;
      // The result type is taken from the variable, so a view with this id of another class fails
      // with ClassCastException here rather than returning null.
      MaterialDivider materialDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialDivider == null) {
        break missingId;
      }

      id = R.id.priceDebtContainer;
      LinearLayout priceDebtContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceDebtContainer == null) {
        break missingId;
      }

      id = R.id.repeatContainer;
      LinearLayout repeatContainer = ViewBindings.findChildViewById(rootView, id);
      if (repeatContainer == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Order matters for the error only: if both tvDate and tvHour were absent, the scan stops at
      // tvDate and that is the id reported.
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

      id = R.id.tvFavoriteDriver;
      AppCompatTextView tvFavoriteDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteDriver == null) {
        break missingId;
      }

      id = R.id.tvHour;
      AppCompatTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRepeat;
      AppCompatTextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      // The cast holds only when the root is a ConstraintLayout; a view passed to bind from
      // elsewhere with another root class throws ClassCastException.
      return new ActivityRowBinding((ConstraintLayout) rootView, debtRow, endActionBarrier,
          favoriteDriverBadge, ivDebtError, ivDot, ivEnd, ivFavoriteDriver, ivRepeat, ivVehicleIcon,
          materialDivider, priceDebtContainer, repeatContainer, tvAddress, tvDate, tvDebtAmount,
          tvFavoriteDriver, tvHour, tvPrice, tvRepeat);
    }
    // getResourceName maps the stored int back to its package:type/entry name, e.g.
    // com.bridatix.login:id/tvPrice, so the exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
