/*
 * Binds the stop marker layout, a FrameLayout root with one AppCompat text view. inflate builds
 * R.layout.marker_stop_view and passes it to bind. bind requires only the view with id
 * tv_stop_number and exposes it as tvStopNumber.
 */
package com.bridatix.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.resource.R;

public final class MarkerStopViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvStopNumber;

  private MarkerStopViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvStopNumber) {
    this.rootView = rootView;
    this.tvStopNumber = tvStopNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerStopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerStopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only on request. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.marker_stop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerStopViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The resource id is snake_case while the field is camelCase. Renaming the id in the layout
      // means changing this line too, or R.id.tv_stop_number will not resolve.
      id = R.id.tv_stop_number;
      AppCompatTextView tvStopNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStopNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new MarkerStopViewBinding((FrameLayout) rootView, tvStopNumber);
    }
    // Only one view is required, so this always names R.id.tv_stop_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
