/*
 * Binds the selfie upload layout to typed fields. inflate produces the view tree and passes its
 * root to bind, which looks up five required children by id and creates the binding only when all
 * are present. Fields are final after construction, and a missing id ends in an exception that
 * names it.
 */
package com.bridatix.moped.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duranun.multilinktextview.MultiLinkTextView;
import com.bridatix.moped.R;

public final class ActivityUploadSelfieBinding implements ViewBinding {
  /**
   * bind casts its argument to NestedScrollView for this field, so a layout with another root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final MultiLinkTextView agreementText;

  @NonNull
  public final AppCompatTextView appTitle;

  @NonNull
  public final AppCompatImageView previewImage;

  @NonNull
  public final Button takePhoto;

  /**
   * Private; only bind constructs it, after every view has been found.
   */
  private ActivityUploadSelfieBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox agreementCheckBox, @NonNull MultiLinkTextView agreementText,
      @NonNull AppCompatTextView appTitle, @NonNull AppCompatImageView previewImage,
      @NonNull Button takePhoto) {
    this.rootView = rootView;
    this.agreementCheckBox = agreementCheckBox;
    this.agreementText = agreementText;
    this.appTitle = appTitle;
    this.previewImage = previewImage;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the layout root, not the parent, reaches
    // bind; with attachToParent set to true, a non-null parent is required for the addView below.
    View root = inflater.inflate(R.layout.activity_upload_selfie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadSelfieBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the exception can name the first missing view.
    int id;
    // A break from any null check leaves this block early and goes straight to the throw.
    missingId: {
      id = R.id.agreementCheckBox;
      CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.agreementText;
      MultiLinkTextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.appTitle;
      AppCompatTextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.previewImage;
      AppCompatImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.takePhoto;
      Button takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      // Runs only when all five views were found.
      return new ActivityUploadSelfieBinding((NestedScrollView) rootView, agreementCheckBox,
          agreementText, appTitle, previewImage, takePhoto);
    }
    // Example: without agreementText in the layout, the checkbox lookup passes, id is left as
    // R.id.agreementText, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
