/*
 * Binds the payment preview layout by inflating its resource, looking up each required child view
 * by id, and passing them all to a private constructor, so callers get typed, non-null references
 * instead of calling findViewById themselves. Two entries, bottomBar and cameraOverlay, are
 * included layouts and are stored as their own binding objects rather than as bare views. The flow
 * runs from inflate to bind to the constructor, and bind can also be called directly on a view
 * inflated elsewhere. If any required view is absent, bind throws before a binding object exists,
 * so a half-filled binding is never returned.
 */
package com.bridatix.moped.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.bridatix.moped.R;

import io.fotoapparat.view.CameraView;

public final class ActivityMopedPaymentPreviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to FrameLayout, so the layout's
   * top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout alertBox;

  @NonNull
  public final TextView alertDesc;

  /**
   * Holds the nested binding of an included layout, not the view itself. The included root is
   * reached through that binding's getRoot.
   */
  @NonNull
  public final PaymentPreviewBottomCardListBinding bottomBar;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final Button btnChangeCard;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final CameraOverlayBinding cameraOverlay;

  @NonNull
  public final TextView cardHolder;

  @NonNull
  public final TextView cardNumber;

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
  public final TextView priceText;

  @NonNull
  public final ImageView provisionIcon;

  @NonNull
  public final ImageView rideConfirmStrikeStartingPrice;

  /**
   * Private, so every instance goes through bind, which has already checked that each argument was
   * found and is non-null.
   */
  private ActivityMopedPaymentPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout alertBox, @NonNull TextView alertDesc,
      @NonNull PaymentPreviewBottomCardListBinding bottomBar,
      @NonNull AppCompatImageView btnBack, @NonNull Button btnChangeCard,
      @NonNull CameraView camera, @NonNull CameraOverlayBinding cameraOverlay,
      @NonNull TextView cardHolder, @NonNull TextView cardNumber,
      @NonNull ConstraintLayout discountedPriceFrame, @NonNull TextView discountedPriceText,
      @NonNull AppCompatTextView durationText, @NonNull AppCompatImageView icCard,
      @NonNull TextView icCardHolder, @NonNull TextView icCardNumber,
      @NonNull TextView paymentMethodDescription, @NonNull TextView priceText,
      @NonNull ImageView provisionIcon, @NonNull ImageView rideConfirmStrikeStartingPrice) {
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
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMopedPaymentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMopedPaymentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, because inflating with true would
    // return the parent instead of this layout's root, and bind needs the root. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_moped_payment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMopedPaymentPreviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block. That skips the return and falls through
    // to the exception below, with id still holding the view that was missing.
    missingId: {
      id = R.id.alertBox;
      // findChildViewById searches the views beneath rootView for the id, and a null result means
      // the layout lacks that view.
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
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // The included layout is wrapped only after the null check, so the nested bind always
      // receives an existing view.
      PaymentPreviewBottomCardListBinding bindingBottomBar = PaymentPreviewBottomCardListBinding.bind(bottomBar);

      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChangeCard;
      Button btnChangeCard = ViewBindings.findChildViewById(rootView, id);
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
      // Like bottomBar, the overlay is kept only as its own binding. The outer class stores no
      // direct reference to the overlay's root view.
      CameraOverlayBinding bindingCameraOverlay = CameraOverlayBinding.bind(cameraOverlay);

      id = R.id.cardHolder;
      TextView cardHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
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

      // The id keeps its underscore while the field is icCard, so the view must appear in the
      // layout as ic_card for this lookup to succeed.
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
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all nineteen lookups have found their views. The cast throws
      // ClassCastException if the root passed in is any other view type.
      return new ActivityMopedPaymentPreviewBinding((FrameLayout) rootView, alertBox, alertDesc,
          bindingBottomBar, btnBack, btnChangeCard, camera, bindingCameraOverlay, cardHolder,
          cardNumber, discountedPriceFrame, discountedPriceText, durationText, icCard, icCardHolder,
          icCardNumber, paymentMethodDescription, priceText, provisionIcon,
          rideConfirmStrikeStartingPrice);
    }
    // getResourceName turns the numeric id into its qualified resource name. For example, a
    // missing priceText gives a message ending in id/priceText. This works because id was set just
    // before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also propagates out of both inflate overloads, so a layout mismatch fails at
    // inflation time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
