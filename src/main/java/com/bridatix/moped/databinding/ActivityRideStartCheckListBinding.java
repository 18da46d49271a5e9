/*
 * Wraps the ride start checklist layout so its views can be reached as typed fields instead of
 * repeated id lookups. Callers reach it through either inflate overload, which inflates the layout
 * and hands the root to bind. bind looks up each required child, nests a binding for the included
 * app bar, and only then calls the private constructor. Every field is set once there and is
 * final, so a returned binding holds a found view of the declared type for each field. A layout
 * missing any of the 22 looked-up ids makes bind throw instead of returning a partial binding.
 */
package com.bridatix.moped.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duranun.multilinktextview.MultiLinkTextView;
import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.moped.R;

public final class ActivityRideStartCheckListBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed only through getRoot. bind casts it to
   * NestedScrollView, so a root of any other type fails with a ClassCastException, and only after
   * every lookup has succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox agreementCheckBox;

  /**
   * Holds the binding built from the included app bar view, not the view itself, so its inner
   * views are reached through that binding's own fields.
   */
  @NonNull
  public final AppBarWithBackBinding appBar;

  @NonNull
  public final TextView batteryStatus;

  @NonNull
  public final ImageView discountedIcon;

  @NonNull
  public final CheckBox hasDamage;

  @NonNull
  public final CheckBox helmet;

  @NonNull
  public final MultiLinkTextView linkText;

  @NonNull
  public final TextView plus;

  @NonNull
  public final LinearLayout rideConfirmDiscountFrame;

  @NonNull
  public final LinearLayout rideConfirmPriceFrame;

  @NonNull
  public final CheckBox seatLocked;

  @NonNull
  public final Button startRide;

  @NonNull
  public final TextView startingPrice;

  @NonNull
  public final TextView startingPriceWithoutDiscount;

  @NonNull
  public final ImageView strikeStartingPrice;

  @NonNull
  public final ImageView strikeUnitPrice;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final CheckBox topCase;

  @NonNull
  public final TextView unitPrice;

  @NonNull
  public final TextView unitPriceWithoutDiscount;

  @NonNull
  public final ImageView vehicleImage;

  /**
   * Private so that instances come only from bind, after every view has been found; it stores the
   * references and does no checking of its own.
   */
  private ActivityRideStartCheckListBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox agreementCheckBox, @NonNull AppBarWithBackBinding appBar,
      @NonNull TextView batteryStatus, @NonNull ImageView discountedIcon,
      @NonNull CheckBox hasDamage, @NonNull CheckBox helmet, @NonNull MultiLinkTextView linkText,
      @NonNull TextView plus, @NonNull LinearLayout rideConfirmDiscountFrame,
      @NonNull LinearLayout rideConfirmPriceFrame, @NonNull CheckBox seatLocked,
      @NonNull Button startRide, @NonNull TextView startingPrice,
      @NonNull TextView startingPriceWithoutDiscount, @NonNull ImageView strikeStartingPrice,
      @NonNull ImageView strikeUnitPrice, @NonNull AppCompatTextView textView3,
      @NonNull TextView textView5, @NonNull CheckBox topCase, @NonNull TextView unitPrice,
      @NonNull TextView unitPriceWithoutDiscount, @NonNull ImageView vehicleImage) {
    this.rootView = rootView;
    this.agreementCheckBox = agreementCheckBox;
    this.appBar = appBar;
    this.batteryStatus = batteryStatus;
    this.discountedIcon = discountedIcon;
    this.hasDamage = hasDamage;
    this.helmet = helmet;
    this.linkText = linkText;
    this.plus = plus;
    this.rideConfirmDiscountFrame = rideConfirmDiscountFrame;
    this.rideConfirmPriceFrame = rideConfirmPriceFrame;
    this.seatLocked = seatLocked;
    this.startRide = startRide;
    this.startingPrice = startingPrice;
    this.startingPriceWithoutDiscount = startingPriceWithoutDiscount;
    this.strikeStartingPrice = strikeStartingPrice;
    this.strikeUnitPrice = strikeUnitPrice;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.topCase = topCase;
    this.unitPrice = unitPrice;
    this.unitPriceWithoutDiscount = unitPriceWithoutDiscount;
    this.vehicleImage = vehicleImage;
  }

  /**
   * Returns the same root view given to bind, typed as NestedScrollView to match the cast made
   * there.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a window
   * or container itself.
   */
  @NonNull
  public static ActivityRideStartCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRideStartCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attaching makes the inflater return the layout's own root rather than the
    // parent, which is the view bind needs; a non-null parent still supplies the layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_ride_start_check_list, parent, false);
    // Attaching is done by hand after inflation, so when attachToParent is true the parent must be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRideStartCheckListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; because each step assigns it before searching, a
    // break leaves it naming the first view that was not found.
    int id;
    // The labelled block acts as a single failure exit: any break skips the constructor call and
    // falls through to the throw below.
    missingId: {
      id = R.id.agreementCheckBox;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id, which is what each null check catches.
      CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The included layout's root is bound by its own class, so the app bar's inner views are
      // looked up and wrapped there rather than here.
      AppBarWithBackBinding binding_appBar = AppBarWithBackBinding.bind(appBar);

      id = R.id.batteryStatus;
      TextView batteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (batteryStatus == null) {
        break missingId;
      }

      id = R.id.discountedIcon;
      ImageView discountedIcon = ViewBindings.findChildViewById(rootView, id);
      if (discountedIcon == null) {
        break missingId;
      }

      id = R.id.hasDamage;
      CheckBox hasDamage = ViewBindings.findChildViewById(rootView, id);
      if (hasDamage == null) {
        break missingId;
      }

      id = R.id.helmet;
      CheckBox helmet = ViewBindings.findChildViewById(rootView, id);
      if (helmet == null) {
        break missingId;
      }

      id = R.id.linkText;
      MultiLinkTextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.plus;
      TextView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.rideConfirmDiscountFrame;
      LinearLayout rideConfirmDiscountFrame = ViewBindings.findChildViewById(rootView, id);
      if (rideConfirmDiscountFrame == null) {
        break missingId;
      }

      id = R.id.rideConfirmPriceFrame;
      LinearLayout rideConfirmPriceFrame = ViewBindings.findChildViewById(rootView, id);
      if (rideConfirmPriceFrame == null) {
        break missingId;
      }

      id = R.id.seatLocked;
      CheckBox seatLocked = ViewBindings.findChildViewById(rootView, id);
      if (seatLocked == null) {
        break missingId;
      }

      id = R.id.startRide;
      Button startRide = ViewBindings.findChildViewById(rootView, id);
      if (startRide == null) {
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

      id = R.id.strikeStartingPrice;
      ImageView strikeStartingPrice = ViewBindings.findChildViewById(rootView, id);
      if (strikeStartingPrice == null) {
        break missingId;
      }

      id = R.id.strikeUnitPrice;
      ImageView strikeUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (strikeUnitPrice == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.topCase;
      CheckBox topCase = ViewBindings.findChildViewById(rootView, id);
      if (topCase == null) {
        break missingId;
      }

      id = R.id.unitPrice;
      TextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      id = R.id.unitPriceWithoutDiscount;
      TextView unitPriceWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceWithoutDiscount == null) {
        break missingId;
      }

      id = R.id.vehicleImage;
      ImageView vehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned a view.
      return new ActivityRideStartCheckListBinding((NestedScrollView) rootView, agreementCheckBox,
          binding_appBar, batteryStatus, discountedIcon, hasDamage, helmet, linkText, plus,
          rideConfirmDiscountFrame, rideConfirmPriceFrame, seatLocked, startRide, startingPrice,
          startingPriceWithoutDiscount, strikeStartingPrice, strikeUnitPrice, textView3, textView5,
          topCase, unitPrice, unitPriceWithoutDiscount, vehicleImage);
    }
    // Example: if the layout lacks the helmet checkbox, the five lookups before it succeed, id
    // still holds R.id.helmet at the break, and the message ends with that id's full resource name
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the missing id's name; no binding is returned in
    // this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
