/*
 * Binds the four child views of the map_info_window_view layout, whose root is a MaterialCardView.
 * inflate creates the tree and calls bind. bind checks ivArrow, tvAddress, tvDuration and
 * viewDuration in that order, throwing with the name of the first missing id, and then passes them
 * to the private constructor.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bridatix.login.R;

public final class MapInfoWindowViewBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so card-specific calls on getRoot need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDuration;

  /**
   * Held as a plain View; its lookup proves only that some view with this id exists below the
   * root.
   */
  @NonNull
  public final View viewDuration;

  private MapInfoWindowViewBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvDuration, @NonNull View viewDuration) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvAddress = tvAddress;
    this.tvDuration = tvDuration;
    this.viewDuration = viewDuration;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapInfoWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params. Attaching is done afterwards with addView, so bind
   * receives the card itself. attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static MapInfoWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_info_window_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapInfoWindowViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      // Assigning to AppCompatTextView casts the found view, so a layout using another class for
      // tvAddress fails here with ClassCastException rather than with the missing-view exception.
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.viewDuration;
      View viewDuration = ViewBindings.findChildViewById(rootView, id);
      if (viewDuration == null) {
        break missingId;
      }

      // rootView must be a MaterialCardView for this cast to succeed.
      return new MapInfoWindowViewBinding((MaterialCardView) rootView, ivArrow, tvAddress,
          tvDuration, viewDuration);
    }
    // The message names the first id, in check order, that had no view below the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
