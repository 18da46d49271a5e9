/*
 * Binds the views of the start-ride layout, a ConstraintLayout root with an image and a text
 * child. Both inflate overloads build R.layout.layout_start_ride and then pass the new root to
 * bind. bind looks up ivScan and then tvRideText by id, and returns a binding only when both are
 * found. The binding exposes the two views as final fields and returns the root from getRoot().
 */
package com.bridatix.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.resource.R;

public final class LayoutStartRideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView tvRideText;

  private LayoutStartRideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivScan,
      @NonNull TextView tvRideText) {
    this.rootView = rootView;
    this.ivScan = ivScan;
    this.tvRideText = tvRideText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view; attaching happens next, and only when asked. With attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_start_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStartRideBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tvRideText;
      TextView tvRideText = ViewBindings.findChildViewById(rootView, id);
      if (tvRideText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException, after both lookups have succeeded.
      return new LayoutStartRideBinding((ConstraintLayout) rootView, ivScan, tvRideText);
    }
    // id still holds the lookup that failed. For example, when ivScan was found but tvRideText was
    // not, id is R.id.tvRideText, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
