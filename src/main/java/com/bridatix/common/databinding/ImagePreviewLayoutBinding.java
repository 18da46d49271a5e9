/*
 * Binds the image_preview_layout layout. It exposes a FrameLayout root, a CropImageView from the
 * canhub cropper library, and two TextViews. inflate always ends in bind, and bind returns a
 * binding only when all three children exist under the root.
 */
package com.bridatix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.bridatix.common.R;

public final class ImagePreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CropImageView picture;

  @NonNull
  public final TextView reTakePhoto;

  @NonNull
  public final TextView useThisButton;

  /**
   * Private, so only bind creates instances, after it has verified every view.
   */
  private ImagePreviewLayoutBinding(@NonNull FrameLayout rootView, @NonNull CropImageView picture,
      @NonNull TextView reTakePhoto, @NonNull TextView useThisButton) {
    this.rootView = rootView;
    this.picture = picture;
    this.reTakePhoto = reTakePhoto;
    this.useThisButton = useThisButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: the parent only shapes layout params, and attachToParent
    // is applied through addView below. A true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.image_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookup order is picture, reTakePhoto, useThisButton.
      id = R.id.picture;
      // The assignment throws ClassCastException if the view under this id is not a CropImageView.
      CropImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.reTakePhoto;
      TextView reTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (reTakePhoto == null) {
        break missingId;
      }

      id = R.id.useThisButton;
      TextView useThisButton = ViewBindings.findChildViewById(rootView, id);
      if (useThisButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast fails.
      return new ImagePreviewLayoutBinding((FrameLayout) rootView, picture, reTakePhoto,
          useThisButton);
    }
    // Example: if reTakePhoto and useThisButton are both missing, the message names reTakePhoto,
    // since it is checked second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
