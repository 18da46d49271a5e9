/*
 * Binds the activity_payment_preview layout to one object of final fields: a FrameLayout root
 * holding a camera view, price and card texts, icons and two included sub-layouts. inflate turns
 * the layout resource into views and passes the root to bind. bind walks twenty child ids in the
 * order of the fields, and for each of the two included layouts it finds the include's root view
 * and wraps it in that layout's own binding class. The object therefore exposes those nested
 * bindings rather than raw views, and their children are reached through bottomBar and
 * cameraOverlay.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.common.databinding.CameraOverlayBinding;
import com.bridatix.common.databinding.PaymentPreviewBottomCardListBinding;
import com.bridatix.commonui.R;
import com.bridatix.commonui.components.poeditorcomponents.PoButton;
import com.bridatix.commonui.components.poeditorcomponents.PoTextView;

import io.fotoapparat.view.CameraView;

public final class ActivityPaymentPreviewBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout. getRoot hands it out, narrowing the plain View return
   * that ViewBinding declares.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout alertBox;

  @NonNull
  public final TextView alertDesc;

  /**
   * Holds a binding object built in bind from the include's root view, not the view itself.
   */
  @NonNull
  public final PaymentPreviewBottomCardListBinding bottomBar;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final PoButton btnChangeCard;

  @NonNull
  public final CameraView camera;

  /**
   * Like bottomBar, this is the binding of an included layout, created in bind from the view found
   * under R.id.cameraOverlay.
   */
  @NonNull
  public final CameraOverlayBinding cameraOverlay;

  @NonNull
  public final TextView cardHolder;

  @NonNull
  public final PoTextView cardNumber;

  @NonNull
  public final ConstraintLayout discountedPriceFrame;

  @NonNull
  public final TextView discountedPriceText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatImageView icCard;

  @NonNull
  public final TextView icCardHolder;

  @NonNull
  public final TextView icCardNumber;

  @NonNull
  public final TextView paymentMethodDescription;

  @NonNull
  public final PoTextView priceText;

  @NonNull
  public final ImageView provisionIcon;

  @NonNull
  public final ImageView rideConfirmStrikeStartingPrice;

  @NonNull
  public final PoTextView txtRemainingRideCount;

  /**
   * Private, so instances exist only after bind has found every view and built both nested
   * bindings.
   */
  private ActivityPaymentPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout alertBox, @NonNull TextView alertDesc,
      @NonNull PaymentPreviewBottomCardListBinding bottomBar,
      @NonNull AppCompatImageView btnBack, @NonNull PoButton btnChangeCard,
      @NonNull CameraView camera, @NonNull CameraOverlayBinding cameraOverlay,
      @NonNull TextView cardHolder, @NonNull PoTextView cardNumber,
      @NonNull ConstraintLayout discountedPriceFrame, @NonNull TextView discountedPriceText,
      @NonNull AppCompatTextView durationText, @NonNull AppCompatImageView icCard,
      @NonNull TextView icCardHolder, @NonNull TextView icCardNumber,
      @NonNull TextView paymentMethodDescription, @NonNull PoTextView priceText,
      @NonNull ImageView provisionIcon, @NonNull ImageView rideConfirmStrikeStartingPrice,
      @NonNull PoTextView txtRemainingRideCount) {
    this.rootView = rootView;
    this.alertBox = alertBox;
    this.alertDesc = alertDesc;
    this.bottomBar = bottomBar;
    this.btnBack = btnBack;
    this.btnChangeCard = btnChangeCard;
    this.camera = camera;
    this.cameraOverlay = cameraOverlay;
    this.cardHolder = cardHolder;
    this.cardNumber = cardNumber;
    this.discountedPriceFrame = discountedPriceFrame;
    this.discountedPriceText = discountedPriceText;
    this.durationText = durationText;
    this.icCard = icCard;
    this.icCardHolder = icCardHolder;
    this.icCardNumber = icCardNumber;
    this.paymentMethodDescription = paymentMethodDescription;
    this.priceText = priceText;
    this.provisionIcon = provisionIcon;
    this.rideConfirmStrikeStartingPrice = rideConfirmStrikeStartingPrice;
    this.txtRemainingRideCount = txtRemainingRideCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, and
    // nothing is attached. Use the three-argument form to attach to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters for the root, because attaching is
    // always done by hand below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_payment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id naming the first missing view in field
    // order, and every later view is skipped. For example, if discountedPriceFrame is absent, the
    // block exits with id = R.id.discountedPriceFrame, and discountedPriceText and everything
    // after it are never searched.
    missingId: {
      id = R.id.alertBox;
      ConstraintLayout alertBox = ViewBindings.findChildViewById(rootView, id);
      if (alertBox == null) {
        break missingId;
      }

      id = R.id.alertDesc;
      TextView alertDesc = ViewBindings.findChildViewById(rootView, id);
      if (alertDesc == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      // Included layouts are looked up as plain Views, since only their root id is used here. A
      // null still takes the shared missing-id exit.
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // The nested bind runs right after the include is found, before later ids are searched. The
      // field stores its result rather than the raw view.
      PaymentPreviewBottomCardListBinding bindingBottomBar = PaymentPreviewBottomCardListBinding.bind(bottomBar);

      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChangeCard;
      PoButton btnChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCard == null) {
        break missingId;
      }

      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cameraOverlay;
      View cameraOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cameraOverlay == null) {
        break missingId;
      }
      // Same two-step pattern as bottomBar: find the include's root, then wrap it in
      // CameraOverlayBinding.
      CameraOverlayBinding bindingCameraOverlay = CameraOverlayBinding.bind(cameraOverlay);

      id = R.id.cardHolder;
      TextView cardHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      PoTextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.discountedPriceFrame;
      ConstraintLayout discountedPriceFrame = ViewBindings.findChildViewById(rootView, id);
      if (discountedPriceFrame == null) {
        break missingId;
      }

      id = R.id.discountedPriceText;
      TextView discountedPriceText = ViewBindings.findChildViewById(rootView, id);
      if (discountedPriceText == null) {
        break missingId;
      }

      id = R.id.durationText;
      AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      // The resource name here is ic_card, so a failure at this step reports ic_card in the
      // message, not the field name icCard.
      id = R.id.ic_card;
      AppCompatImageView icCard = ViewBindings.findChildViewById(rootView, id);
      if (icCard == null) {
        break missingId;
      }

      id = R.id.icCardHolder;
      TextView icCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (icCardHolder == null) {
        break missingId;
      }

      id = R.id.icCardNumber;
      TextView icCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (icCardNumber == null) {
        break missingId;
      }

      id = R.id.paymentMethodDescription;
      TextView paymentMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDescription == null) {
        break missingId;
      }

      id = R.id.priceText;
      PoTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.provisionIcon;
      ImageView provisionIcon = ViewBindings.findChildViewById(rootView, id);
      if (provisionIcon == null) {
        break missingId;
      }

      id = R.id.rideConfirmStrikeStartingPrice;
      ImageView rideConfirmStrikeStartingPrice = ViewBindings.findChildViewById(rootView, id);
      if (rideConfirmStrikeStartingPrice == null) {
        break missingId;
      }

      id = R.id.txtRemainingRideCount;
      PoTextView txtRemainingRideCount = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingRideCount == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all twenty lookups and both nested binds succeeded. A
      // root of another type throws ClassCastException here, not the missing-id error.
      return new ActivityPaymentPreviewBinding((FrameLayout) rootView, alertBox, alertDesc,
          bindingBottomBar, btnBack, btnChangeCard, camera, bindingCameraOverlay, cardHolder,
          cardNumber, discountedPriceFrame, discountedPriceText, durationText, icCard,
          icCardHolder, icCardNumber, paymentMethodDescription, priceText, provisionIcon,
          rideConfirmStrikeStartingPrice, txtRemainingRideCount);
    }
    // Reached only through a break. getResourceName turns the stored int into a full resource
    // name, so a missing txtRemainingRideCount gives a message that ends in
    // id/txtRemainingRideCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
