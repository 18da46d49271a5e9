/*
 * Binds the map_location_status_bubble layout: a ConstraintLayout root holding one image view and
 * one text view. inflate builds the tree and delegates to bind. bind requires both ids below the
 * root, checking ivArrowRight before tvBubbleTitle, and throws naming the first one that is
 * absent.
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

public final class MapLocationStatusBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatTextView tvBubbleTitle;

  /**
   * Called only from bind, after both lookups have succeeded, so neither field is null.
   */
  private MapLocationStatusBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrowRight, @NonNull AppCompatTextView tvBubbleTitle) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.tvBubbleTitle = tvBubbleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLocationStatusBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params; addView attaches afterwards so that bind gets the
   * bubble's root. A non-null parent is needed when attachToParent is true.
   */
  @NonNull
  public static MapLocationStatusBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_location_status_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLocationStatusBubbleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.ivArrowRight;
      // The found view is cast to AppCompatImageView on assignment, so a different view class with
      // this id throws ClassCastException.
      AppCompatImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.tvBubbleTitle;
      // If both views are missing, the exception names ivArrowRight, because it is checked first.
      AppCompatTextView tvBubbleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even after both ids were found.
      return new MapLocationStatusBubbleBinding((ConstraintLayout) rootView, ivArrowRight,
          tvBubbleTitle);
    }
    // Turns the numeric id of the failed lookup into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
