/*
 * Exposes the saved place screen layout as typed fields, three of which are child bindings that
 * wrap included item layouts. The inflate overloads build the tree and pass its root to bind. For
 * each required view, bind finds it by id, and for the three address rows it wraps the found view
 * with StaticHistoryItemBinding.bind before moving on. If any of the nine views is absent, bind
 * throws a NullPointerException naming the first missing id.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentSavedPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a raw view, so callers reach the row's own children through
   * it.
   */
  @NonNull
  public final StaticHistoryItemBinding addHomeAddress;

  @NonNull
  public final StaticHistoryItemBinding addOtherAddress;

  @NonNull
  public final StaticHistoryItemBinding addWorkAddress;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvSavedPlace;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final PoTextView tvAppBarTitle;

  @NonNull
  public final PoTextView tvFavorites;

  @NonNull
  public final PoTextView tvOtherAddresses;

  private FragmentSavedPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull StaticHistoryItemBinding addHomeAddress,
      @NonNull StaticHistoryItemBinding addOtherAddress,
      @NonNull StaticHistoryItemBinding addWorkAddress, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvSavedPlace, @NonNull ConstraintLayout topBar,
      @NonNull PoTextView tvAppBarTitle, @NonNull PoTextView tvFavorites,
      @NonNull PoTextView tvOtherAddresses) {
    this.rootView = rootView;
    this.addHomeAddress = addHomeAddress;
    this.addOtherAddress = addOtherAddress;
    this.addWorkAddress = addWorkAddress;
    this.ivBack = ivBack;
    this.rvSavedPlace = rvSavedPlace;
    this.topBar = topBar;
    this.tvAppBarTitle = tvAppBarTitle;
    this.tvFavorites = tvFavorites;
    this.tvOtherAddresses = tvOtherAddresses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent build the root's layout params, while the call
    // returns the layout root that bind needs rather than the parent.
    View root = inflater.inflate(R.layout.fragment_saved_place, parent, false);
    // parent must be non-null whenever attachToParent is true, since the root is added to it by
    // hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedPlaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in field order, with id set before each search. For example, if
    // addHomeAddress exists but addOtherAddress does not, the home row is already wrapped when the
    // break happens, and the message names addOtherAddress.
    missingId: {
      id = R.id.addHomeAddress;
      View addHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (addHomeAddress == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before any later id is checked, and it
      // receives only the included row's view.
      StaticHistoryItemBinding binding_addHomeAddress = StaticHistoryItemBinding.bind(addHomeAddress);

      id = R.id.addOtherAddress;
      View addOtherAddress = ViewBindings.findChildViewById(rootView, id);
      if (addOtherAddress == null) {
        break missingId;
      }
      StaticHistoryItemBinding binding_addOtherAddress = StaticHistoryItemBinding.bind(addOtherAddress);

      id = R.id.addWorkAddress;
      View addWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (addWorkAddress == null) {
        break missingId;
      }
      StaticHistoryItemBinding binding_addWorkAddress = StaticHistoryItemBinding.bind(addWorkAddress);

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvSavedPlace;
      RecyclerView rvSavedPlace = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedPlace == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvAppBarTitle;
      PoTextView tvAppBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppBarTitle == null) {
        break missingId;
      }

      id = R.id.tvFavorites;
      PoTextView tvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorites == null) {
        break missingId;
      }

      id = R.id.tvOtherAddresses;
      PoTextView tvOtherAddresses = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherAddresses == null) {
        break missingId;
      }

      // Only reached when all nine views were found; the root must be a LinearLayout for this cast
      // to succeed.
      return new FragmentSavedPlaceBinding((LinearLayout) rootView, binding_addHomeAddress,
          binding_addOtherAddress, binding_addWorkAddress, ivBack, rvSavedPlace, topBar,
          tvAppBarTitle, tvFavorites, tvOtherAddresses);
    }
    // Turns the failing id into its package:type/entry resource name so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
