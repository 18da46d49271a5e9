/*
 * Binds R.layout.activity_trip_history to three typed references: the included app bar, wrapped as
 * an AppBarWithBackBinding, plus a PoTextView and a RecyclerView. inflate builds the layout and
 * defers to bind. bind looks each ID up in order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.commonui.components.poeditorcomponents.PoTextView;
import com.bridatix.passenger.R;

public final class ActivityTripHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the binding of the included bar rather than a view; the bar's children are reached
   * through it.
   */
  @NonNull
  public final AppBarWithBackBinding include3;

  @NonNull
  public final PoTextView noDataText2;

  @NonNull
  public final RecyclerView tripHistoryRv;

  private ActivityTripHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarWithBackBinding include3, @NonNull PoTextView noDataText2,
      @NonNull RecyclerView tripHistoryRv) {
    this.rootView = rootView;
    this.include3 = include3;
    this.noDataText2 = noDataText2;
    this.tripHistoryRv = tripHistoryRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout's own root. A true attachToParent with
    // a null parent throws on addView below.
    View root = inflater.inflate(R.layout.activity_trip_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      // AppBarWithBackBinding.bind checks the include's own children. Any exception from it
      // propagates before noDataText2 is looked up.
      AppBarWithBackBinding binding_include3 = AppBarWithBackBinding.bind(include3);

      id = R.id.noDataText2;
      PoTextView noDataText2 = ViewBindings.findChildViewById(rootView, id);
      if (noDataText2 == null) {
        break missingId;
      }

      id = R.id.tripHistoryRv;
      RecyclerView tripHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (tripHistoryRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have passed.
      return new ActivityTripHistoryBinding((ConstraintLayout) rootView, binding_include3,
          noDataText2, tripHistoryRv);
    }
    // id still holds the last ID tried. For example, a layout lacking only tripHistoryRv yields a
    // name ending in :id/tripHistoryRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
