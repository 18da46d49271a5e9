/*
 * Wraps a spinner row whose whole layout is a single CheckedTextView, so binding needs no child
 * lookups: bind only casts the root. Both fields refer to that same view.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridatix.commonui.R;

public final class RideHistorySpinnerItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView ctvRideHistory;

  private RideHistorySpinnerItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView ctvRideHistory) {
    this.rootView = rootView;
    this.ctvRideHistory = ctvRideHistory;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RideHistorySpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideHistorySpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ride_history_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideHistorySpinnerItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below and yield a binding with null
    // fields, since casting null never throws; here it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    CheckedTextView ctvRideHistory = (CheckedTextView) rootView;

    return new RideHistorySpinnerItemBinding((CheckedTextView) rootView, ctvRideHistory);
  }
}
