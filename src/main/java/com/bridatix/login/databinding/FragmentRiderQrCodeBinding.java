/*
 * Exposes the views of the rider QR code screen layout as typed fields. Both inflate overloads
 * build the tree from the layout resource and hand its root to bind, which looks up each of the
 * ten required children by id. The binding is built only when all ten are present. Otherwise bind
 * throws a NullPointerException naming the first absent id.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;
import com.bridatix.rider_qr_code.presentation.QRCodeScannerOverlayView;

public final class FragmentRiderQrCodeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot; it is the same view
   * that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatButton btnCode;

  @NonNull
  public final AppCompatImageButton btnFlash;

  @NonNull
  public final EditText etQrCode;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final QRCodeScannerOverlayView qrScannerOverlay;

  @NonNull
  public final PoTextView tvRiderQrProvisionPriceDescriptionText;

  @NonNull
  public final PoTextView tvTitle;

  @NonNull
  public final View viewBottomBar;

  @NonNull
  public final View viewTopBar;

  private FragmentRiderQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatButton btnCode,
      @NonNull AppCompatImageButton btnFlash, @NonNull EditText etQrCode,
      @NonNull PreviewView previewView, @NonNull QRCodeScannerOverlayView qrScannerOverlay,
      @NonNull PoTextView tvRiderQrProvisionPriceDescriptionText, @NonNull PoTextView tvTitle,
      @NonNull View viewBottomBar, @NonNull View viewTopBar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCode = btnCode;
    this.btnFlash = btnFlash;
    this.etQrCode = etQrCode;
    this.previewView = previewView;
    this.qrScannerOverlay = qrScannerOverlay;
    this.tvRiderQrProvisionPriceDescriptionText = tvRiderQrProvisionPriceDescriptionText;
    this.tvTitle = tvTitle;
    this.viewBottomBar = viewBottomBar;
    this.viewTopBar = viewTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiderQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiderQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent build the root's layout params, yet the call
    // returns the layout root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_rider_qr_code, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it by
    // hand here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiderQrCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so after a break id names the view that failed,
    // and checks run in field order. For example, with btnClose found but btnCode absent, the
    // error reports btnCode and btnFlash onward are never searched.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById searches the views beneath rootView, not rootView itself, and yields
      // null when no view carries the id.
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCode;
      AppCompatButton btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btnFlash;
      AppCompatImageButton btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.etQrCode;
      EditText etQrCode = ViewBindings.findChildViewById(rootView, id);
      if (etQrCode == null) {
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

      id = R.id.tvRiderQrProvisionPriceDescriptionText;
      PoTextView tvRiderQrProvisionPriceDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderQrProvisionPriceDescriptionText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomBar;
      View viewBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBar == null) {
        break missingId;
      }

      id = R.id.viewTopBar;
      View viewTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBar == null) {
        break missingId;
      }

      // Reached only after all ten lookups found a view; the cast needs the view given to bind to
      // be a ConstraintLayout, or a ClassCastException is thrown.
      return new FragmentRiderQrCodeBinding((ConstraintLayout) rootView, btnClose, btnCode,
          btnFlash, etQrCode, previewView, qrScannerOverlay, tvRiderQrProvisionPriceDescriptionText,
          tvTitle, viewBottomBar, viewTopBar);
    }
    // Converts the failing id to its resource name, in package:type/entry form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
