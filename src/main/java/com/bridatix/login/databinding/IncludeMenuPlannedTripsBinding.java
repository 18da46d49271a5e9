/*
 * Binds the include_menu_planned_trips layout, rooted at a LinearLayout, to seven typed fields: a
 * divider, an icon, two nested LinearLayouts and three text views. Inflation through either
 * inflate overload ends in bind, which can also be called on a root inflated elsewhere. bind looks
 * up each id in declaration order and keeps the views only if all seven are present. Otherwise it
 * throws a NullPointerException carrying the resource name of the first absent id.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.bridatix.login.R;

public final class IncludeMenuPlannedTripsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialDivider, so the element under this id must be that class or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final MaterialDivider dividerReservation;

  @NonNull
  public final AppCompatImageView ivPlannedTripsIcon;

  /**
   * llReservation and llTransfer are both LinearLayouts found under the root. They are separate
   * from the root LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout llReservation;

  @NonNull
  public final LinearLayout llTransfer;

  @NonNull
  public final AppCompatTextView tvPlannedTripsTitle;

  @NonNull
  public final AppCompatTextView tvReservationTitle;

  @NonNull
  public final AppCompatTextView tvTransferTitle;

  private IncludeMenuPlannedTripsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialDivider dividerReservation, @NonNull AppCompatImageView ivPlannedTripsIcon,
      @NonNull LinearLayout llReservation, @NonNull LinearLayout llTransfer,
      @NonNull AppCompatTextView tvPlannedTripsTitle, @NonNull AppCompatTextView tvReservationTitle,
      @NonNull AppCompatTextView tvTransferTitle) {
    this.rootView = rootView;
    this.dividerReservation = dividerReservation;
    this.ivPlannedTripsIcon = ivPlannedTripsIcon;
    this.llReservation = llReservation;
    this.llTransfer = llTransfer;
    this.tvPlannedTripsTitle = tvPlannedTripsTitle;
    this.tvReservationTitle = tvReservationTitle;
    this.tvTransferTitle = tvTransferTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMenuPlannedTripsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMenuPlannedTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. With attachToRoot true
    // the inflater would return the parent instead, and the cast in bind would be applied to the
    // wrong view.
    View root = inflater.inflate(R.layout.include_menu_planned_trips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMenuPlannedTripsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Worked case: if llReservation and tvTransferTitle are both absent, the break at
    // llReservation leaves id equal to R.id.llReservation, and the later lookups never run.
    missingId: {
      id = R.id.dividerReservation;
      MaterialDivider dividerReservation = ViewBindings.findChildViewById(rootView, id);
      if (dividerReservation == null) {
        break missingId;
      }

      id = R.id.ivPlannedTripsIcon;
      AppCompatImageView ivPlannedTripsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlannedTripsIcon == null) {
        break missingId;
      }

      id = R.id.llReservation;
      LinearLayout llReservation = ViewBindings.findChildViewById(rootView, id);
      if (llReservation == null) {
        break missingId;
      }

      id = R.id.llTransfer;
      LinearLayout llTransfer = ViewBindings.findChildViewById(rootView, id);
      if (llTransfer == null) {
        break missingId;
      }

      id = R.id.tvPlannedTripsTitle;
      AppCompatTextView tvPlannedTripsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlannedTripsTitle == null) {
        break missingId;
      }

      id = R.id.tvReservationTitle;
      AppCompatTextView tvReservationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationTitle == null) {
        break missingId;
      }

      id = R.id.tvTransferTitle;
      AppCompatTextView tvTransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTitle == null) {
        break missingId;
      }

      // The cast is unchecked; a root that is not a LinearLayout throws ClassCastException after
      // all seven lookups succeed.
      return new IncludeMenuPlannedTripsBinding((LinearLayout) rootView, dividerReservation,
          ivPlannedTripsIcon, llReservation, llTransfer, tvPlannedTripsTitle, tvReservationTitle,
          tvTransferTitle);
    }
    // The message is the fixed prefix followed by the resource name of whatever id was left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
