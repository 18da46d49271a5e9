/*
 * Binds the six views of the out_of_zone_popup layout to final fields typed as the layout declares
 * them. inflate builds the layout and hands its root to bind. bind looks each id up in order and
 * constructs the binding only when all six are present. The first absent id ends the search and is
 * reported by resource name in a NullPointerException. getRoot returns the ConstraintLayout root
 * those lookups ran against.
 */
package com.bridatix.marti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.marti.R;

public final class OutOfZonePopupBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All six public views are non-null, because bind constructs the binding only after every lookup
   * has returned a view.
   */
  @NonNull
  public final AppCompatImageView btnCloseOutOfZonePopup;

  @NonNull
  public final Button btnIWantMarti;

  @NonNull
  public final FrameLayout outOfZoneDimLayout;

  @NonNull
  public final ConstraintLayout outOfZoneInfoPopup;

  @NonNull
  public final FrameLayout outOfZoneMessageContainer;

  @NonNull
  public final TextView popupDesc;

  private OutOfZonePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCloseOutOfZonePopup, @NonNull Button btnIWantMarti,
      @NonNull FrameLayout outOfZoneDimLayout, @NonNull ConstraintLayout outOfZoneInfoPopup,
      @NonNull FrameLayout outOfZoneMessageContainer, @NonNull TextView popupDesc) {
    this.rootView = rootView;
    this.btnCloseOutOfZonePopup = btnCloseOutOfZonePopup;
    this.btnIWantMarti = btnIWantMarti;
    this.outOfZoneDimLayout = outOfZoneDimLayout;
    this.outOfZoneInfoPopup = outOfZoneInfoPopup;
    this.outOfZoneMessageContainer = outOfZoneMessageContainer;
    this.popupDesc = popupDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutOfZonePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutOfZonePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params for the root. false keeps the
    // returned view the layout's root, which is the view bind requires.
    View root = inflater.inflate(R.layout.out_of_zone_popup, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added before bind runs, so
    // it stays attached even if a lookup then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutOfZonePopupBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCloseOutOfZonePopup;
      // Example: if btnCloseOutOfZonePopup is absent, id is still R.id.btnCloseOutOfZonePopup at
      // the break, and the exception names it. A view of another class under this id throws
      // ClassCastException instead.
      AppCompatImageView btnCloseOutOfZonePopup = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseOutOfZonePopup == null) {
        break missingId;
      }

      id = R.id.btnIWantMarti;
      Button btnIWantMarti = ViewBindings.findChildViewById(rootView, id);
      if (btnIWantMarti == null) {
        break missingId;
      }

      id = R.id.outOfZoneDimLayout;
      FrameLayout outOfZoneDimLayout = ViewBindings.findChildViewById(rootView, id);
      if (outOfZoneDimLayout == null) {
        break missingId;
      }

      id = R.id.outOfZoneInfoPopup;
      ConstraintLayout outOfZoneInfoPopup = ViewBindings.findChildViewById(rootView, id);
      if (outOfZoneInfoPopup == null) {
        break missingId;
      }

      id = R.id.outOfZoneMessageContainer;
      FrameLayout outOfZoneMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (outOfZoneMessageContainer == null) {
        break missingId;
      }

      id = R.id.popupDesc;
      TextView popupDesc = ViewBindings.findChildViewById(rootView, id);
      if (popupDesc == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six lookups pass.
      return new OutOfZonePopupBinding((ConstraintLayout) rootView, btnCloseOutOfZonePopup,
          btnIWantMarti, outOfZoneDimLayout, outOfZoneInfoPopup, outOfZoneMessageContainer,
          popupDesc);
    }
    // Resolves the id captured at the break into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
