/*
 * Collects the views of the saved_place_item_row layout, three children under a FrameLayout root,
 * into typed fields. inflate builds the layout, attaches it only on request, and passes the root
 * to bind. bind finds each child by id and builds the binding only if all three are present;
 * otherwise it throws and names the first id it could not find.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.passenger.R;

public final class SavedPlaceItemRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView cityCountry;

  @NonNull
  public final ImageView ivPen;

  @NonNull
  public final AppCompatTextView streetName;

  private SavedPlaceItemRowBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView cityCountry, @NonNull ImageView ivPen,
      @NonNull AppCompatTextView streetName) {
    this.rootView = rootView;
    this.cityCountry = cityCountry;
    this.ivPen = ivPen;
    this.streetName = streetName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedPlaceItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedPlaceItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params; addView
    // then needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.saved_place_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedPlaceItemRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Lookups go cityCountry, iv_pen, streetName. If iv_pen is missing, the search stops there and
    // streetName is never looked up.
    missingId: {
      id = R.id.cityCountry;
      AppCompatTextView cityCountry = ViewBindings.findChildViewById(rootView, id);
      if (cityCountry == null) {
        break missingId;
      }

      id = R.id.iv_pen;
      ImageView ivPen = ViewBindings.findChildViewById(rootView, id);
      if (ivPen == null) {
        break missingId;
      }

      id = R.id.streetName;
      AppCompatTextView streetName = ViewBindings.findChildViewById(rootView, id);
      if (streetName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, or this throws
      // ClassCastException.
      return new SavedPlaceItemRowBinding((FrameLayout) rootView, cityCountry, ivPen, streetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
