/*
 * Wraps the scooter_info_window layout in one object whose final fields give typed access to its
 * root ConstraintLayout and 25 child views. Both inflate overloads lead into bind, which looks up
 * every required child by resource id, throws on the first one that is absent, and otherwise
 * passes all views to the private constructor. A caller either inflates the layout here or hands
 * an already inflated root to bind, and in both cases getRoot returns that same root. The fields
 * are set once and never change.
 */
package com.bridatix.marti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.duranun.multicolortextview.MultiColorTextView;
import com.bridatix.marti.R;

/**
 * Instances come only from bind because the constructor is private, so once an instance exists
 * every field is non-null: bind refuses to build one with any view missing.
 */
public final class ScooterInfoWindowBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout there and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the child found under the root by the resource id of the same
   * name, typed as the class bind requires that view to have.
   */
  @NonNull
  public final TextView batteryPercent;

  @NonNull
  public final TextView btnReserve;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final MultiColorTextView driverLicenceInfoText2;

  @NonNull
  public final AppCompatTextView infoBatteryHolder;

  @NonNull
  public final ConstraintLayout infoCell;

  @NonNull
  public final AppCompatTextView infoDistanceHolder;

  @NonNull
  public final ConstraintLayout infoPriceFrame;

  @NonNull
  public final AppCompatTextView infoPriceHolder;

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
  public final MultiColorTextView infoTxtDiscountInfo;

  @NonNull
  public final TextView infoUnitPrice;

  @NonNull
  public final TextView infoUnitPriceWithoutDiscount;

  @NonNull
  public final ImageView infoVehicleImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llRingBell;

  @NonNull
  public final LottieAnimationView lottieRing;

  @NonNull
  public final LinearLayout reserveButtonContainer;

  @NonNull
  public final TextView scooterSerial;

  @NonNull
  public final AppCompatTextView textRingBell;

  /**
   * Stores the root and the 25 children exactly as bind found them; it checks nothing itself, so
   * the non-null guarantee rests on bind having checked each one first.
   */
  private ScooterInfoWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView batteryPercent, @NonNull TextView btnReserve,
      @NonNull TextView distanceText, @NonNull MultiColorTextView driverLicenceInfoText2,
      @NonNull AppCompatTextView infoBatteryHolder, @NonNull ConstraintLayout infoCell,
      @NonNull AppCompatTextView infoDistanceHolder, @NonNull ConstraintLayout infoPriceFrame,
      @NonNull AppCompatTextView infoPriceHolder, @NonNull TextView infoPriceTextPlus,
      @NonNull TextView infoPriceTextPlus2, @NonNull TextView infoStartingPrice,
      @NonNull TextView infoStartingPriceWithoutDiscount,
      @NonNull ImageView infoStrikeViewStartingPrice, @NonNull ImageView infoStrikeViewUnitPrice,
      @NonNull MultiColorTextView infoTxtDiscountInfo, @NonNull TextView infoUnitPrice,
      @NonNull TextView infoUnitPriceWithoutDiscount, @NonNull ImageView infoVehicleImage,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llRingBell,
      @NonNull LottieAnimationView lottieRing, @NonNull LinearLayout reserveButtonContainer,
      @NonNull TextView scooterSerial, @NonNull AppCompatTextView textRingBell) {
    this.rootView = rootView;
    this.batteryPercent = batteryPercent;
    this.btnReserve = btnReserve;
    this.distanceText = distanceText;
    this.driverLicenceInfoText2 = driverLicenceInfoText2;
    this.infoBatteryHolder = infoBatteryHolder;
    this.infoCell = infoCell;
    this.infoDistanceHolder = infoDistanceHolder;
    this.infoPriceFrame = infoPriceFrame;
    this.infoPriceHolder = infoPriceHolder;
    this.infoPriceTextPlus = infoPriceTextPlus;
    this.infoPriceTextPlus2 = infoPriceTextPlus2;
    this.infoStartingPrice = infoStartingPrice;
    this.infoStartingPriceWithoutDiscount = infoStartingPriceWithoutDiscount;
    this.infoStrikeViewStartingPrice = infoStrikeViewStartingPrice;
    this.infoStrikeViewUnitPrice = infoStrikeViewUnitPrice;
    this.infoTxtDiscountInfo = infoTxtDiscountInfo;
    this.infoUnitPrice = infoUnitPrice;
    this.infoUnitPriceWithoutDiscount = infoUnitPriceWithoutDiscount;
    this.infoVehicleImage = infoVehicleImage;
    this.linearLayout = linearLayout;
    this.llRingBell = llRingBell;
    this.lottieRing = lottieRing;
    this.reserveButtonContainer = reserveButtonContainer;
    this.scooterSerial = scooterSerial;
    this.textRingBell = textRingBell;
  }

  /**
   * Returns the same root that was inflated or handed to bind, so adding it to a container shows
   * all the bound children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ScooterInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates scooter_info_window, optionally attaches it to parent, then binds the children; a
   * missing child ends in the NullPointerException thrown by bind.
   */
  @NonNull
  public static ScooterInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to it, while false makes
    // inflate return the layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.scooter_info_window, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // attaching comes before binding, so a root that then fails in bind is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all 25 children are present; the message names the first absent id
   * in the order below, even when later ones are absent too. Example: if batteryPercent,
   * btnReserve and distanceText are found but driverLicenceInfoText2 is not, id still holds
   * R.id.driverLicenceInfoText2 when the block is left, so the message ends with that id's
   * resource name.
   */
  @NonNull
  public static ScooterInfoWindowBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the search.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still set to the view that was not found.
    missingId: {
      // id is assigned before each lookup so that a break carries the failing id out of the block.
      id = R.id.batteryPercent;
      // The lookup's generic result is cast to the variable's type on assignment, so a view with
      // this id but a different class throws ClassCastException instead of reaching the null
      // check.
      TextView batteryPercent = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.driverLicenceInfoText2;
      MultiColorTextView driverLicenceInfoText2 = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenceInfoText2 == null) {
        break missingId;
      }

      id = R.id.infoBatteryHolder;
      AppCompatTextView infoBatteryHolder = ViewBindings.findChildViewById(rootView, id);
      if (infoBatteryHolder == null) {
        break missingId;
      }

      id = R.id.infoCell;
      ConstraintLayout infoCell = ViewBindings.findChildViewById(rootView, id);
      if (infoCell == null) {
        break missingId;
      }

      id = R.id.infoDistanceHolder;
      AppCompatTextView infoDistanceHolder = ViewBindings.findChildViewById(rootView, id);
      if (infoDistanceHolder == null) {
        break missingId;
      }

      id = R.id.infoPriceFrame;
      ConstraintLayout infoPriceFrame = ViewBindings.findChildViewById(rootView, id);
      if (infoPriceFrame == null) {
        break missingId;
      }

      id = R.id.infoPriceHolder;
      AppCompatTextView infoPriceHolder = ViewBindings.findChildViewById(rootView, id);
      if (infoPriceHolder == null) {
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
      MultiColorTextView infoTxtDiscountInfo = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.infoVehicleImage;
      ImageView infoVehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (infoVehicleImage == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llRingBell;
      LinearLayout llRingBell = ViewBindings.findChildViewById(rootView, id);
      if (llRingBell == null) {
        break missingId;
      }

      id = R.id.lottieRing;
      LottieAnimationView lottieRing = ViewBindings.findChildViewById(rootView, id);
      if (lottieRing == null) {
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

      // Last lookup; reaching the return below means all 25 children were found with the expected
      // types.
      id = R.id.textRingBell;
      AppCompatTextView textRingBell = ViewBindings.findChildViewById(rootView, id);
      if (textRingBell == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other view type throws ClassCastException
      // here, after every child has already been found.
      return new ScooterInfoWindowBinding((ConstraintLayout) rootView, batteryPercent, btnReserve,
          distanceText, driverLicenceInfoText2, infoBatteryHolder, infoCell, infoDistanceHolder,
          infoPriceFrame, infoPriceHolder, infoPriceTextPlus, infoPriceTextPlus2, infoStartingPrice,
          infoStartingPriceWithoutDiscount, infoStrikeViewStartingPrice, infoStrikeViewUnitPrice,
          infoTxtDiscountInfo, infoUnitPrice, infoUnitPriceWithoutDiscount, infoVehicleImage,
          linearLayout, llRingBell, lottieRing, reserveButtonContainer, scooterSerial,
          textRingBell);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
