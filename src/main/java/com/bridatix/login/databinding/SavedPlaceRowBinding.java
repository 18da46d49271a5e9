/*
 * Wraps the saved_place_row layout: start and end images, a text container, and two text views for
 * a title and a full address, all held in final fields. Both inflate overloads inflate without
 * attaching, optionally add the row to the parent by hand, and pass the row root to bind. bind
 * checks the five IDs in a fixed order, throws naming the first one missing, and otherwise
 * constructs the instance around the ConstraintLayout root.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class SavedPlaceRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final AppCompatTextView tvFullAddress;

  /**
   * The field name matches the layout ID R.id.tvTittle used in bind; renaming the field alone
   * leaves the lookup unchanged, while renaming the ID requires changing bind.
   */
  @NonNull
  public final AppCompatTextView tvTittle;

  private SavedPlaceRowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivEnd,
      @NonNull AppCompatImageView ivStart, @NonNull LinearLayout llTextContainer,
      @NonNull AppCompatTextView tvFullAddress, @NonNull AppCompatTextView tvTittle) {
    this.rootView = rootView;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.llTextContainer = llTextContainer;
    this.tvFullAddress = tvFullAddress;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedPlaceRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached row; it is shown only once the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedPlaceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.saved_place_row, parent, false);
    if (attachToParent) {
      // Runs after inflation, so the inflater never attaches the row; a true attachToParent with a
      // null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedPlaceRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // For example, with ivStart and tvFullAddress both missing, ivEnd passes, the block breaks at
    // ivStart, and the exception reports ivStart; the later IDs are never looked up.
    missingId: {
      id = R.id.ivEnd;
      AppCompatImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.ivStart;
      AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.llTextContainer;
      LinearLayout llTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.tvFullAddress;
      AppCompatTextView tvFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFullAddress == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      AppCompatTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      return new SavedPlaceRowBinding((ConstraintLayout) rootView, ivEnd, ivStart, llTextContainer,
          tvFullAddress, tvTittle);
    }
    // Reached only through a break, so id is the ID whose lookup failed, and getResourceName turns
    // it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
