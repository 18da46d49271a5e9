/*
 * Binds the include_menu_notification layout, whose root must be a FrameLayout, to two typed image
 * view fields. Both inflate overloads inflate the layout and pass its root to bind. bind checks
 * the two ids in order and throws with the resource name of the first one it cannot find.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class IncludeMenuNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivAlertDot;

  @NonNull
  public final AppCompatImageView ivNotification;

  private IncludeMenuNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivAlertDot, @NonNull AppCompatImageView ivNotification) {
    this.rootView = rootView;
    this.ivAlertDot = ivAlertDot;
    this.ivNotification = ivNotification;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMenuNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMenuNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below by addView, so the
    // layout's own root reaches bind.
    View root = inflater.inflate(R.layout.include_menu_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMenuNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If ivAlertDot is missing, id still holds R.id.ivAlertDot when the block is left, so the
    // message names it even when ivNotification is missing too.
    missingId: {
      id = R.id.ivAlertDot;
      AppCompatImageView ivAlertDot = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertDot == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a FrameLayout fails here with ClassCastException, and
      // only after both lookups succeed.
      return new IncludeMenuNotificationBinding((FrameLayout) rootView, ivAlertDot, ivNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
