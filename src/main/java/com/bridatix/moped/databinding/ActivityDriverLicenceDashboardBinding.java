/*
 * Ties the driver licence dashboard layout, a LinearLayout root with three text views, to final
 * fields. Both inflate methods end in bind, which also accepts a root inflated elsewhere. bind
 * looks up each child by id and builds the object only when all three are present; otherwise it
 * throws, naming the first missing id.
 */
package com.bridatix.moped.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.moped.R;

public final class ActivityDriverLicenceDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatTextView licenceInfo;

  @NonNull
  public final AppCompatTextView tckInfo;

  private ActivityDriverLicenceDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView header, @NonNull AppCompatTextView licenceInfo,
      @NonNull AppCompatTextView tckInfo) {
    this.rootView = rootView;
    this.header = header;
    this.licenceInfo = licenceInfo;
    this.tckInfo = tckInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverLicenceDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverLicenceDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so a given parent only supplies layout params; attaching is
    // done by the addView below, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_driver_licence_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverLicenceDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed, and that
      // is the id the message below reports.
      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.licenceInfo;
      AppCompatTextView licenceInfo = ViewBindings.findChildViewById(rootView, id);
      if (licenceInfo == null) {
        break missingId;
      }

      id = R.id.tckInfo;
      AppCompatTextView tckInfo = ViewBindings.findChildViewById(rootView, id);
      if (tckInfo == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDriverLicenceDashboardBinding((LinearLayout) rootView, header, licenceInfo,
          tckInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
