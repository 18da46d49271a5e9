/*
 * Binds the dialog_custom_alert layout: a FrameLayout root with an alert icon, a done button, a
 * close image, a PoTextView message and a title TextView. The one-argument inflate delegates to
 * the three-argument one, which inflates without attaching, attaches by hand if asked and passes
 * the root to bind. bind resolves the five ids in order and throws on the first absent one, so a
 * returned binding has every field set.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;
import com.bridatix.commonui.components.poeditorcomponents.PoTextView;

public final class DialogCustomAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView alertIcon;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView closeButton;

  /**
   * The lookup's generic result is cast to PoTextView on assignment in bind, so a view with this
   * id that is not a PoTextView fails with ClassCastException.
   */
  @NonNull
  public final PoTextView message;

  @NonNull
  public final TextView title;

  private DialogCustomAlertBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView alertIcon, @NonNull Button btnDone,
      @NonNull ImageView closeButton, @NonNull PoTextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.btnDone = btnDone;
    this.closeButton = closeButton;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and without
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_alert, parent, false);
    // Attaching here with addView, not through the inflater, keeps root pointing at the inflated
    // layout, which is what bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomAlertBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.alertIcon;
      AppCompatImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // If message is missing, alertIcon, btnDone and closeButton were found but title is never
      // looked up.
      id = R.id.message;
      PoTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogCustomAlertBinding((FrameLayout) rootView, alertIcon, btnDone, closeButton,
          message, title);
    }
    // Reports a name like "com.bridatix.commonui:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
