/*
 * Binds the app_bar_with_close layout to typed fields: a FrameLayout root and six children, which
 * are title text, bar, close button, header, notification icon and badge text. Callers either
 * inflate, which always routes through bind, or call bind on a view they inflated themselves. bind
 * looks up each child in a fixed order and throws on the first one that is missing. Because of
 * that check, the private constructor only ever receives non-null views, which the public final
 * fields then expose for the life of the binding.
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

public final class AppBarWithCloseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final ConstraintLayout bar;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final TextView tvNotificationBadge;

  /**
   * Only bind calls this, after every lookup has succeeded, so all fields are non-null.
   */
  private AppBarWithCloseBinding(@NonNull FrameLayout rootView, @NonNull TextView appTitle,
      @NonNull ConstraintLayout bar, @NonNull ImageView btnClose,
      @NonNull ConstraintLayout header, @NonNull ImageView ivNotification,
      @NonNull TextView tvNotificationBadge) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.bar = bar;
    this.btnClose = btnClose;
    this.header = header;
    this.ivNotification = ivNotification;
    this.tvNotificationBadge = tvNotificationBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarWithCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarWithCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever the caller asks. Attaching is done separately below,
    // so the returned binding wraps the inflated root either way. A true attachToParent needs a
    // non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.app_bar_with_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarWithCloseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order: appTitle, bar, btnClose, header, ivNotification,
      // tvNotificationBadge. The first null result decides which id the error reports.
      id = R.id.appTitle;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.bar;
      ConstraintLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.tvNotificationBadge;
      TextView tvNotificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationBadge == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException is
      // thrown.
      return new AppBarWithCloseBinding((FrameLayout) rootView, appTitle, bar, btnClose, header,
          ivNotification, tvNotificationBadge);
    }
    // Example: with btnClose and tvNotificationBadge both absent, the message names btnClose,
    // since it is checked third and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
