/*
 * Gives typed access to the views of the licence upload layout. inflate turns the layout resource
 * into a view tree and passes its root to bind, which finds each of seven required children by id
 * and only then builds the binding. The resulting fields are final for the binding's lifetime, and
 * a layout that lacks any of those ids makes bind throw rather than return.
 */
package com.bridatix.moped.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.moped.R;

public final class ActivityUploadLicenceBinding implements ViewBinding {
  /**
   * Root handed to bind and returned by getRoot; bind casts it to NestedScrollView, so a root of
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView appTitle;

  @NonNull
  public final CardView cvTakePhotoPicture;

  @NonNull
  public final AppCompatImageView ivSelfiePlaceHolder;

  @NonNull
  public final AppCompatImageView previewImage;

  @NonNull
  public final Button takePhoto;

  @NonNull
  public final TextView txtUploadLicenceDownText;

  @NonNull
  public final TextView txtUploadLicenceUpText;

  /**
   * Private, so a binding exists only once bind has found every view.
   */
  private ActivityUploadLicenceBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView appTitle, @NonNull CardView cvTakePhotoPicture,
      @NonNull AppCompatImageView ivSelfiePlaceHolder, @NonNull AppCompatImageView previewImage,
      @NonNull Button takePhoto, @NonNull TextView txtUploadLicenceDownText,
      @NonNull TextView txtUploadLicenceUpText) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.cvTakePhotoPicture = cvTakePhotoPicture;
    this.ivSelfiePlaceHolder = ivSelfiePlaceHolder;
    this.previewImage = previewImage;
    this.takePhoto = takePhoto;
    this.txtUploadLicenceDownText = txtUploadLicenceDownText;
    this.txtUploadLicenceUpText = txtUploadLicenceUpText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching is used, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root that bind expects, while a
    // non-null parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_upload_licence, parent, false);
    // Because attaching happens here by hand, attachToParent set to true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadLicenceBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and reaching the
    // exception below.
    missingId: {
      id = R.id.appTitle;
      AppCompatTextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.cvTakePhotoPicture;
      CardView cvTakePhotoPicture = ViewBindings.findChildViewById(rootView, id);
      if (cvTakePhotoPicture == null) {
        break missingId;
      }

      id = R.id.ivSelfiePlaceHolder;
      AppCompatImageView ivSelfiePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfiePlaceHolder == null) {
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

      id = R.id.txtUploadLicenceDownText;
      TextView txtUploadLicenceDownText = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadLicenceDownText == null) {
        break missingId;
      }

      id = R.id.txtUploadLicenceUpText;
      TextView txtUploadLicenceUpText = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadLicenceUpText == null) {
        break missingId;
      }

      // Reached only once all seven lookups have returned views.
      return new ActivityUploadLicenceBinding((NestedScrollView) rootView, appTitle,
          cvTakePhotoPicture, ivSelfiePlaceHolder, previewImage, takePhoto,
          txtUploadLicenceDownText, txtUploadLicenceUpText);
    }
    // Example: if takePhoto is absent, the four lookups before it pass, id holds R.id.takePhoto,
    // and its resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
