/*
 * Wraps the fragment_moped_info_card layout so callers get its child views as typed fields instead
 * of looking each one up. Callers either use an inflate overload, which inflates the layout and
 * hands the new root to bind, or pass an already inflated view straight to bind. bind resolves all
 * 25 child ids under the root and builds an instance through the private constructor only when
 * every one is found; otherwise it throws, naming the first id that is absent. All fields are
 * final, so each binding keeps the views it found when it was built.
 */
package com.bridatix.moped.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.moped.R;

/**
 * Implementing ViewBinding lets code that knows only that interface still reach the layout root
 * through getRoot.
 */
public final class FragmentMopedInfoCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView batteryPercent;

  @NonNull
  public final TextView btnReserve;

  @NonNull
  public final TextView distanceText;

  /**
   * Declared as a plain View, so the lookup accepts whatever widget type the layout uses under
   * this id.
   */
  @NonNull
  public final View divider5;

  @NonNull
  public final AppCompatTextView driverLicenceInfoText;

  @NonNull
  public final ConstraintLayout infoCell;

  @NonNull
  public final ConstraintLayout infoPopContainer;

  @NonNull
  public final ConstraintLayout infoPriceFrame;

  @NonNull
  public final TextView infoPriceTextPlus;

  @NonNull
  public final TextView infoPriceTextPlus2;

  @NonNull
  public final TextView infoStartingPrice;

  @NonNull
  public final TextView infoStartingPriceWithoutDiscount;

  @NonNull
  public final ImageView infoStrikeViewStartingPrice;

  @NonNull
  public final ImageView infoStrikeViewUnitPrice;

  @NonNull
  public final AppCompatTextView infoTxtDiscountInfo;

  @NonNull
  public final TextView infoUnitPrice;

  @NonNull
  public final TextView infoUnitPriceWithoutDiscount;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout reserveButtonContainer;

  @NonNull
  public final TextView scooterSerial;

  @NonNull
  public final AppCompatTextView textRingBell;

  @NonNull
  public final AppCompatTextView textView27;

  @NonNull
  public final AppCompatTextView textView28;

  @NonNull
  public final AppCompatTextView textView30;

  @NonNull
  public final ImageView vehicleImage;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentMopedInfoCardBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView batteryPercent, @NonNull TextView btnReserve,
      @NonNull TextView distanceText, @NonNull View divider5,
      @NonNull AppCompatTextView driverLicenceInfoText, @NonNull ConstraintLayout infoCell,
      @NonNull ConstraintLayout infoPopContainer, @NonNull ConstraintLayout infoPriceFrame,
      @NonNull TextView infoPriceTextPlus, @NonNull TextView infoPriceTextPlus2,
      @NonNull TextView infoStartingPrice, @NonNull TextView infoStartingPriceWithoutDiscount,
      @NonNull ImageView infoStrikeViewStartingPrice, @NonNull ImageView infoStrikeViewUnitPrice,
      @NonNull AppCompatTextView infoTxtDiscountInfo, @NonNull TextView infoUnitPrice,
      @NonNull TextView infoUnitPriceWithoutDiscount, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout reserveButtonContainer, @NonNull TextView scooterSerial,
      @NonNull AppCompatTextView textRingBell, @NonNull AppCompatTextView textView27,
      @NonNull AppCompatTextView textView28, @NonNull AppCompatTextView textView30,
      @NonNull ImageView vehicleImage) {
    this.rootView = rootView;
    this.batteryPercent = batteryPercent;
    this.btnReserve = btnReserve;
    this.distanceText = distanceText;
    this.divider5 = divider5;
    this.driverLicenceInfoText = driverLicenceInfoText;
    this.infoCell = infoCell;
    this.infoPopContainer = infoPopContainer;
    this.infoPriceFrame = infoPriceFrame;
    this.infoPriceTextPlus = infoPriceTextPlus;
    this.infoPriceTextPlus2 = infoPriceTextPlus2;
    this.infoStartingPrice = infoStartingPrice;
    this.infoStartingPriceWithoutDiscount = infoStartingPriceWithoutDiscount;
    this.infoStrikeViewStartingPrice = infoStrikeViewStartingPrice;
    this.infoStrikeViewUnitPrice = infoStrikeViewUnitPrice;
    this.infoTxtDiscountInfo = infoTxtDiscountInfo;
    this.infoUnitPrice = infoUnitPrice;
    this.infoUnitPriceWithoutDiscount = infoUnitPriceWithoutDiscount;
    this.linearLayout = linearLayout;
    this.reserveButtonContainer = reserveButtonContainer;
    this.scooterSerial = scooterSerial;
    this.textRingBell = textRingBell;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView30 = textView30;
    this.vehicleImage = vehicleImage;
  }

  /**
   * The return type is narrowed from ViewBinding's View to FrameLayout, so callers get the
   * concrete root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to resolve the root's layout attributes against, so
   * they are dropped; use the three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentMopedInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMopedInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false because inflating with attach true
    // returns the parent instead of the layout root, and bind needs the root; passing parent still
    // lets the root get layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_moped_info_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMopedInfoCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    // A labelled block: each break skips the return at its end and drops to the throw, so a
    // successful bind never reaches the error path.
    missingId: {
      id = R.id.batteryPercent;
      // findChildViewById is generic, so the cast to the field's type happens here; a view of a
      // different class under this id throws ClassCastException instead of reaching the null
      // check.
      AppCompatTextView batteryPercent = ViewBindings.findChildViewById(rootView, id);
      if (batteryPercent == null) {
        break missingId;
      }

      id = R.id.btnReserve;
      TextView btnReserve = ViewBindings.findChildViewById(rootView, id);
      if (btnReserve == null) {
        break missingId;
      }

      id = R.id.distanceText;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if distanceText is absent, id still holds
      // R.id.distanceText, and divider5 and every later id are never searched.
      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.driverLicenceInfoText;
      AppCompatTextView driverLicenceInfoText = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenceInfoText == null) {
        break missingId;
      }

      id = R.id.infoCell;
      ConstraintLayout infoCell = ViewBindings.findChildViewById(rootView, id);
      if (infoCell == null) {
        break missingId;
      }

      id = R.id.infoPopContainer;
      ConstraintLayout infoPopContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoPopContainer == null) {
        break missingId;
      }

      id = R.id.infoPriceFrame;
      ConstraintLayout infoPriceFrame = ViewBindings.findChildViewById(rootView, id);
      if (infoPriceFrame == null) {
        break missingId;
      }

      id = R.id.infoPriceTextPlus;
      TextView infoPriceTextPlus = ViewBindings.findChildViewById(rootView, id);
      if (infoPriceTextPlus == null) {
        break missingId;
      }

      id = R.id.infoPriceTextPlus2;
      TextView infoPriceTextPlus2 = ViewBindings.findChildViewById(rootView, id);
      if (infoPriceTextPlus2 == null) {
        break missingId;
      }

      id = R.id.infoStartingPrice;
      TextView infoStartingPrice = ViewBindings.findChildViewById(rootView, id);
      if (infoStartingPrice == null) {
        break missingId;
      }

      id = R.id.infoStartingPriceWithoutDiscount;
      TextView infoStartingPriceWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (infoStartingPriceWithoutDiscount == null) {
        break missingId;
      }

      id = R.id.infoStrikeViewStartingPrice;
      ImageView infoStrikeViewStartingPrice = ViewBindings.findChildViewById(rootView, id);
      if (infoStrikeViewStartingPrice == null) {
        break missingId;
      }

      id = R.id.infoStrikeViewUnitPrice;
      ImageView infoStrikeViewUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (infoStrikeViewUnitPrice == null) {
        break missingId;
      }

      id = R.id.infoTxtDiscountInfo;
      AppCompatTextView infoTxtDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (infoTxtDiscountInfo == null) {
        break missingId;
      }

      id = R.id.infoUnitPrice;
      TextView infoUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (infoUnitPrice == null) {
        break missingId;
      }

      id = R.id.infoUnitPriceWithoutDiscount;
      TextView infoUnitPriceWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (infoUnitPriceWithoutDiscount == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.reserveButtonContainer;
      LinearLayout reserveButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (reserveButtonContainer == null) {
        break missingId;
      }

      id = R.id.scooterSerial;
      TextView scooterSerial = ViewBindings.findChildViewById(rootView, id);
      if (scooterSerial == null) {
        break missingId;
      }

      id = R.id.textRingBell;
      AppCompatTextView textRingBell = ViewBindings.findChildViewById(rootView, id);
      if (textRingBell == null) {
        break missingId;
      }

      id = R.id.textView27;
      AppCompatTextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      AppCompatTextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView30;
      AppCompatTextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.vehicleImage;
      ImageView vehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a FrameLayout
      // fails here with ClassCastException rather than the missing-view error.
      return new FragmentMopedInfoCardBinding((FrameLayout) rootView, batteryPercent, btnReserve,
          distanceText, divider5, driverLicenceInfoText, infoCell, infoPopContainer, infoPriceFrame,
          infoPriceTextPlus, infoPriceTextPlus2, infoStartingPrice, infoStartingPriceWithoutDiscount,
          infoStrikeViewStartingPrice, infoStrikeViewUnitPrice, infoTxtDiscountInfo, infoUnitPrice,
          infoUnitPriceWithoutDiscount, linearLayout, reserveButtonContainer, scooterSerial,
          textRingBell, textView27, textView28, textView30, vehicleImage);
    }
    // Only reached through a break, when id holds the first absent view's id; getResourceName
    // turns it into a readable name such as the one for vehicleImage, so the message points at the
    // exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown because a missing view would otherwise surface later as a
    // null field that is marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
