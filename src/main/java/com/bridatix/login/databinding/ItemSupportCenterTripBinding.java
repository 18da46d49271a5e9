/*
 * Binds the item_support_center_trip row, a ConstraintLayout holding nine required views: address,
 * date and hour texts, vehicle and dot images, two LinearLayout groups, a favorite-driver badge
 * with its PoTextView, and a plain divider View. inflate creates the tree from the layout and bind
 * resolves every child by id into final public fields. A caller fills the row through these
 * fields; the binding keeps no other state.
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

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class ItemSupportCenterTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so a view of any type under this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout favoriteDriverBadge;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final AppCompatImageView ivVehicleIcon;

  @NonNull
  public final LinearLayout textBlock;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * The one field of the custom PoTextView type; the generic lookup's result is cast on
   * assignment, so a view of another class under this id throws ClassCastException in bind.
   */
  @NonNull
  public final PoTextView tvFavoriteDriver;

  @NonNull
  public final AppCompatTextView tvHour;

  private ItemSupportCenterTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider,
      @NonNull LinearLayout favoriteDriverBadge,
      @NonNull AppCompatImageView ivDot,
      @NonNull AppCompatImageView ivVehicleIcon,
      @NonNull LinearLayout textBlock,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvDate,
      @NonNull PoTextView tvFavoriteDriver, @NonNull AppCompatTextView tvHour) {
    this.rootView = rootView;
    this.divider = divider;
    this.favoriteDriverBadge = favoriteDriverBadge;
    this.ivDot = ivDot;
    this.ivVehicleIcon = ivVehicleIcon;
    this.textBlock = textBlock;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvFavoriteDriver = tvFavoriteDriver;
    this.tvHour = tvHour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportCenterTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportCenterTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; attaching is done by addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_support_center_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportCenterTripBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order and stop at the first miss, leaving id on that view; if
    // tvDate and tvHour are both missing, the exception names only tvDate. Nested views are found
    // too, since the search goes through each child's own subtree.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.favoriteDriverBadge;
      LinearLayout favoriteDriverBadge = ViewBindings.findChildViewById(rootView, id);
      if (favoriteDriverBadge == null) {
        break missingId;
      }

      id = R.id.ivDot;
      AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ivVehicleIcon;
      AppCompatImageView ivVehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleIcon == null) {
        break missingId;
      }

      id = R.id.textBlock;
      LinearLayout textBlock = ViewBindings.findChildViewById(rootView, id);
      if (textBlock == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFavoriteDriver;
      PoTextView tvFavoriteDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteDriver == null) {
        break missingId;
      }

      id = R.id.tvHour;
      AppCompatTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new ItemSupportCenterTripBinding((ConstraintLayout) rootView, divider, favoriteDriverBadge,
          ivDot, ivVehicleIcon, textBlock, tvAddress, tvDate, tvFavoriteDriver, tvHour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
