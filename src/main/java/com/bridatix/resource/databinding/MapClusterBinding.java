/*
 * Binds the map cluster layout, a ConstraintLayout root with an AppCompat image and an AppCompat
 * text view. inflate creates R.layout.map_cluster, adds it to a parent when asked, and hands the
 * root to bind. bind finds ivClusterVehicle and then tvClusterVehicle, and returns the binding
 * only if both are present.
 */
package com.bridatix.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.resource.R;

public final class MapClusterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClusterVehicle;

  @NonNull
  public final AppCompatTextView tvClusterVehicle;

  private MapClusterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClusterVehicle, @NonNull AppCompatTextView tvClusterVehicle) {
    this.rootView = rootView;
    this.ivClusterVehicle = ivClusterVehicle;
    this.tvClusterVehicle = tvClusterVehicle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapClusterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.map_cluster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapClusterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivClusterVehicle;
      AppCompatImageView ivClusterVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivClusterVehicle == null) {
        break missingId;
      }

      id = R.id.tvClusterVehicle;
      AppCompatTextView tvClusterVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvClusterVehicle == null) {
        break missingId;
      }

      // Both lookups have passed by this point. The unchecked cast still throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new MapClusterBinding((ConstraintLayout) rootView, ivClusterVehicle, tvClusterVehicle);
    }
    // Example: if the image is present but the text view is absent, id is R.id.tvClusterVehicle
    // here, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
