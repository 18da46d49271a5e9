/*
 * Holds typed references to the views of the fragment_start_ride_confirm_dialog layout, so callers
 * can reach each child without doing their own lookups. Both inflate overloads inflate that layout
 * and pass its root to bind. bind looks up every listed child by ID and calls the private
 * constructor only when all of them are found. A missing child makes bind throw a
 * NullPointerException naming the first absent ID, so a binding that exists never holds a null
 * reference. The object keeps no other state: callers read the public fields and getRoot after
 * creation.
 */
package com.bridatix.marti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.duranun.multilinktextview.MultiLinkTextView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.bridatix.common.utils.CircleView;
import com.bridatix.marti.R;

public final class FragmentStartRideConfirmDialogBinding implements ViewBinding {
  /**
   * The layout's outermost view, reachable only through getRoot. bind casts it to
   * ConstraintLayout, so a layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once, in the constructor, from the lookup of the
   * same-named ID in bind. bind never passes null, so callers can use these fields without null
   * checks.
   */
  @NonNull
  public final MaterialCheckBox agreementCheckBox;

  @NonNull
  public final LinearLayout agreementContainer;

  @NonNull
  public final TextView batteryPercent;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final FrameLayout circleCell;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final MultiLinkTextView linkText;

  @NonNull
  public final LinearLayout rideConfirmDiscountFrame;

  @NonNull
  public final LinearLayout rideConfirmPriceFrame;

  @NonNull
  public final TextView rideConfirmStartingPrice;

  @NonNull
  public final TextView rideConfirmStartingPriceWithoutDiscount;

  @NonNull
  public final ImageView rideConfirmStrikeStartingPrice;

  @NonNull
  public final ImageView rideConfirmStrikeUnitPrice;

  @NonNull
  public final TextView rideConfirmUnitPrice;

  @NonNull
  public final TextView rideConfirmUnitPriceWithoutDiscount;

  @NonNull
  public final TextView sctCode;

  @NonNull
  public final CircleView spinLoader;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final AppCompatTextView textView49;

  @NonNull
  public final ConstraintLayout view2;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor just stores them.
   */
  private FragmentStartRideConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox agreementCheckBox, @NonNull LinearLayout agreementContainer,
      @NonNull TextView batteryPercent, @NonNull Button btnStart, @NonNull FrameLayout circleCell,
      @NonNull ImageView closeBtn, @NonNull TextView descriptionText,
      @NonNull MultiLinkTextView linkText, @NonNull LinearLayout rideConfirmDiscountFrame,
      @NonNull LinearLayout rideConfirmPriceFrame, @NonNull TextView rideConfirmStartingPrice,
      @NonNull TextView rideConfirmStartingPriceWithoutDiscount,
      @NonNull ImageView rideConfirmStrikeStartingPrice,
      @NonNull ImageView rideConfirmStrikeUnitPrice, @NonNull TextView rideConfirmUnitPrice,
      @NonNull TextView rideConfirmUnitPriceWithoutDiscount, @NonNull TextView sctCode,
      @NonNull CircleView spinLoader, @NonNull TextView textView14, @NonNull TextView textView47,
      @NonNull AppCompatTextView textView49, @NonNull ConstraintLayout view2) {
    this.rootView = rootView;
    this.agreementCheckBox = agreementCheckBox;
    this.agreementContainer = agreementContainer;
    this.batteryPercent = batteryPercent;
    this.btnStart = btnStart;
    this.circleCell = circleCell;
    this.closeBtn = closeBtn;
    this.descriptionText = descriptionText;
    this.linkText = linkText;
    this.rideConfirmDiscountFrame = rideConfirmDiscountFrame;
    this.rideConfirmPriceFrame = rideConfirmPriceFrame;
    this.rideConfirmStartingPrice = rideConfirmStartingPrice;
    this.rideConfirmStartingPriceWithoutDiscount = rideConfirmStartingPriceWithoutDiscount;
    this.rideConfirmStrikeStartingPrice = rideConfirmStrikeStartingPrice;
    this.rideConfirmStrikeUnitPrice = rideConfirmStrikeUnitPrice;
    this.rideConfirmUnitPrice = rideConfirmUnitPrice;
    this.rideConfirmUnitPriceWithoutDiscount = rideConfirmUnitPriceWithoutDiscount;
    this.sctCode = sctCode;
    this.spinLoader = spinLoader;
    this.textView14 = textView14;
    this.textView47 = textView47;
    this.textView49 = textView49;
    this.view2 = view2;
  }

  /**
   * Returns the view that was passed to bind, the layout's own root, not any parent it may have
   * been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a container and the
   * caller must add it to one where needed.
   */
  @NonNull
  public static FragmentStartRideConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartRideConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind needs. A given parent still supplies layout params, and attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.fragment_start_ride_confirm_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartRideConfirmDialogBinding bind(@NonNull View rootView) {
    // Holds the ID now being looked up. Each step sets it before its lookup, so when a lookup
    // fails and control leaves the labeled block, id still names the view that was missing.
    int id;
    // Every lookup sits inside this labeled block. A null result breaks out to the error path
    // after it, and success on all lookups returns from inside the block.
    missingId: {
      id = R.id.agreementCheckBox;
      // findChildViewById searches the descendants of rootView but not rootView itself. The result
      // is cast to the variable's type on assignment, so a view with this ID but an unrelated
      // class fails with ClassCastException instead of breaking out.
      MaterialCheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.agreementContainer;
      LinearLayout agreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (agreementContainer == null) {
        break missingId;
      }

      id = R.id.batteryPercent;
      TextView batteryPercent = ViewBindings.findChildViewById(rootView, id);
      if (batteryPercent == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.circleCell;
      FrameLayout circleCell = ViewBindings.findChildViewById(rootView, id);
      if (circleCell == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.linkText;
      MultiLinkTextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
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

      id = R.id.rideConfirmStartingPrice;
      TextView rideConfirmStartingPrice = ViewBindings.findChildViewById(rootView, id);
      if (rideConfirmStartingPrice == null) {
        break missingId;
      }

      id = R.id.rideConfirmStartingPriceWithoutDiscount;
      TextView rideConfirmStartingPriceWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rideConfirmStartingPriceWithoutDiscount == null) {
        break missingId;
      }

      id = R.id.rideConfirmStrikeStartingPrice;
      ImageView rideConfirmStrikeStartingPrice = ViewBindings.findChildViewById(rootView, id);
      if (rideConfirmStrikeStartingPrice == null) {
        break missingId;
      }

      id = R.id.rideConfirmStrikeUnitPrice;
      ImageView rideConfirmStrikeUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (rideConfirmStrikeUnitPrice == null) {
        break missingId;
      }

      id = R.id.rideConfirmUnitPrice;
      TextView rideConfirmUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (rideConfirmUnitPrice == null) {
        break missingId;
      }

      id = R.id.rideConfirmUnitPriceWithoutDiscount;
      TextView rideConfirmUnitPriceWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rideConfirmUnitPriceWithoutDiscount == null) {
        break missingId;
      }

      id = R.id.sctCode;
      TextView sctCode = ViewBindings.findChildViewById(rootView, id);
      if (sctCode == null) {
        break missingId;
      }

      id = R.id.spinLoader;
      CircleView spinLoader = ViewBindings.findChildViewById(rootView, id);
      if (spinLoader == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView49;
      // Looked up as AppCompatTextView, unlike the plain TextView lookups, so the view with this
      // ID must be that class or a subclass of it.
      AppCompatTextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.view2;
      ConstraintLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is cast rather than looked up,
      // because the child search never returns the root itself.
      return new FragmentStartRideConfirmDialogBinding((ConstraintLayout) rootView,
          agreementCheckBox, agreementContainer, batteryPercent, btnStart, circleCell, closeBtn,
          descriptionText, linkText, rideConfirmDiscountFrame, rideConfirmPriceFrame,
          rideConfirmStartingPrice, rideConfirmStartingPriceWithoutDiscount,
          rideConfirmStrikeStartingPrice, rideConfirmStrikeUnitPrice, rideConfirmUnitPrice,
          rideConfirmUnitPriceWithoutDiscount, sctCode, spinLoader, textView14, textView47,
          textView49, view2);
    }
    // Example: if agreementCheckBox is found but agreementContainer is not, id still equals
    // R.id.agreementContainer here, and getResourceName yields a name of the form
    // package:id/agreementContainer, which is added to the message. Lookups run in field order, so
    // when several views are absent only the first is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
