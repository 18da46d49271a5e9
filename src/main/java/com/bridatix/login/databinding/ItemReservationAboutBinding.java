/*
 * Gives typed access to the item_reservation_about layout, whose LinearLayout root is also exposed
 * as rowTagReservation. inflate builds the tree and hands its root to bind, which finds the tag
 * icon and text by id and builds the binding, or throws naming the id it could not find.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class ItemReservationAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTag;

  /**
   * Same object as rootView: bind stores the root under both fields, so changes made through
   * either reference affect the one view.
   */
  @NonNull
  public final LinearLayout rowTagReservation;

  @NonNull
  public final TextView tvTagReservation;

  private ItemReservationAboutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivTag, @NonNull LinearLayout rowTagReservation,
      @NonNull TextView tvTagReservation) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.rowTagReservation = rowTagReservation;
    this.tvTagReservation = tvTagReservation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params; attaching is done by the addView below,
    // which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_reservation_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationAboutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id of that view.
    int id;
    missingId: {
      id = R.id.ivTag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // The root is taken as this row without a lookup, so id is not updated here; if the root is
      // not a LinearLayout, the cast throws ClassCastException rather than the missing-view
      // exception.
      LinearLayout rowTagReservation = (LinearLayout) rootView;

      id = R.id.tvTagReservation;
      TextView tvTagReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvTagReservation == null) {
        break missingId;
      }

      return new ItemReservationAboutBinding((LinearLayout) rootView, ivTag, rowTagReservation,
          tvTagReservation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
