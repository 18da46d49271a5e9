/*
 * Builds the view holder for the driver profile bottom sheet from its layout, with inflate
 * delegating to bind. bind finds every required child by id in a fixed order. It wraps the OK
 * button and the name block, which are included layouts, in their own bindings and keeps the rest
 * as plain views. The results go to a private constructor that fills final public fields. A
 * missing child stops construction with an exception naming its id.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;
import com.bridatix.resource.databinding.ButtonRectanglePrimaryBinding;
import com.bridatix.resource.databinding.StarNameWithVehicleTypeBinding;

/**
 * Use the [FragmentDriverProfileBottomSheetBinding.inflate], [FragmentDriverProfileBottomSheetBinding.bind], or
 * [FragmentDriverProfileBottomSheetBinding.inflate] methods to instantiate, bind, or inflate a new instance of this class.
 */
public final class FragmentDriverProfileBottomSheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ButtonRectanglePrimaryBinding btnOk;

  /**
   * Typed as plain View, as are the two overlays and dragHandle. Any view class carrying these ids
   * is accepted, so the lookup never fails with ClassCastException for them.
   */
  public final View dividerBackground;

  public final View dividerBottomOverlay;

  public final View dividerTopOverlay;

  public final View dragHandle;

  public final AppCompatImageView ivClose;

  /**
   * Holds the included name block's binding, not the raw view. Its inner views are reached through
   * this object.
   */
  public final StarNameWithVehicleTypeBinding nameContainer;

  public final RecyclerView rvBadges;

  public final AppCompatTextView tvBadgesHeader;

  public final AppCompatTextView tvShowAllBadges;

  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind alone creates instances, and only after every required lookup has found its
   * view.
   */
  private FragmentDriverProfileBottomSheetBinding(final ConstraintLayout rootView,
      final ButtonRectanglePrimaryBinding btnOk,
      final View dividerBackground,
      final View dividerBottomOverlay,
      final View dividerTopOverlay,
      final View dragHandle,
      final AppCompatImageView ivClose,
      final StarNameWithVehicleTypeBinding nameContainer,
      final RecyclerView rvBadges,
      final AppCompatTextView tvBadgesHeader,
      final AppCompatTextView tvShowAllBadges,
      final AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.dividerBackground = dividerBackground;
    this.dividerBottomOverlay = dividerBottomOverlay;
    this.dividerTopOverlay = dividerTopOverlay;
    this.dragHandle = dragHandle;
    this.ivClose = ivClose;
    this.nameContainer = nameContainer;
    this.rvBadges = rvBadges;
    this.tvBadgesHeader = tvBadgesHeader;
    this.tvShowAllBadges = tvShowAllBadges;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentDriverProfileBottomSheetBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDriverProfileBottomSheetBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflates unattached and adds the root only when asked. A true attachToParent needs a
    // non-null parent, or addView throws NullPointerException.
    final View root = inflater.inflate(R.layout.fragment_driver_profile_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the top of a fragment_driver_profile_bottom_sheet hierarchy. It throws
   * NullPointerException for the first absent id and ClassCastException for a root or typed view
   * of the wrong class.
   */
  public static FragmentDriverProfileBottomSheetBinding bind(final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before each search lets a break report exactly the lookup that failed.
      id = R.id.btnOk;
      final View btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }
      // Wraps the included button view at once. Only this wrapper is passed on and stored in
      // btnOk.
      final ButtonRectanglePrimaryBinding binding_btnOk = ButtonRectanglePrimaryBinding.bind(btnOk);

      id = R.id.dividerBackground;
      final View dividerBackground = ViewBindings.findChildViewById(rootView, id);
      if (dividerBackground == null) {
        break missingId;
      }

      id = R.id.dividerBottomOverlay;
      final View dividerBottomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomOverlay == null) {
        break missingId;
      }

      id = R.id.dividerTopOverlay;
      final View dividerTopOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dividerTopOverlay == null) {
        break missingId;
      }

      id = R.id.dragHandle;
      final View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      // The result type comes from the variable. A view with this id that is not an
      // AppCompatImageView throws ClassCastException here.
      final AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      final View nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }
      final StarNameWithVehicleTypeBinding binding_nameContainer = StarNameWithVehicleTypeBinding.bind(nameContainer);

      id = R.id.rvBadges;
      final RecyclerView rvBadges = ViewBindings.findChildViewById(rootView, id);
      if (rvBadges == null) {
        break missingId;
      }

      id = R.id.tvBadgesHeader;
      final AppCompatTextView tvBadgesHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgesHeader == null) {
        break missingId;
      }

      id = R.id.tvShowAllBadges;
      final AppCompatTextView tvShowAllBadges = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAllBadges == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      final AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed. A missing child is therefore
      // reported before a wrong root type.
      return new FragmentDriverProfileBottomSheetBinding((ConstraintLayout) rootView, binding_btnOk,
          dividerBackground, dividerBottomOverlay, dividerTopOverlay, dragHandle, ivClose,
          binding_nameContainer, rvBadges, tvBadgesHeader, tvShowAllBadges, tvTitle);
    }
    // Turns the failed numeric id into its resource name. A missing rvBadges is reported with a
    // name ending in id/rvBadges.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
