/*
 * Gives typed access to the root ConstraintLayout and 20 child views of the scooter_reserve_popup
 * layout. Both inflate overloads funnel into bind, which resolves each child by resource id,
 * throws on the first absent one, and otherwise hands all of them to the private constructor.
 * getRoot then returns the root that was inflated or passed in, and the fields stay fixed for the
 * object's life.
 */
package com.bridatix.marti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.marti.R;

/**
 * The constructor is private and bind is its only caller, so any instance holds all 20 children
 * and none of its fields can be null.
 */
public final class ScooterReservePopupBinding implements ViewBinding {
  /**
   * Set from the view given to bind after the cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child whose resource id has the same name, with the type bind
   * demands of it; textView27, textView28 and textView30 are required like the rest.
   */
  @NonNull
  public final TextView btnReserveButton;

  @NonNull
  public final ConstraintLayout priceFrame;

  @NonNull
  public final TextView priceTextPlus;

  @NonNull
  public final TextView priceTextPlus2;

  @NonNull
  public final ConstraintLayout reserveCell;

  @NonNull
  public final TextView reserveInfoText;

  @NonNull
  public final TextView reservePopupBatteryPercent;

  @NonNull
  public final TextView reservePopupDistanceText;

  @NonNull
  public final TextView reservePopupScooterSerial;

  @NonNull
  public final TextView reserveTxtDiscountInfo;

  @NonNull
  public final AppCompatImageView reserveVehicleImage;

  @NonNull
  public final TextView startingPrice;

  @NonNull
  public final TextView startingPriceWithoutDiscount;

  @NonNull
  public final ImageView strikeViewStartingPrice;

  @NonNull
  public final ImageView strikeViewUnitPrice;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView unitPrice;

  @NonNull
  public final TextView unitPriceWithoutDiscount;

  /**
   * Assigns the 21 views in parameter order and validates none of them; bind's checks are what
   * make every argument non-null.
   */
  private ScooterReservePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnReserveButton, @NonNull ConstraintLayout priceFrame,
      @NonNull TextView priceTextPlus, @NonNull TextView priceTextPlus2,
      @NonNull ConstraintLayout reserveCell, @NonNull TextView reserveInfoText,
      @NonNull TextView reservePopupBatteryPercent, @NonNull TextView reservePopupDistanceText,
      @NonNull TextView reservePopupScooterSerial, @NonNull TextView reserveTxtDiscountInfo,
      @NonNull AppCompatImageView reserveVehicleImage, @NonNull TextView startingPrice,
      @NonNull TextView startingPriceWithoutDiscount, @NonNull ImageView strikeViewStartingPrice,
      @NonNull ImageView strikeViewUnitPrice, @NonNull TextView textView27,
      @NonNull TextView textView28, @NonNull TextView textView30, @NonNull TextView unitPrice,
      @NonNull TextView unitPriceWithoutDiscount) {
    this.rootView = rootView;
    this.btnReserveButton = btnReserveButton;
    this.priceFrame = priceFrame;
    this.priceTextPlus = priceTextPlus;
    this.priceTextPlus2 = priceTextPlus2;
    this.reserveCell = reserveCell;
    this.reserveInfoText = reserveInfoText;
    this.reservePopupBatteryPercent = reservePopupBatteryPercent;
    this.reservePopupDistanceText = reservePopupDistanceText;
    this.reservePopupScooterSerial = reservePopupScooterSerial;
    this.reserveTxtDiscountInfo = reserveTxtDiscountInfo;
    this.reserveVehicleImage = reserveVehicleImage;
    this.startingPrice = startingPrice;
    this.startingPriceWithoutDiscount = startingPriceWithoutDiscount;
    this.strikeViewStartingPrice = strikeViewStartingPrice;
    this.strikeViewUnitPrice = strikeViewUnitPrice;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView30 = textView30;
    this.unitPrice = unitPrice;
    this.unitPriceWithoutDiscount = unitPriceWithoutDiscount;
  }

  /**
   * Returns the same root view object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the returned root is detached and has no layout
   * parameters from any container.
   */
  @NonNull
  public static ScooterReservePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches it when asked, and binds it; bind's NullPointerException
   * propagates if the layout lacks any required child.
   */
  @NonNull
  public static ScooterReservePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root, which bind needs,
    // while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.scooter_reserve_popup, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView, before any
    // binding is attempted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the 20 children in the order below and reports only the first absent one. Example:
   * with btnReserveButton present and priceFrame absent, the block is left at the second lookup
   * and the message carries priceFrame's resource name, whatever else is missing.
   */
  @NonNull
  public static ScooterReservePopupBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the search.
    int id;
    // A break from this block bypasses the return and lands on the throw below, with id naming the
    // view just looked up.
    missingId: {
      id = R.id.btnReserveButton;
      // Assigning the generic result to TextView casts it, so a view with this id but another
      // class throws ClassCastException instead of being reported as missing.
      TextView btnReserveButton = ViewBindings.findChildViewById(rootView, id);
      if (btnReserveButton == null) {
        break missingId;
      }

      id = R.id.priceFrame;
      ConstraintLayout priceFrame = ViewBindings.findChildViewById(rootView, id);
      if (priceFrame == null) {
        break missingId;
      }

      id = R.id.priceTextPlus;
      TextView priceTextPlus = ViewBindings.findChildViewById(rootView, id);
      if (priceTextPlus == null) {
        break missingId;
      }

      id = R.id.priceTextPlus2;
      TextView priceTextPlus2 = ViewBindings.findChildViewById(rootView, id);
      if (priceTextPlus2 == null) {
        break missingId;
      }

      id = R.id.reserveCell;
      ConstraintLayout reserveCell = ViewBindings.findChildViewById(rootView, id);
      if (reserveCell == null) {
        break missingId;
      }

      id = R.id.reserveInfoText;
      TextView reserveInfoText = ViewBindings.findChildViewById(rootView, id);
      if (reserveInfoText == null) {
        break missingId;
      }

      id = R.id.reservePopupBatteryPercent;
      TextView reservePopupBatteryPercent = ViewBindings.findChildViewById(rootView, id);
      if (reservePopupBatteryPercent == null) {
        break missingId;
      }

      id = R.id.reservePopupDistanceText;
      TextView reservePopupDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (reservePopupDistanceText == null) {
        break missingId;
      }

      id = R.id.reservePopupScooterSerial;
      TextView reservePopupScooterSerial = ViewBindings.findChildViewById(rootView, id);
      if (reservePopupScooterSerial == null) {
        break missingId;
      }

      id = R.id.reserveTxtDiscountInfo;
      TextView reserveTxtDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (reserveTxtDiscountInfo == null) {
        break missingId;
      }

      id = R.id.reserveVehicleImage;
      AppCompatImageView reserveVehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (reserveVehicleImage == null) {
        break missingId;
      }

      id = R.id.startingPrice;
      TextView startingPrice = ViewBindings.findChildViewById(rootView, id);
      if (startingPrice == null) {
        break missingId;
      }

      id = R.id.startingPriceWithoutDiscount;
      TextView startingPriceWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (startingPriceWithoutDiscount == null) {
        break missingId;
      }

      id = R.id.strikeViewStartingPrice;
      ImageView strikeViewStartingPrice = ViewBindings.findChildViewById(rootView, id);
      if (strikeViewStartingPrice == null) {
        break missingId;
      }

      id = R.id.strikeViewUnitPrice;
      ImageView strikeViewUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (strikeViewUnitPrice == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.unitPrice;
      TextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 20 children exist with the expected types.
      id = R.id.unitPriceWithoutDiscount;
      TextView unitPriceWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceWithoutDiscount == null) {
        break missingId;
      }

      // Casting rootView requires the popup root itself to be a ConstraintLayout; otherwise
      // ClassCastException is thrown even though every child was found.
      return new ScooterReservePopupBinding((ConstraintLayout) rootView, btnReserveButton,
          priceFrame, priceTextPlus, priceTextPlus2, reserveCell, reserveInfoText,
          reservePopupBatteryPercent, reservePopupDistanceText, reservePopupScooterSerial,
          reserveTxtDiscountInfo, reserveVehicleImage, startingPrice, startingPriceWithoutDiscount,
          strikeViewStartingPrice, strikeViewUnitPrice, textView27, textView28, textView30,
          unitPrice, unitPriceWithoutDiscount);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
