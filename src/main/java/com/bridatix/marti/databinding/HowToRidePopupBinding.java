/*
 * Gives typed, final references to the views of the how_to_ride_popup layout, whose root is a
 * ConstraintLayout. Either inflate method builds the tree and hands its root to bind. bind looks
 * up six required child ids in sequence and builds the binding only if all of them are found. If
 * one is absent, it throws a NullPointerException naming the first id that was missing.
 */
package com.bridatix.marti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.marti.R;

public final class HowToRidePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeRidePopup;

  @NonNull
  public final FrameLayout dimParentLayout;

  @NonNull
  public final ImageView howToRidePopImage;

  @NonNull
  public final FrameLayout popupCellContainer;

  @NonNull
  public final ConstraintLayout rideInfoPopup;

  @NonNull
  public final TextView textView18;

  private HowToRidePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeRidePopup, @NonNull FrameLayout dimParentLayout,
      @NonNull ImageView howToRidePopImage, @NonNull FrameLayout popupCellContainer,
      @NonNull ConstraintLayout rideInfoPopup, @NonNull TextView textView18) {
    this.rootView = rootView;
    this.closeRidePopup = closeRidePopup;
    this.dimParentLayout = dimParentLayout;
    this.howToRidePopImage = howToRidePopImage;
    this.popupCellContainer = popupCellContainer;
    this.rideInfoPopup = rideInfoPopup;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowToRidePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowToRidePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get layout params suited to
    // that parent. The add happens separately, and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.how_to_ride_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is created from the root after it has been attached, so its fields refer to
    // views in the attached tree.
    return bind(root);
  }

  @NonNull
  public static HowToRidePopupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of this block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.closeRidePopup;
      AppCompatImageView closeRidePopup = ViewBindings.findChildViewById(rootView, id);
      if (closeRidePopup == null) {
        break missingId;
      }

      id = R.id.dimParentLayout;
      FrameLayout dimParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dimParentLayout == null) {
        break missingId;
      }

      id = R.id.howToRidePopImage;
      ImageView howToRidePopImage = ViewBindings.findChildViewById(rootView, id);
      if (howToRidePopImage == null) {
        break missingId;
      }

      id = R.id.popupCellContainer;
      FrameLayout popupCellContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupCellContainer == null) {
        break missingId;
      }

      id = R.id.rideInfoPopup;
      ConstraintLayout rideInfoPopup = ViewBindings.findChildViewById(rootView, id);
      if (rideInfoPopup == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // rootView is cast only here, after every child was found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only once all six children exist.
      return new HowToRidePopupBinding((ConstraintLayout) rootView, closeRidePopup, dimParentLayout,
          howToRidePopImage, popupCellContainer, rideInfoPopup, textView18);
    }
    // Turns the id stored before the failed lookup into its resource name, so the exception
    // identifies the exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
