/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout, so
 * callers reach its seventeen children through final fields instead of repeated findViewById
 * calls. Both inflate overloads inflate the layout without attaching it, optionally add it to the
 * parent, and then call bind. bind can also be called on its own, on a view inflated elsewhere. It
 * resolves every child id under the root and calls the private constructor only after all of them
 * succeed, so a binding never exists with a missing child. An absent child, a child of an
 * unexpected class or a root that is not a ConstraintLayout ends in an exception instead of a
 * partial binding.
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

/**
 * Instances never change after construction: every reference is final and set once. The view tree
 * is the caller's own tree, not a copy, so changes made through a field show on screen.
 */
public final class ItemVehicleSelectionTripConfirmBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; getRoot hands back the same object that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clSlogan;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final AppCompatImageView ivPerson;

  @NonNull
  public final AppCompatImageView ivVehicleIcon;

  @NonNull
  public final LinearLayout llFasterVehicle;

  @NonNull
  public final AppCompatTextView tvArrivalTimeMinutes;

  @NonNull
  public final AppCompatTextView tvClock;

  /**
   * This field and tvVehicleProperty are PoTextView rather than AppCompatTextView. bind assigns
   * the found view to that type, so a layout child of another class fails there with
   * ClassCastException.
   */
  @NonNull
  public final PoTextView tvDiscountBadge;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvPersonSize;

  @NonNull
  public final AppCompatTextView tvSlogan;

  @NonNull
  public final AppCompatTextView tvVehicle;

  @NonNull
  public final PoTextView tvVehicleProperty;

  @NonNull
  public final AppCompatTextView tvWasPrice;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewImage;

  @NonNull
  public final LinearLayout viewPerson;

  /**
   * Private, so bind is the only way to create an instance. Several parameters share a type, so
   * the argument order at the call in bind must match this list; swapping two of them would still
   * compile and would wire the wrong views.
   */
  private ItemVehicleSelectionTripConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clSlogan, @NonNull AppCompatImageView ivDot,
      @NonNull AppCompatImageView ivPerson, @NonNull AppCompatImageView ivVehicleIcon,
      @NonNull LinearLayout llFasterVehicle, @NonNull AppCompatTextView tvArrivalTimeMinutes,
      @NonNull AppCompatTextView tvClock, @NonNull PoTextView tvDiscountBadge,
      @NonNull AppCompatTextView tvOriginalPrice, @NonNull AppCompatTextView tvPersonSize,
      @NonNull AppCompatTextView tvSlogan, @NonNull AppCompatTextView tvVehicle,
      @NonNull PoTextView tvVehicleProperty, @NonNull AppCompatTextView tvWasPrice,
      @NonNull View viewDivider, @NonNull View viewImage, @NonNull LinearLayout viewPerson) {
    this.rootView = rootView;
    this.clSlogan = clSlogan;
    this.ivDot = ivDot;
    this.ivPerson = ivPerson;
    this.ivVehicleIcon = ivVehicleIcon;
    this.llFasterVehicle = llFasterVehicle;
    this.tvArrivalTimeMinutes = tvArrivalTimeMinutes;
    this.tvClock = tvClock;
    this.tvDiscountBadge = tvDiscountBadge;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPersonSize = tvPersonSize;
    this.tvSlogan = tvSlogan;
    this.tvVehicle = tvVehicle;
    this.tvVehicleProperty = tvVehicleProperty;
    this.tvWasPrice = tvWasPrice;
    this.viewDivider = viewDivider;
    this.viewImage = viewImage;
    this.viewPerson = viewPerson;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, which is valid because bind
   * already cast the root to that class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and stays
   * detached; the caller must add getRoot() itself.
   */
  @NonNull
  public static ItemVehicleSelectionTripConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only to supply layout params, with attachment kept false. With
   * attachToRoot true, LayoutInflater returns the parent rather than the new root, and bind and
   * the cast would then act on the wrong view.
   */
  @NonNull
  public static ItemVehicleSelectionTripConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vehicle_selection_trip_confirm, parent, false);
    // Passing attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the children of rootView and their descendants, not rootView itself. If
   * rootView is not a ViewGroup, the first lookup returns null and the method throws naming
   * clSlogan.
   */
  @NonNull
  public static ItemVehicleSelectionTripConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the failing id. The block ends in a return, so the code after it runs only on failure.
    missingId: {
      // id is reassigned before every lookup so that the error path names the right view. For
      // example, if clSlogan through tvArrivalTimeMinutes are found but tvClock is not, id equals
      // R.id.tvClock at the break, and no later id is checked.
      id = R.id.clSlogan;
      LinearLayout clSlogan = ViewBindings.findChildViewById(rootView, id);
      if (clSlogan == null) {
        break missingId;
      }

      id = R.id.ivDot;
      AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ivPerson;
      AppCompatImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.ivVehicleIcon;
      AppCompatImageView ivVehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleIcon == null) {
        break missingId;
      }

      id = R.id.llFasterVehicle;
      LinearLayout llFasterVehicle = ViewBindings.findChildViewById(rootView, id);
      if (llFasterVehicle == null) {
        break missingId;
      }

      id = R.id.tvArrivalTimeMinutes;
      AppCompatTextView tvArrivalTimeMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTimeMinutes == null) {
        break missingId;
      }

      id = R.id.tvClock;
      AppCompatTextView tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tvDiscountBadge;
      PoTextView tvDiscountBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountBadge == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      AppCompatTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPersonSize;
      AppCompatTextView tvPersonSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonSize == null) {
        break missingId;
      }

      id = R.id.tvSlogan;
      AppCompatTextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tvVehicle;
      AppCompatTextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      id = R.id.tvVehicleProperty;
      PoTextView tvVehicleProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleProperty == null) {
        break missingId;
      }

      id = R.id.tvWasPrice;
      AppCompatTextView tvWasPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWasPrice == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewImage;
      View viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      id = R.id.viewPerson;
      LinearLayout viewPerson = ViewBindings.findChildViewById(rootView, id);
      if (viewPerson == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ItemVehicleSelectionTripConfirmBinding((ConstraintLayout) rootView, clSlogan,
          ivDot, ivPerson, ivVehicleIcon, llFasterVehicle, tvArrivalTimeMinutes, tvClock,
          tvDiscountBadge, tvOriginalPrice, tvPersonSize, tvSlogan, tvVehicle, tvVehicleProperty,
          tvWasPrice, viewDivider, viewImage, viewPerson);
    }
    // Turns the numeric id into its full resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that handles missing views must catch that type;
    // nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
