/*
 * Wraps the extra_stop_view_trip_summary layout: a LinearLayout root with two image views and one
 * text view, a smaller set than the extra_stop_view row. inflate creates the tree and delegates to
 * bind. bind resolves three child IDs in order and throws NullPointerException for the first one
 * that is absent. Callers either get every field set or no binding at all.
 */
package com.bridatix.passenger.databinding;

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

import com.bridatix.passenger.R;

public final class ExtraStopViewTripSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView bottomRouteLine;

  /**
   * Points to the root view itself, not to a child found by ID.
   */
  @NonNull
  public final LinearLayout extraStopCellSummary;

  @NonNull
  public final AppCompatImageView ivStopNumber;

  @NonNull
  public final AppCompatTextView tvStopTitle;

  private ExtraStopViewTripSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView bottomRouteLine, @NonNull LinearLayout extraStopCellSummary,
      @NonNull AppCompatImageView ivStopNumber, @NonNull AppCompatTextView tvStopTitle) {
    this.rootView = rootView;
    this.bottomRouteLine = bottomRouteLine;
    this.extraStopCellSummary = extraStopCellSummary;
    this.ivStopNumber = ivStopNumber;
    this.tvStopTitle = tvStopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraStopViewTripSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraStopViewTripSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the row joins parent solely through the addView call
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.extra_stop_view_trip_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraStopViewTripSummaryBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.bottomRouteLine;
      AppCompatImageView bottomRouteLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomRouteLine == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails here with
      // ClassCastException before ivStopNumber is checked.
      LinearLayout extraStopCellSummary = (LinearLayout) rootView;

      id = R.id.ivStopNumber;
      AppCompatImageView ivStopNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivStopNumber == null) {
        break missingId;
      }

      id = R.id.tvStopTitle;
      AppCompatTextView tvStopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTitle == null) {
        break missingId;
      }

      // rootView is cast twice to the same object, so rootView and extraStopCellSummary refer to
      // one view.
      return new ExtraStopViewTripSummaryBinding((LinearLayout) rootView, bottomRouteLine,
          extraStopCellSummary, ivStopNumber, tvStopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
