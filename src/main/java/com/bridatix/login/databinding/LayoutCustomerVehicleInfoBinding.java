/*
 * Inflates or wraps a LinearLayout-rooted layout holding three TextViews and exposes them as final
 * fields, so callers avoid repeated view lookups. Both inflate overloads end in bind, which
 * resolves each child by resource ID in a fixed order and builds the instance through the private
 * constructor. If any child is absent, bind throws instead of returning a partly filled binding.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class LayoutCustomerVehicleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvVehicleInfo;

  private LayoutCustomerVehicleInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCharge, @NonNull TextView tvDot, @NonNull TextView tvVehicleInfo) {
    this.rootView = rootView;
    this.tvCharge = tvCharge;
    this.tvDot = tvDot;
    this.tvVehicleInfo = tvVehicleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters for the root,
    // and attaching is done separately below. So parent must be non-null whenever attachToParent
    // is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_customer_vehicle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerVehicleInfoBinding bind(@NonNull View rootView) {
    // id always holds the ID looked up last, so after a break it names the view that was missing.
    // For example, if tv_dot is absent the message ends with a name of the form package:id/tv_dot.
    int id;
    missingId: {
      id = R.id.tvCharge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_info;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a LinearLayout.
      return new LayoutCustomerVehicleInfoBinding((LinearLayout) rootView, tvCharge, tvDot,
          tvVehicleInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
