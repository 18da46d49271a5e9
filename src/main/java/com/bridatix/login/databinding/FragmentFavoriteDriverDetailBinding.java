/*
 * Binds the fragment_favorite_driver_detail layout: a back icon, a delete icon and several
 * decorative icons, a divider, a trip card, and text views for the titles, driver name and rating,
 * date, hour, trip address and vehicle type. inflate creates the view tree and passes it to bind.
 * bind runs seventeen lookups in the order written and fills the private constructor, so every
 * public field is non-null once an instance exists. The first id that cannot be found ends binding
 * with a NullPointerException that names it, and no partial object is returned.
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

import com.google.android.material.divider.MaterialDivider;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentFavoriteDriverDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A MaterialDivider found by id; a plain View under this id would fail the typed lookup with
   * ClassCastException.
   */
  @NonNull
  public final MaterialDivider dividerDriverInfo;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final AppCompatImageView ivTripArrow;

  @NonNull
  public final AppCompatImageView ivTripVehicle;

  /**
   * A ConstraintLayout child, separate from the root, so bind must find it inside the tree.
   */
  @NonNull
  public final ConstraintLayout tripCard;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Three text fields use PoTextView and the rest use AppCompatTextView. Changing a view's class
   * in the layout without matching this type breaks bind with ClassCastException.
   */
  @NonNull
  public final PoTextView tvDriverInfoTitle;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvDriverRating;

  @NonNull
  public final AppCompatTextView tvHour;

  @NonNull
  public final PoTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTripAddress;

  @NonNull
  public final PoTextView tvTripTitle;

  @NonNull
  public final AppCompatTextView tvVehicleType;

  /**
   * Takes eighteen views by position, many of the same type. Swapping two AppCompatImageView or
   * AppCompatTextView arguments still compiles but wires the wrong views, so the call in bind must
   * keep this exact order.
   */
  private FragmentFavoriteDriverDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider dividerDriverInfo, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivDot,
      @NonNull AppCompatImageView ivStar, @NonNull AppCompatImageView ivTripArrow,
      @NonNull AppCompatImageView ivTripVehicle, @NonNull ConstraintLayout tripCard,
      @NonNull AppCompatTextView tvDate, @NonNull PoTextView tvDriverInfoTitle,
      @NonNull AppCompatTextView tvDriverName, @NonNull AppCompatTextView tvDriverRating,
      @NonNull AppCompatTextView tvHour, @NonNull PoTextView tvTitle,
      @NonNull AppCompatTextView tvTripAddress, @NonNull PoTextView tvTripTitle,
      @NonNull AppCompatTextView tvVehicleType) {
    this.rootView = rootView;
    this.dividerDriverInfo = dividerDriverInfo;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivDot = ivDot;
    this.ivStar = ivStar;
    this.ivTripArrow = ivTripArrow;
    this.ivTripVehicle = ivTripVehicle;
    this.tripCard = tripCard;
    this.tvDate = tvDate;
    this.tvDriverInfoTitle = tvDriverInfoTitle;
    this.tvDriverName = tvDriverName;
    this.tvDriverRating = tvDriverRating;
    this.tvHour = tvHour;
    this.tvTitle = tvTitle;
    this.tvTripAddress = tvTripAddress;
    this.tvTripTitle = tvTripTitle;
    this.tvVehicleType = tvVehicleType;
  }

  /**
   * Returns the root ConstraintLayout passed to bind, the view to attach or return for display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteDriverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteDriverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is always the layout's own top view. Parent, if
    // given, only supplies layout params, and addView below requires it to be non-null when
    // attaching.
    View root = inflater.inflate(R.layout.fragment_favorite_driver_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteDriverDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absence, so the reported id depends on it.
      id = R.id.dividerDriverInfo;
      MaterialDivider dividerDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerDriverInfo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDot;
      AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ivStar;
      AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.ivTripArrow;
      AppCompatImageView ivTripArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTripArrow == null) {
        break missingId;
      }

      id = R.id.ivTripVehicle;
      AppCompatImageView ivTripVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivTripVehicle == null) {
        break missingId;
      }

      id = R.id.tripCard;
      ConstraintLayout tripCard = ViewBindings.findChildViewById(rootView, id);
      if (tripCard == null) {
        break missingId;
      }

      // From here on, every lookup assumes the eight views above were already found; a failure
      // here reports tvDate, not any earlier view.
      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDriverInfoTitle;
      PoTextView tvDriverInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDriverRating;
      AppCompatTextView tvDriverRating = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverRating == null) {
        break missingId;
      }

      id = R.id.tvHour;
      AppCompatTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTripAddress;
      AppCompatTextView tvTripAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTripAddress == null) {
        break missingId;
      }

      id = R.id.tvTripTitle;
      PoTextView tvTripTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTitle == null) {
        break missingId;
      }

      id = R.id.tvVehicleType;
      AppCompatTextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameters. The root cast requires the layout's
      // top element to be a ConstraintLayout.
      return new FragmentFavoriteDriverDetailBinding((ConstraintLayout) rootView, dividerDriverInfo,
          ivBack, ivDelete, ivDot, ivStar, ivTripArrow, ivTripVehicle, tripCard, tvDate,
          tvDriverInfoTitle, tvDriverName, tvDriverRating, tvHour, tvTitle, tvTripAddress,
          tvTripTitle, tvVehicleType);
    }
    // id holds the failed lookup. For example, if ivStar and tvHour are both missing, the fifth
    // lookup breaks first, so the message names ivStar by its full resource name and tvHour is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
