/*
 * Gives typed access to the eight child views of the item_public_transport layout, among them a
 * RecyclerView, several text views, two LinearLayouts and a divider. inflate creates the view tree
 * and passes its root to bind, which resolves every child by id in field order and returns a
 * binding holding them beside the ConstraintLayout root, or throws naming the first id it could
 * not resolve. The binding only locates views; rvLines is returned without an adapter or layout
 * manager being set here.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.bridatix.login.R;

public final class ItemPublicTransportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final LinearLayout llLinesAndDuration;

  @NonNull
  public final LinearLayout llTimeAndPrice;

  /**
   * Found by id like the other children; nothing in this class configures it, so the caller has to
   * set its adapter and layout manager before it can show rows.
   */
  @NonNull
  public final RecyclerView rvLines;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTimeRange;

  private ItemPublicTransportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider divider, @NonNull LinearLayout llLinesAndDuration,
      @NonNull LinearLayout llTimeAndPrice, @NonNull RecyclerView rvLines,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvTimeRange) {
    this.rootView = rootView;
    this.divider = divider;
    this.llLinesAndDuration = llLinesAndDuration;
    this.llTimeAndPrice = llTimeAndPrice;
    this.rvLines = rvLines;
    this.tvDescription = tvDescription;
    this.tvDuration = tvDuration;
    this.tvPrice = tvPrice;
    this.tvTimeRange = tvTimeRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicTransportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // that parent without adding it; attaching is left to the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_public_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicTransportBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id of that view.
    int id;
    // Lookups stop at the first null: if rvLines is absent, divider and both LinearLayouts have
    // already passed, id stays at R.id.rvLines, and none of the later text views are searched.
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.llLinesAndDuration;
      LinearLayout llLinesAndDuration = ViewBindings.findChildViewById(rootView, id);
      if (llLinesAndDuration == null) {
        break missingId;
      }

      id = R.id.llTimeAndPrice;
      LinearLayout llTimeAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTimeAndPrice == null) {
        break missingId;
      }

      id = R.id.rvLines;
      RecyclerView rvLines = ViewBindings.findChildViewById(rootView, id);
      if (rvLines == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTimeRange;
      AppCompatTextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      // The root's class is not checked until this cast, so a root of any other class throws
      // ClassCastException only after all eight children were found.
      return new ItemPublicTransportBinding((ConstraintLayout) rootView, divider, llLinesAndDuration,
          llTimeAndPrice, rvLines, tvDescription, tvDuration, tvPrice, tvTimeRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
