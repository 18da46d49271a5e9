/*
 * Binds the item_step_destination layout, turning its icon and three text views into typed final
 * fields. Inflating and binding are split so bind can also wrap a view that already exists. Either
 * route ends in the same checked lookup, which throws instead of returning a binding with a
 * missing view.
 */
package com.bridatix.login.databinding;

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

import com.bridatix.login.R;

/**
 * Every field is final and set once by the private constructor, so a binding keeps pointing at the
 * same views for its whole life.
 */
public final class ItemStepDestinationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrivalIcon;

  @NonNull
  public final AppCompatTextView tvArrivalDesc;

  @NonNull
  public final AppCompatTextView tvArrivalTime;

  @NonNull
  public final AppCompatTextView tvArrivalTitle;

  private ItemStepDestinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrivalIcon, @NonNull AppCompatTextView tvArrivalDesc,
      @NonNull AppCompatTextView tvArrivalTime, @NonNull AppCompatTextView tvArrivalTitle) {
    this.rootView = rootView;
    this.ivArrivalIcon = ivArrivalIcon;
    this.tvArrivalDesc = tvArrivalDesc;
    this.tvArrivalTime = tvArrivalTime;
    this.tvArrivalTitle = tvArrivalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); the view comes back unattached.
   */
  @NonNull
  public static ItemStepDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the new root rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.item_step_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepDestinationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in field order; if both tvArrivalDesc and tvArrivalTime were missing, only
      // tvArrivalDesc would be reported because the first failure breaks out.
      id = R.id.ivArrivalIcon;
      AppCompatImageView ivArrivalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivArrivalIcon == null) {
        break missingId;
      }

      id = R.id.tvArrivalDesc;
      AppCompatTextView tvArrivalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalDesc == null) {
        break missingId;
      }

      id = R.id.tvArrivalTime;
      AppCompatTextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvArrivalTitle;
      AppCompatTextView tvArrivalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, before
      // any field is assigned.
      return new ItemStepDestinationBinding((ConstraintLayout) rootView, ivArrivalIcon,
          tvArrivalDesc, tvArrivalTime, tvArrivalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
