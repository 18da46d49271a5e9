/*
 * Binds the fragment_camera layout, giving typed access to an app bar, camera controls, text
 * hints, a CameraX PreviewView and two custom overlay views. inflate builds the tree, and bind
 * looks up all eleven children in a fixed order and stores them in final fields for the screen to
 * wire up. The overlay view types come from the com.bridatix.camera and rider_qr_code packages, so
 * this class depends on both. The first missing id stops binding with a NullPointerException
 * carrying its resource name.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.camera.TransparentPlaceholderView;
import com.bridatix.login.R;
import com.bridatix.rider_qr_code.presentation.QRCodeScannerOverlayView;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is found as a child, so it is separate from the root that getRoot returns, even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final AppCompatImageView appbarBackButton;

  @NonNull
  public final TextView appbarTitle;

  /**
   * This field is typed as a plain View, so only base View members can be used on it without a
   * cast.
   */
  @NonNull
  public final View bottomBackground;

  @NonNull
  public final AppCompatImageView captureButton;

  @NonNull
  public final ImageButton flashButton;

  @NonNull
  public final AppCompatTextView instructionText;

  @NonNull
  public final TransparentPlaceholderView placeholderMaskView;

  @NonNull
  public final AppCompatTextView plateReminderText;

  /**
   * Holds the CameraX preview surface. Frames appear only after a Preview use case is given this
   * view's surface provider, and nothing in this class does that.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final QRCodeScannerOverlayView qrScannerOverlay;

  private FragmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull AppCompatImageView appbarBackButton,
      @NonNull TextView appbarTitle, @NonNull View bottomBackground,
      @NonNull AppCompatImageView captureButton, @NonNull ImageButton flashButton,
      @NonNull AppCompatTextView instructionText,
      @NonNull TransparentPlaceholderView placeholderMaskView,
      @NonNull AppCompatTextView plateReminderText, @NonNull PreviewView previewView,
      @NonNull QRCodeScannerOverlayView qrScannerOverlay) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarBackButton = appbarBackButton;
    this.appbarTitle = appbarTitle;
    this.bottomBackground = bottomBackground;
    this.captureButton = captureButton;
    this.flashButton = flashButton;
    this.instructionText = instructionText;
    this.placeholderMaskView = placeholderMaskView;
    this.plateReminderText = plateReminderText;
    this.previewView = previewView;
    this.qrScannerOverlay = qrScannerOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done separately, so bind always
    // gets the inflated root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.appbar;
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appbarBackButton;
      AppCompatImageView appbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (appbarBackButton == null) {
        break missingId;
      }

      id = R.id.appbarTitle;
      TextView appbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appbarTitle == null) {
        break missingId;
      }

      id = R.id.bottomBackground;
      View bottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = R.id.captureButton;
      AppCompatImageView captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.flashButton;
      ImageButton flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.instructionText;
      AppCompatTextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.placeholderMaskView;
      // The result type is inferred from the variable, so a view with this id but a different
      // class throws ClassCastException on this assignment rather than returning null. The same
      // holds for every typed lookup here.
      TransparentPlaceholderView placeholderMaskView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderMaskView == null) {
        break missingId;
      }

      id = R.id.plateReminderText;
      AppCompatTextView plateReminderText = ViewBindings.findChildViewById(rootView, id);
      if (plateReminderText == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.qrScannerOverlay;
      QRCodeScannerOverlayView qrScannerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (qrScannerOverlay == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups, so a root that is not a
      // ConstraintLayout fails last, with ClassCastException.
      return new FragmentCameraBinding((ConstraintLayout) rootView, appbar, appbarBackButton,
          appbarTitle, bottomBackground, captureButton, flashButton, instructionText,
          placeholderMaskView, plateReminderText, previewView, qrScannerOverlay);
    }
    // For a layout missing only previewView, the first nine lookups succeed and id is left at
    // R.id.previewView. The message then ends with that id's full resource name, and
    // qrScannerOverlay is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
