/*
 * Holds references to the views of a camera overlay layout whose root is a FrameLayout. inflate
 * builds the overlay and passes its root to bind, which looks up ten required children in a fixed
 * order and throws a NullPointerException naming the first missing id. bind can also wrap an
 * overlay that is already in the view tree. The fields are set once in the private constructor and
 * never change.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

public final class ReportCamOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final AppCompatImageView bottomLeft;

  @NonNull
  public final AppCompatImageView bottomRight;

  @NonNull
  public final FrameLayout center;

  /**
   * Like the other children, this ConstraintLayout is found by searching below the root, so it may
   * sit at any depth rather than only as a direct child.
   */
  @NonNull
  public final ConstraintLayout corners;

  @NonNull
  public final AppCompatImageView imageView23;

  @NonNull
  public final FrameLayout left;

  @NonNull
  public final FrameLayout right;

  @NonNull
  public final FrameLayout top;

  @NonNull
  public final AppCompatImageView topLeft;

  private ReportCamOverlayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bottom,
      @NonNull AppCompatImageView bottomLeft, @NonNull AppCompatImageView bottomRight,
      @NonNull FrameLayout center, @NonNull ConstraintLayout corners,
      @NonNull AppCompatImageView imageView23, @NonNull FrameLayout left,
      @NonNull FrameLayout right, @NonNull FrameLayout top,
      @NonNull AppCompatImageView topLeft) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.bottomLeft = bottomLeft;
    this.bottomRight = bottomRight;
    this.center = center;
    this.corners = corners;
    this.imageView23 = imageView23;
    this.left = left;
    this.right = right;
    this.top = top;
    this.topLeft = topLeft;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportCamOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportCamOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params computed from the parent without
    // adding it; the addView below adds it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.report_cam_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportCamOverlayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    // Each id is assigned before its lookup, so after a break the variable names the view that
    // failed. For instance, with corners absent the block exits after bottom, bottomLeft,
    // bottomRight and center were found, and the message names corners.
    missingId: {
      id = R.id.bottom;
      // findChildViewById is generic, so the result is cast to FrameLayout on assignment; a view
      // of another class under this id causes ClassCastException rather than the missing-view
      // error.
      FrameLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottomLeft;
      AppCompatImageView bottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeft == null) {
        break missingId;
      }

      id = R.id.bottomRight;
      AppCompatImageView bottomRight = ViewBindings.findChildViewById(rootView, id);
      if (bottomRight == null) {
        break missingId;
      }

      id = R.id.center;
      FrameLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.corners;
      ConstraintLayout corners = ViewBindings.findChildViewById(rootView, id);
      if (corners == null) {
        break missingId;
      }

      id = R.id.imageView23;
      AppCompatImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.left;
      FrameLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      FrameLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.top;
      FrameLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.topLeft;
      AppCompatImageView topLeft = ViewBindings.findChildViewById(rootView, id);
      if (topLeft == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; any other root type fails here with ClassCastException
      // after all lookups have passed.
      return new ReportCamOverlayBinding((FrameLayout) rootView, bottom, bottomLeft, bottomRight,
          center, corners, imageView23, left, right, top, topLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
