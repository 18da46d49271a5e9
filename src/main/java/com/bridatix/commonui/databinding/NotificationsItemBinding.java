/*
 * Binds the notifications_item layout, giving typed access to three text views named dateText,
 * icNotify and notifyText under a ConstraintLayout root. bind checks them in that order and throws
 * at the first one missing; both inflate overloads end there.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

public final class NotificationsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView icNotify;

  @NonNull
  public final TextView notifyText;

  private NotificationsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateText, @NonNull TextView icNotify, @NonNull TextView notifyText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.icNotify = icNotify;
    this.notifyText = notifyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the method can return the binding for root; addView then
    // attaches it when asked, and requires a non-null parent.
    View root = inflater.inflate(R.layout.notifications_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.icNotify;
      // Declared as TextView, so icNotify must be a TextView or subclass in the layout; a
      // different widget type fails at this assignment with ClassCastException.
      TextView icNotify = ViewBindings.findChildViewById(rootView, id);
      if (icNotify == null) {
        break missingId;
      }

      id = R.id.notifyText;
      TextView notifyText = ViewBindings.findChildViewById(rootView, id);
      if (notifyText == null) {
        break missingId;
      }

      return new NotificationsItemBinding((ConstraintLayout) rootView, dateText, icNotify,
          notifyText);
    }
    // Runs only after a break, with id set to the failed lookup, e.g. R.id.notifyText when the
    // first two were found but notifyText was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
