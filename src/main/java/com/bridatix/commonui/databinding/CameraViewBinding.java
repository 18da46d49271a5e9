/*
 * Binds the camera_view screen, a ConstraintLayout containing an app bar, a bottom area, close,
 * flash and take-photo buttons, a fotoapparat CameraView and a FrameLayout. The two inflate
 * overloads create the layout and pass it to bind. bind resolves all eight child ids in a fixed
 * order and throws on the first one that is absent, so a caller either gets every field filled or
 * no binding at all.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

import io.fotoapparat.view.CameraView;

/**
 * The fields are public and final so callers read the views directly. The root stays private and
 * is exposed through getRoot.
 */
public final class CameraViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ImageView btnFlash;

  /**
   * The preview widget from the fotoapparat library, distinct from the FrameLayout named
   * cameraView below.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final FrameLayout cameraView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView fabTakePhoto;

  private CameraViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout appBar,
      @NonNull ConstraintLayout bottom, @NonNull AppCompatImageView btnClose,
      @NonNull ImageView btnFlash, @NonNull CameraView camera, @NonNull FrameLayout cameraView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView fabTakePhoto) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottom = bottom;
    this.btnClose = btnClose;
    this.btnFlash = btnFlash;
    this.camera = camera;
    this.cameraView = cameraView;
    this.constraintLayout5 = constraintLayout5;
    this.fabTakePhoto = fabTakePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true the view is added afterward,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order appBar, bottom, btnClose, btnFlash, camera, cameraView,
    // constraintLayout5, fab_take_photo. When several are missing, only the first in this order is
    // reported, because id is overwritten before each search.
    missingId: {
      id = R.id.appBar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnFlash;
      ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cameraView;
      FrameLayout cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      // The resource id is fab_take_photo while the field is fabTakePhoto, so a missing-view
      // message shows the underscored name.
      id = R.id.fab_take_photo;
      ImageView fabTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (fabTakePhoto == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all children were found.
      return new CameraViewBinding((ConstraintLayout) rootView, appBar, bottom, btnClose, btnFlash,
          camera, cameraView, constraintLayout5, fabTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
