/*
 * Binds the star_name_with_vehicle_type layout, exposing its root ConstraintLayout and 21
 * children: five image views, six linear layouts and ten text views. Either inflate overload
 * builds the tree and passes it to bind. bind looks up every child in alphabetical order of its ID
 * name and passes them to the private constructor in that same order. The fields are final and set
 * only there, so a binding exists only when all 21 lookups succeed. The first lookup that finds
 * nothing stops bind with a NullPointerException naming that ID, and a root that is not a
 * ConstraintLayout fails on the cast with ClassCastException.
 */
package com.bridatix.resource.databinding;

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

import com.bridatix.resource.R;

public final class StarNameWithVehicleTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageView, so the layout's view with this ID must be of that class or a
   * subclass, or bind fails.
   */
  @NonNull
  public final AppCompatImageView driverPhoto;

  /**
   * Like every field here, this one is required: any view tree this class inflates or binds must
   * contain a LinearLayout with this ID.
   */
  @NonNull
  public final LinearLayout driverScoreAndName;

  @NonNull
  public final LinearLayout favoriteDriverBadge;

  @NonNull
  public final LinearLayout favoriteDriverBadgeTop;

  @NonNull
  public final AppCompatImageView ivDriverDetailArrow;

  @NonNull
  public final AppCompatImageView ivDriverTier;

  @NonNull
  public final AppCompatImageView ivFavoriteDriver;

  @NonNull
  public final AppCompatImageView ivFavoriteDriverTop;

  @NonNull
  public final LinearLayout llDriverInfo;

  @NonNull
  public final LinearLayout llDriverTier;

  @NonNull
  public final LinearLayout llPlate;

  @NonNull
  public final AppCompatTextView tvDot;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvDriverTier;

  @NonNull
  public final AppCompatTextView tvDriverTierDot;

  @NonNull
  public final AppCompatTextView tvFavoriteDriver;

  @NonNull
  public final AppCompatTextView tvFavoriteDriverTop;

  @NonNull
  public final AppCompatTextView tvPlate;

  @NonNull
  public final AppCompatTextView tvStar;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final AppCompatTextView tvVehicleType;

  /**
   * Many parameters share a type, so swapping two arguments of the same class in the call from
   * bind would compile and silently store each view in the other's field; keep the argument list
   * in field order.
   */
  private StarNameWithVehicleTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView driverPhoto, @NonNull LinearLayout driverScoreAndName,
      @NonNull LinearLayout favoriteDriverBadge, @NonNull LinearLayout favoriteDriverBadgeTop,
      @NonNull AppCompatImageView ivDriverDetailArrow, @NonNull AppCompatImageView ivDriverTier,
      @NonNull AppCompatImageView ivFavoriteDriver,
      @NonNull AppCompatImageView ivFavoriteDriverTop, @NonNull LinearLayout llDriverInfo,
      @NonNull LinearLayout llDriverTier, @NonNull LinearLayout llPlate,
      @NonNull AppCompatTextView tvDot, @NonNull AppCompatTextView tvDriverName,
      @NonNull AppCompatTextView tvDriverTier, @NonNull AppCompatTextView tvDriverTierDot,
      @NonNull AppCompatTextView tvFavoriteDriver, @NonNull AppCompatTextView tvFavoriteDriverTop,
      @NonNull AppCompatTextView tvPlate, @NonNull AppCompatTextView tvStar,
      @NonNull AppCompatTextView tvVehicleName, @NonNull AppCompatTextView tvVehicleType) {
    this.rootView = rootView;
    this.driverPhoto = driverPhoto;
    this.driverScoreAndName = driverScoreAndName;
    this.favoriteDriverBadge = favoriteDriverBadge;
    this.favoriteDriverBadgeTop = favoriteDriverBadgeTop;
    this.ivDriverDetailArrow = ivDriverDetailArrow;
    this.ivDriverTier = ivDriverTier;
    this.ivFavoriteDriver = ivFavoriteDriver;
    this.ivFavoriteDriverTop = ivFavoriteDriverTop;
    this.llDriverInfo = llDriverInfo;
    this.llDriverTier = llDriverTier;
    this.llPlate = llPlate;
    this.tvDot = tvDot;
    this.tvDriverName = tvDriverName;
    this.tvDriverTier = tvDriverTier;
    this.tvDriverTierDot = tvDriverTierDot;
    this.tvFavoriteDriver = tvFavoriteDriver;
    this.tvFavoriteDriverTop = tvFavoriteDriverTop;
    this.tvPlate = tvPlate;
    this.tvStar = tvStar;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleType = tvVehicleType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view given to bind, so it is also the object that inflate attached when
    // attachToParent was true.
    return rootView;
  }

  @NonNull
  public static StarNameWithVehicleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarNameWithVehicleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument is fixed; attachToParent is honoured by the addView call below, which
    // throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.star_name_with_vehicle_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view tree not made by inflate, such as one already on screen, provided its
   * root is a ConstraintLayout that contains all the required children.
   */
  @NonNull
  public static StarNameWithVehicleTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // id is reassigned before each lookup; since every break follows an assignment, Java accepts
    // reading id after the block, and its value there is always the ID that failed.
    missingId: {
      id = R.id.driverPhoto;
      // findChildViewById is generic, so if a child with this ID has another class, the mismatch
      // surfaces here as ClassCastException, not as the missing-view error below.
      AppCompatImageView driverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (driverPhoto == null) {
        break missingId;
      }

      id = R.id.driverScoreAndName;
      LinearLayout driverScoreAndName = ViewBindings.findChildViewById(rootView, id);
      if (driverScoreAndName == null) {
        break missingId;
      }

      id = R.id.favoriteDriverBadge;
      LinearLayout favoriteDriverBadge = ViewBindings.findChildViewById(rootView, id);
      if (favoriteDriverBadge == null) {
        break missingId;
      }

      id = R.id.favoriteDriverBadgeTop;
      LinearLayout favoriteDriverBadgeTop = ViewBindings.findChildViewById(rootView, id);
      if (favoriteDriverBadgeTop == null) {
        break missingId;
      }

      id = R.id.ivDriverDetailArrow;
      AppCompatImageView ivDriverDetailArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverDetailArrow == null) {
        break missingId;
      }

      id = R.id.ivDriverTier;
      AppCompatImageView ivDriverTier = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverTier == null) {
        break missingId;
      }

      id = R.id.ivFavoriteDriver;
      AppCompatImageView ivFavoriteDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteDriver == null) {
        break missingId;
      }

      id = R.id.ivFavoriteDriverTop;
      AppCompatImageView ivFavoriteDriverTop = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteDriverTop == null) {
        break missingId;
      }

      // Lookups keep alphabetical ID order, and when several views are absent only the earliest in
      // that order is reported; for example, with llDriverInfo and tvStar both missing, the error
      // names llDriverInfo.
      id = R.id.llDriverInfo;
      LinearLayout llDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDriverInfo == null) {
        break missingId;
      }

      id = R.id.llDriverTier;
      LinearLayout llDriverTier = ViewBindings.findChildViewById(rootView, id);
      if (llDriverTier == null) {
        break missingId;
      }

      id = R.id.llPlate;
      LinearLayout llPlate = ViewBindings.findChildViewById(rootView, id);
      if (llPlate == null) {
        break missingId;
      }

      id = R.id.tvDot;
      AppCompatTextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDriverTier;
      AppCompatTextView tvDriverTier = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverTier == null) {
        break missingId;
      }

      id = R.id.tvDriverTierDot;
      AppCompatTextView tvDriverTierDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverTierDot == null) {
        break missingId;
      }

      id = R.id.tvFavoriteDriver;
      AppCompatTextView tvFavoriteDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteDriver == null) {
        break missingId;
      }

      id = R.id.tvFavoriteDriverTop;
      AppCompatTextView tvFavoriteDriverTop = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteDriverTop == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      AppCompatTextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvStar;
      AppCompatTextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tvVehicleType;
      AppCompatTextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      // All 21 locals are non-null at this point; the root cast comes last, so a wrong root class
      // is detected only after every child was found.
      return new StarNameWithVehicleTypeBinding((ConstraintLayout) rootView, driverPhoto,
          driverScoreAndName, favoriteDriverBadge, favoriteDriverBadgeTop, ivDriverDetailArrow,
          ivDriverTier, ivFavoriteDriver, ivFavoriteDriverTop, llDriverInfo, llDriverTier, llPlate,
          tvDot, tvDriverName, tvDriverTier, tvDriverTierDot, tvFavoriteDriver, tvFavoriteDriverTop,
          tvPlate, tvStar, tvVehicleName, tvVehicleType);
    }
    // getResourceName gives the package:type/entry form, so the message ends in, for example,
    // id/tvVehicleType when that child alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
