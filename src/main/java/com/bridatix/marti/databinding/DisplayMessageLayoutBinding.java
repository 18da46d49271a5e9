/*
 * Binds a layout whose ConstraintLayout root holds a FrameLayout container and an
 * AppCompatTextView, and exposes both as final fields. The inflate overloads build the tree and
 * call bind, which finds the two children by ID and throws if either is absent.
 */
package com.bridatix.marti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.marti.R;

public final class DisplayMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView displayMessage;

  @NonNull
  public final FrameLayout displayMessageContainer;

  /**
   * Private, so bind is the only path that fills these fields, and it does so only after both
   * children are found.
   */
  private DisplayMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView displayMessage,
      @NonNull FrameLayout displayMessageContainer) {
    this.rootView = rootView;
    this.displayMessage = displayMessage;
    this.displayMessageContainer = displayMessageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.display_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayMessageLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.displayMessage;
      // Checked first, so if both children are missing the error names displayMessage, not the
      // container.
      AppCompatTextView displayMessage = ViewBindings.findChildViewById(rootView, id);
      if (displayMessage == null) {
        break missingId;
      }

      id = R.id.displayMessageContainer;
      FrameLayout displayMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (displayMessageContainer == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another class throws ClassCastException after
      // both lookups succeed.
      return new DisplayMessageLayoutBinding((ConstraintLayout) rootView, displayMessage,
          displayMessageContainer);
    }
    // id holds whichever of the two IDs failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
