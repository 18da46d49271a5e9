/*
 * Binds the user profile layout, a FrameLayout root with a profile image and a verify status badge
 * image, to typed fields. bind resolves both images by id; the inflate methods only create the
 * view tree first and then delegate to it.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class IncludeUserProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final ImageView imageVerifyStatusBadge;

  private IncludeUserProfileBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageProfile, @NonNull ImageView imageVerifyStatusBadge) {
    this.rootView = rootView;
    this.imageProfile = imageProfile;
    this.imageVerifyStatusBadge = imageVerifyStatusBadge;
  }

  /**
   * Returned as FrameLayout, matching the type bind casts the layout root to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; adding to it happens below, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked before the badge, so when both are missing the error names imageProfile.
      id = R.id.imageProfile;
      ImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.imageVerifyStatusBadge;
      ImageView imageVerifyStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageVerifyStatusBadge == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type throws ClassCastException here instead
      // of the missing-view error.
      return new IncludeUserProfileBinding((FrameLayout) rootView, imageProfile,
          imageVerifyStatusBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
