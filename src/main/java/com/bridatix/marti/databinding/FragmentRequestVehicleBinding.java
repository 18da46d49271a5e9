/*
 * Binds a ConstraintLayout-rooted layout with eleven required children (two images, three
 * LinearLayouts, five text views and a plain View) to typed final fields. The inflate overloads
 * create the tree and pass its root to bind. bind looks up each child in a fixed order and throws
 * on the first absent one. The request and success content groups are bound together, so both
 * exist on every instance whatever their visibility.
 */
package com.bridatix.marti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.marti.R;

public final class FragmentRequestVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cameraIcon;

  @NonNull
  public final AppCompatImageView closePopup;

  /**
   * Typed as plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View mopedDivider;

  @NonNull
  public final LinearLayout popupContainer;

  /**
   * Both this and successContent are bound at once; this class does not switch their visibility.
   */
  @NonNull
  public final LinearLayout requestContent;

  @NonNull
  public final LinearLayout successContent;

  @NonNull
  public final TextView successMessage;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final AppCompatTextView vehicleMarti;

  @NonNull
  public final TextView vehicleMartiMoped;

  @NonNull
  public final TextView vehicleMartiMotor;

  /**
   * Private, so instances exist only through bind, after all eleven lookups succeed.
   */
  private FragmentRequestVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cameraIcon, @NonNull AppCompatImageView closePopup,
      @NonNull View mopedDivider, @NonNull LinearLayout popupContainer,
      @NonNull LinearLayout requestContent, @NonNull LinearLayout successContent,
      @NonNull TextView successMessage, @NonNull TextView textView10,
      @NonNull AppCompatTextView vehicleMarti, @NonNull TextView vehicleMartiMoped,
      @NonNull TextView vehicleMartiMotor) {
    this.rootView = rootView;
    this.cameraIcon = cameraIcon;
    this.closePopup = closePopup;
    this.mopedDivider = mopedDivider;
    this.popupContainer = popupContainer;
    this.requestContent = requestContent;
    this.successContent = successContent;
    this.successMessage = successMessage;
    this.textView10 = textView10;
    this.vehicleMarti = vehicleMarti;
    this.vehicleMartiMoped = vehicleMartiMoped;
    this.vehicleMartiMotor = vehicleMartiMotor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the return value as the inflated root for bind; the parent,
    // if given, only supplies layout parameters until addView attaches by hand.
    View root = inflater.inflate(R.layout.fragment_request_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestVehicleBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // Order matters for the error: if closePopup and textView10 are both missing, only closePopup
    // is reported, because the break happens there first.
    missingId: {
      id = R.id.cameraIcon;
      // The generic lookup casts at this assignment, so a view with this ID but another class
      // throws ClassCastException instead of breaking out.
      AppCompatImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.closePopup;
      AppCompatImageView closePopup = ViewBindings.findChildViewById(rootView, id);
      if (closePopup == null) {
        break missingId;
      }

      id = R.id.mopedDivider;
      View mopedDivider = ViewBindings.findChildViewById(rootView, id);
      if (mopedDivider == null) {
        break missingId;
      }

      id = R.id.popupContainer;
      LinearLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.requestContent;
      LinearLayout requestContent = ViewBindings.findChildViewById(rootView, id);
      if (requestContent == null) {
        break missingId;
      }

      id = R.id.successContent;
      LinearLayout successContent = ViewBindings.findChildViewById(rootView, id);
      if (successContent == null) {
        break missingId;
      }

      id = R.id.successMessage;
      TextView successMessage = ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.vehicleMarti;
      // vehicleMarti must be an AppCompatTextView, while the two vehicle views after it need only
      // be TextView.
      AppCompatTextView vehicleMarti = ViewBindings.findChildViewById(rootView, id);
      if (vehicleMarti == null) {
        break missingId;
      }

      id = R.id.vehicleMartiMoped;
      TextView vehicleMartiMoped = ViewBindings.findChildViewById(rootView, id);
      if (vehicleMartiMoped == null) {
        break missingId;
      }

      id = R.id.vehicleMartiMotor;
      TextView vehicleMartiMotor = ViewBindings.findChildViewById(rootView, id);
      if (vehicleMartiMotor == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after all
      // eleven children were found.
      return new FragmentRequestVehicleBinding((ConstraintLayout) rootView, cameraIcon, closePopup,
          mopedDivider, popupContainer, requestContent, successContent, successMessage, textView10,
          vehicleMarti, vehicleMartiMoped, vehicleMartiMotor);
    }
    // id holds the ID of the first missing view; for example, a missing vehicleMartiMotor yields a
    // message ending in id/vehicleMartiMotor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
