/*
 * Binds the camera_overlay layout, exposing a FrameLayout root and eight children as typed fields:
 * three FrameLayouts, three ImageViews, a ConstraintLayout and a TextView. The two inflate
 * overloads create the view hierarchy and hand it to bind. bind also accepts a view the caller
 * already holds. It looks up the children one at a time and throws a NullPointerException naming
 * the first one it cannot find. Only when all eight are present does it call the private
 * constructor, so every field of a returned binding refers to a live view inside the same root.
 */
package com.bridatix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.common.R;

public final class CameraOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final FrameLayout previewLayout;

  @NonNull
  public final ImageView previewPicture;

  @NonNull
  public final ConstraintLayout takePhoto;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final FrameLayout top;

  /**
   * Reached only from bind, after all eight lookups are non-null.
   */
  private CameraOverlayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bottom,
      @NonNull ImageView btnFlash, @NonNull ImageView cameraIcon,
      @NonNull FrameLayout previewLayout, @NonNull ImageView previewPicture,
      @NonNull ConstraintLayout takePhoto, @NonNull TextView textView31,
      @NonNull FrameLayout top) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnFlash = btnFlash;
    this.cameraIcon = cameraIcon;
    this.previewLayout = previewLayout;
    this.previewPicture = previewPicture;
    this.takePhoto = takePhoto;
    this.textView31 = textView31;
    this.top = top;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached on purpose. The parent, if any, shapes the layout params, and attaching is
    // done in the next step. If attachToParent is true while parent is null, addView throws.
    View root = inflater.inflate(R.layout.camera_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraOverlayBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Check order: bottom, btnFlash, cameraIcon, previewLayout, previewPicture, takePhoto,
      // textView31, top. Reordering these lines changes which id is reported when several are
      // absent.
      id = R.id.bottom;
      // Each assignment throws ClassCastException if the view found under the id has a different
      // type than its field, for example if takePhoto were not a ConstraintLayout.
      FrameLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnFlash;
      ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.cameraIcon;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.previewLayout;
      FrameLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.previewPicture;
      ImageView previewPicture = ViewBindings.findChildViewById(rootView, id);
      if (previewPicture == null) {
        break missingId;
      }

      id = R.id.takePhoto;
      ConstraintLayout takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.top;
      FrameLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new CameraOverlayBinding((FrameLayout) rootView, bottom, btnFlash, cameraIcon,
          previewLayout, previewPicture, takePhoto, textView31, top);
    }
    // Example: if previewPicture and top are both missing, only previewPicture is named, because
    // the block is left at the fifth check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
