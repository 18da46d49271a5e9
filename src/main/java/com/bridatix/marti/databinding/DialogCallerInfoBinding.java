/*
 * Binds the views of a dialog layout (a button, two images and a text view) to typed final fields,
 * so callers do not repeat lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind resolves each required child by ID and constructs the instance, and it also
 * accepts a root inflated elsewhere.
 */
package com.bridatix.marti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.marti.R;

public final class DialogCallerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final TextView tvIncomingCallDialogText;

  private DialogCallerInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView closeDialog, @NonNull ConstraintLayout dialogContainer,
      @NonNull ImageView imageView28, @NonNull TextView tvIncomingCallDialogText) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.closeDialog = closeDialog;
    this.dialogContainer = dialogContainer;
    this.imageView28 = imageView28;
    this.tvIncomingCallDialogText = tvIncomingCallDialogText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the new root, not the parent. The parent still
    // supplies layout parameters, and it must be non-null when attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_caller_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallerInfoBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, which is reached
      // only once btnOk and closeDialog were found.
      ConstraintLayout dialogContainer = (ConstraintLayout) rootView;

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.tvIncomingCallDialogText;
      TextView tvIncomingCallDialogText = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingCallDialogText == null) {
        break missingId;
      }

      return new DialogCallerInfoBinding((ConstraintLayout) rootView, btnOk, closeDialog,
          dialogContainer, imageView28, tvIncomingCallDialogText);
    }
    // id still holds the last ID tried, so the message names the first view that was absent; if
    // only closeDialog is missing, the name ends in id/closeDialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
