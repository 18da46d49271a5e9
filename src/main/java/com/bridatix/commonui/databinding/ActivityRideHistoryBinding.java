/*
 * Holds typed references to the views of the ride-history layout: an included app bar, a
 * TabLayout, a Spinner with an ImageView and TextView, a RecyclerView and two layout containers.
 * inflate loads R.layout.activity_ride_history and passes the root to bind. bind looks up each
 * required child in order and throws an exception naming the first missing id. The
 * ConstraintLayout root is exposed twice, through getRoot and as the public rootLayout field.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.commonui.R;

public final class ActivityRideHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included app-bar layout, built in bind by wrapping the include's root
   * view.
   */
  @NonNull
  public final AppBarWithBackBinding include3;

  @NonNull
  public final ImageView ivSpinner;

  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final LinearLayout llNoHistory;

  @NonNull
  public final RelativeLayout rlRideHistoryDateSpinner;

  /**
   * Same object as rootView, made public. bind assigns it by casting the root instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Spinner spRideHistory;

  @NonNull
  public final TabLayout tabRideHistory;

  @NonNull
  public final TextView tvSpinner;

  private ActivityRideHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarWithBackBinding include3, @NonNull ImageView ivSpinner,
      @NonNull RecyclerView listItem, @NonNull LinearLayout llNoHistory,
      @NonNull RelativeLayout rlRideHistoryDateSpinner, @NonNull ConstraintLayout rootLayout,
      @NonNull Spinner spRideHistory, @NonNull TabLayout tabRideHistory,
      @NonNull TextView tvSpinner) {
    this.rootView = rootView;
    this.include3 = include3;
    this.ivSpinner = ivSpinner;
    this.listItem = listItem;
    this.llNoHistory = llNoHistory;
    this.rlRideHistoryDateSpinner = rlRideHistoryDateSpinner;
    this.rootLayout = rootLayout;
    this.spRideHistory = spRideHistory;
    this.tabRideHistory = tabRideHistory;
    this.tvSpinner = tvSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRideHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRideHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
    // needs, and attaching is done separately. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_ride_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRideHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the missing resource. For
    // example, a layout without tabRideHistory passes the earlier lookups and ends at the throw
    // naming tabRideHistory.
    missingId: {
      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      AppBarWithBackBinding binding_include3 = AppBarWithBackBinding.bind(include3);

      id = R.id.ivSpinner;
      ImageView ivSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinner == null) {
        break missingId;
      }

      id = R.id.listItem;
      RecyclerView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.llNoHistory;
      LinearLayout llNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (llNoHistory == null) {
        break missingId;
      }

      id = R.id.rlRideHistoryDateSpinner;
      RelativeLayout rlRideHistoryDateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rlRideHistoryDateSpinner == null) {
        break missingId;
      }

      // No lookup or null check here: findChildViewById searches only the root's children, so the
      // root itself is taken by a cast. A root that is not a ConstraintLayout throws
      // ClassCastException at this point.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.spRideHistory;
      Spinner spRideHistory = ViewBindings.findChildViewById(rootView, id);
      if (spRideHistory == null) {
        break missingId;
      }

      id = R.id.tabRideHistory;
      TabLayout tabRideHistory = ViewBindings.findChildViewById(rootView, id);
      if (tabRideHistory == null) {
        break missingId;
      }

      id = R.id.tvSpinner;
      TextView tvSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinner == null) {
        break missingId;
      }

      return new ActivityRideHistoryBinding((ConstraintLayout) rootView, binding_include3,
          ivSpinner, listItem, llNoHistory, rlRideHistoryDateSpinner, rootLayout, spRideHistory,
          tabRideHistory, tvSpinner);
    }
    // Reached only after a break. It converts the id held in id into its resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
