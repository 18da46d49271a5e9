/*
 * Holds typed references to the views of the ride-detail layout, so callers reach them as fields
 * instead of repeating id lookups. Callers get an instance from inflate, which loads
 * R.layout.activity_ride_detail and passes the root to bind, or they call bind directly on a root
 * inflated elsewhere. bind resolves each required child id in a fixed order. It then either builds
 * the binding or throws an exception naming the first id it could not find. All fields are final
 * and set once in the private constructor, so a binding keeps pointing at the same view tree for
 * its whole lifetime.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.common.utils.CustomRatingBar;
import com.bridatix.commonui.R;
import com.bridatix.commonui.components.poeditorcomponents.PoTextView;

/**
 * Every public field is non-null once an instance exists, because bind never calls the constructor
 * while any lookup is missing. The static factory methods are the only way to get an instance.
 */
public final class ActivityRideDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot. bind casts the
   * incoming view to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPayDebt;

  @NonNull
  public final TextView chargePrice;

  @NonNull
  public final TextView code;

  @NonNull
  public final LinearLayout debtInfo;

  @NonNull
  public final TextView debtText;

  @NonNull
  public final LinearLayout discountCell;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView endDate;

  /**
   * Holds the binding of the included app-bar layout rather than a View. bind builds it by passing
   * the include's root to AppBarWithBackBinding.bind, and the app bar's own children are reached
   * through this object.
   */
  @NonNull
  public final AppBarWithBackBinding incAppBar;

  @NonNull
  public final TextView isIncentivizedZone;

  @NonNull
  public final NestedScrollView mainScroll;

  /**
   * Only the reference is kept here. A MapView needs its host to forward lifecycle calls such as
   * onCreate and onResume, and nothing in this class does that.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final AppCompatImageView paymentArrow;

  @NonNull
  public final LinearLayout paymentContent;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final LinearLayout paymentMethodCell;

  @NonNull
  public final LinearLayout paymentTitle;

  @NonNull
  public final CustomRatingBar rating;

  @NonNull
  public final AppCompatImageView reservationArrow;

  @NonNull
  public final LinearLayout reservationCell;

  @NonNull
  public final LinearLayout reservationContent;

  @NonNull
  public final TextView reservationPrice;

  @NonNull
  public final PoTextView reservationPriceTitle;

  @NonNull
  public final LinearLayout reservationTitle;

  @NonNull
  public final AppCompatImageView rideArrow;

  @NonNull
  public final LinearLayout rideContent;

  @NonNull
  public final TextView rideDurationText;

  @NonNull
  public final TextView rideEndDate;

  @NonNull
  public final TextView ridePrice;

  @NonNull
  public final TextView rideStartDate;

  @NonNull
  public final LinearLayout rideTitle;

  @NonNull
  public final TextView scooterCodeTitle;

  @NonNull
  public final Button showInvoice;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView taxAmount;

  @NonNull
  public final TextView totalAmount;

  /**
   * Filled from R.id.tv_dynamic_tax, not from an id spelled like the field.
   */
  @NonNull
  public final PoTextView tvDynamicTax;

  @NonNull
  public final TextView tvIncentivizedZoneText;

  @NonNull
  public final AppCompatImageView vehicleType;

  @NonNull
  public final LinearLayout vehicleTypeBg;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The constructor itself copies the references without checking them.
   */
  private ActivityRideDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnPayDebt,
      @NonNull TextView chargePrice, @NonNull TextView code, @NonNull LinearLayout debtInfo,
      @NonNull TextView debtText, @NonNull LinearLayout discountCell,
      @NonNull TextView durationText, @NonNull TextView endDate,
      @NonNull AppBarWithBackBinding incAppBar, @NonNull TextView isIncentivizedZone,
      @NonNull NestedScrollView mainScroll, @NonNull MapView map,
      @NonNull AppCompatImageView paymentArrow, @NonNull LinearLayout paymentContent,
      @NonNull TextView paymentMethod, @NonNull LinearLayout paymentMethodCell,
      @NonNull LinearLayout paymentTitle, @NonNull CustomRatingBar rating,
      @NonNull AppCompatImageView reservationArrow, @NonNull LinearLayout reservationCell,
      @NonNull LinearLayout reservationContent, @NonNull TextView reservationPrice,
      @NonNull PoTextView reservationPriceTitle, @NonNull LinearLayout reservationTitle,
      @NonNull AppCompatImageView rideArrow, @NonNull LinearLayout rideContent,
      @NonNull TextView rideDurationText, @NonNull TextView rideEndDate,
      @NonNull TextView ridePrice, @NonNull TextView rideStartDate,
      @NonNull LinearLayout rideTitle, @NonNull TextView scooterCodeTitle,
      @NonNull Button showInvoice, @NonNull TextView startDate, @NonNull TextView taxAmount,
      @NonNull TextView totalAmount, @NonNull PoTextView tvDynamicTax,
      @NonNull TextView tvIncentivizedZoneText, @NonNull AppCompatImageView vehicleType,
      @NonNull LinearLayout vehicleTypeBg) {
    this.rootView = rootView;
    this.btnPayDebt = btnPayDebt;
    this.chargePrice = chargePrice;
    this.code = code;
    this.debtInfo = debtInfo;
    this.debtText = debtText;
    this.discountCell = discountCell;
    this.durationText = durationText;
    this.endDate = endDate;
    this.incAppBar = incAppBar;
    this.isIncentivizedZone = isIncentivizedZone;
    this.mainScroll = mainScroll;
    this.map = map;
    this.paymentArrow = paymentArrow;
    this.paymentContent = paymentContent;
    this.paymentMethod = paymentMethod;
    this.paymentMethodCell = paymentMethodCell;
    this.paymentTitle = paymentTitle;
    this.rating = rating;
    this.reservationArrow = reservationArrow;
    this.reservationCell = reservationCell;
    this.reservationContent = reservationContent;
    this.reservationPrice = reservationPrice;
    this.reservationPriceTitle = reservationPriceTitle;
    this.reservationTitle = reservationTitle;
    this.rideArrow = rideArrow;
    this.rideContent = rideContent;
    this.rideDurationText = rideDurationText;
    this.rideEndDate = rideEndDate;
    this.ridePrice = ridePrice;
    this.rideStartDate = rideStartDate;
    this.rideTitle = rideTitle;
    this.scooterCodeTitle = scooterCodeTitle;
    this.showInvoice = showInvoice;
    this.startDate = startDate;
    this.taxAmount = taxAmount;
    this.totalAmount = totalAmount;
    this.tvDynamicTax = tvDynamicTax;
    this.tvIncentivizedZoneText = tvIncentivizedZoneText;
    this.vehicleType = vehicleType;
    this.vehicleTypeBg = vehicleTypeBg;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, ready to be given to setContentView or
   * added to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container, and nothing is attached.
   */
  @NonNull
  public static ActivityRideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching, makes inflate return the layout's own root rather
    // than the parent, and bind needs that root. The parent, when present, still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_ride_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRideDetailBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails it still holds the missing id, and the
    // error below can name that id.
    int id;
    // Labeled block: each failed lookup breaks out of it, skips the constructor call and falls
    // through to the throw, while full success returns from inside it. Lookups run in the listed
    // order, so if btnPayDebt and code were both absent, the message would name btnPayDebt only.
    missingId: {
      id = R.id.btnPayDebt;
      // findChildViewById searches the children of the root, not the root itself. When the id is
      // absent it returns null instead of throwing, which is why every lookup is followed by a
      // null check.
      Button btnPayDebt = ViewBindings.findChildViewById(rootView, id);
      if (btnPayDebt == null) {
        break missingId;
      }

      id = R.id.chargePrice;
      TextView chargePrice = ViewBindings.findChildViewById(rootView, id);
      if (chargePrice == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.debtInfo;
      LinearLayout debtInfo = ViewBindings.findChildViewById(rootView, id);
      if (debtInfo == null) {
        break missingId;
      }

      id = R.id.debtText;
      TextView debtText = ViewBindings.findChildViewById(rootView, id);
      if (debtText == null) {
        break missingId;
      }

      id = R.id.discountCell;
      LinearLayout discountCell = ViewBindings.findChildViewById(rootView, id);
      if (discountCell == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.incAppBar;
      // Fetched as a plain View because it is the root of an included layout. The null check
      // covers only the include's presence, not its contents.
      View incAppBar = ViewBindings.findChildViewById(rootView, id);
      if (incAppBar == null) {
        break missingId;
      }
      // Wrapping happens right away, so whatever checks AppBarWithBackBinding.bind performs run
      // before the remaining lookups below.
      AppBarWithBackBinding binding_incAppBar = AppBarWithBackBinding.bind(incAppBar);

      id = R.id.isIncentivizedZone;
      TextView isIncentivizedZone = ViewBindings.findChildViewById(rootView, id);
      if (isIncentivizedZone == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.paymentArrow;
      AppCompatImageView paymentArrow = ViewBindings.findChildViewById(rootView, id);
      if (paymentArrow == null) {
        break missingId;
      }

      id = R.id.paymentContent;
      LinearLayout paymentContent = ViewBindings.findChildViewById(rootView, id);
      if (paymentContent == null) {
        break missingId;
      }

      id = R.id.paymentMethod;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.paymentMethodCell;
      LinearLayout paymentMethodCell = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCell == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      LinearLayout paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.rating;
      // The lookup is generic, so the found view is cast to CustomRatingBar when assigned. A
      // layout element of another class would throw ClassCastException here rather than reaching
      // the missing-id path.
      CustomRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.reservationArrow;
      AppCompatImageView reservationArrow = ViewBindings.findChildViewById(rootView, id);
      if (reservationArrow == null) {
        break missingId;
      }

      id = R.id.reservationCell;
      LinearLayout reservationCell = ViewBindings.findChildViewById(rootView, id);
      if (reservationCell == null) {
        break missingId;
      }

      id = R.id.reservationContent;
      LinearLayout reservationContent = ViewBindings.findChildViewById(rootView, id);
      if (reservationContent == null) {
        break missingId;
      }

      id = R.id.reservationPrice;
      TextView reservationPrice = ViewBindings.findChildViewById(rootView, id);
      if (reservationPrice == null) {
        break missingId;
      }

      id = R.id.reservationPriceTitle;
      PoTextView reservationPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationPriceTitle == null) {
        break missingId;
      }

      id = R.id.reservationTitle;
      LinearLayout reservationTitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationTitle == null) {
        break missingId;
      }

      id = R.id.rideArrow;
      AppCompatImageView rideArrow = ViewBindings.findChildViewById(rootView, id);
      if (rideArrow == null) {
        break missingId;
      }

      id = R.id.rideContent;
      LinearLayout rideContent = ViewBindings.findChildViewById(rootView, id);
      if (rideContent == null) {
        break missingId;
      }

      id = R.id.rideDurationText;
      TextView rideDurationText = ViewBindings.findChildViewById(rootView, id);
      if (rideDurationText == null) {
        break missingId;
      }

      id = R.id.rideEndDate;
      TextView rideEndDate = ViewBindings.findChildViewById(rootView, id);
      if (rideEndDate == null) {
        break missingId;
      }

      id = R.id.ridePrice;
      TextView ridePrice = ViewBindings.findChildViewById(rootView, id);
      if (ridePrice == null) {
        break missingId;
      }

      id = R.id.rideStartDate;
      TextView rideStartDate = ViewBindings.findChildViewById(rootView, id);
      if (rideStartDate == null) {
        break missingId;
      }

      id = R.id.rideTitle;
      LinearLayout rideTitle = ViewBindings.findChildViewById(rootView, id);
      if (rideTitle == null) {
        break missingId;
      }

      id = R.id.scooterCodeTitle;
      TextView scooterCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (scooterCodeTitle == null) {
        break missingId;
      }

      id = R.id.showInvoice;
      Button showInvoice = ViewBindings.findChildViewById(rootView, id);
      if (showInvoice == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.taxAmount;
      TextView taxAmount = ViewBindings.findChildViewById(rootView, id);
      if (taxAmount == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // This resource name uses underscores, unlike the other ids here, while the field keeps the
      // camel-case name tvDynamicTax. Searching the layout for the field name finds nothing.
      id = R.id.tv_dynamic_tax;
      PoTextView tvDynamicTax = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicTax == null) {
        break missingId;
      }

      id = R.id.tvIncentivizedZoneText;
      TextView tvIncentivizedZoneText = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentivizedZoneText == null) {
        break missingId;
      }

      id = R.id.vehicleType;
      AppCompatImageView vehicleType = ViewBindings.findChildViewById(rootView, id);
      if (vehicleType == null) {
        break missingId;
      }

      id = R.id.vehicleTypeBg;
      LinearLayout vehicleTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeBg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's top element to be
      // a LinearLayout; otherwise a ClassCastException is thrown instead of the missing-id error.
      return new ActivityRideDetailBinding((LinearLayout) rootView, btnPayDebt, chargePrice, code,
          debtInfo, debtText, discountCell, durationText, endDate, binding_incAppBar,
          isIncentivizedZone, mainScroll, map, paymentArrow, paymentContent, paymentMethod,
          paymentMethodCell, paymentTitle, rating, reservationArrow, reservationCell,
          reservationContent, reservationPrice, reservationPriceTitle, reservationTitle, rideArrow,
          rideContent, rideDurationText, rideEndDate, ridePrice, rideStartDate, rideTitle,
          scooterCodeTitle, showInvoice, startDate, taxAmount, totalAmount, tvDynamicTax,
          tvIncentivizedZoneText, vehicleType, vehicleTypeBg);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/entry
    // form, so the message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a view the binding requires. For example, a variant of
    // activity_ride_detail without showInvoice would pass all earlier lookups and fail here, with
    // showInvoice's resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
